package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Album list payload. totalCount is a separate field and is not taken from the list size in this
 * class. album carries the REPEATED tag.
 */
@RpcKeep
public final class V1GgkAlbumListBrow$GgkAlbumListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("total_count")
    @RpcFieldTag(id = 1)
    public int totalCount = 0;

    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$SingerAlbumStruct> album;

    /**
     * Shallow copy: the album list is shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1GgkAlbumListBrow$GgkAlbumListBrowResponseStruct)) {
            return super.equals(obj);
        }
        V1GgkAlbumListBrow$GgkAlbumListBrowResponseStruct struct = (V1GgkAlbumListBrow$GgkAlbumListBrowResponseStruct) obj;
        if (this.totalCount != struct.totalCount) {
            return false;
        }
        List<Common$SingerAlbumStruct> album = this.album;
        if (album != null ? !album.equals(struct.album) : struct.album != null) {
            return false;
        }
        return true;
    }

    /**
     * totalCount times 31 plus the list hash, using 0 for a null list. For example, totalCount 2
     * with a null album gives 62.
     */
    public int hashCode() {
        int totalCountHash = (0 + this.totalCount) * 31;
        List<Common$SingerAlbumStruct> album = this.album;
        return totalCountHash + (album != null ? album.hashCode() : 0);
    }
}
