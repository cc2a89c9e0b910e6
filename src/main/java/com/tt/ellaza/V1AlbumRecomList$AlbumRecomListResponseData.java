package com.tt.ellaza;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Holds only the album list, tagged id 2; no field here uses id 1.
 */
@RpcKeep
public final class V1AlbumRecomList$AlbumRecomListResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$SingerAlbumStruct> album;

    public V1AlbumRecomList$AlbumRecomListResponseData() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1AlbumRecomList$AlbumRecomListResponseData)) {
            return super.equals(o);
        } else {
            V1AlbumRecomList$AlbumRecomListResponseData other = (V1AlbumRecomList$AlbumRecomListResponseData)o;
            // Null equals only null; an empty list is not the same as a missing one.
            if (this.album != null) {
                if (!this.album.equals(other.album)) {
                    return false;
                }
            } else if (other.album != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * With one field and seed 0, the hash is the list's hash, or 0 when album is null.
     */
    public int hashCode() {
        byte seed = 0;
        int result = seed * 31 + (this.album != null ? this.album.hashCode() : 0);
        return result;
    }
}
