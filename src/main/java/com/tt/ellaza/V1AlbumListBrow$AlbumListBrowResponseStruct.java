package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Holds totalCount and the album list returned for the browse request.
 */
@RpcKeep
public final class V1AlbumListBrow$AlbumListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("total_count")
    @RpcFieldTag(id = 1)
    public int totalCount;

    /**
     * Marked REPEATED, so it holds a list; a null list and an empty list are not equal here.
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$SingerAlbumStruct> album;

    public V1AlbumListBrow$AlbumListBrowResponseStruct() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1AlbumListBrow$AlbumListBrowResponseStruct)) {
            return super.equals(o);
        } else {
            V1AlbumListBrow$AlbumListBrowResponseStruct other = (V1AlbumListBrow$AlbumListBrowResponseStruct)o;
            if (!(this.totalCount != other.totalCount)) {
                if (this.album != null) {
                    // List.equals compares element by element in order, so the same albums in
                    // another order are unequal.
                    if (!this.album.equals(other.album)) {
                        return false;
                    }
                } else if (other.album != null) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        byte seed = 0;
        int result = seed * 31 + this.totalCount;
        result = result * 31 + (this.album != null ? this.album.hashCode() : 0);
        return result;
    }
}
