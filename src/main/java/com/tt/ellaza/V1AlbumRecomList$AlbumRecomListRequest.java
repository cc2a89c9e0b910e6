package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1AlbumRecomList$AlbumRecomListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("resource_type")
    @RpcFieldTag(id = 1)
    public int resourceType;

    /**
     * tagId is a long here, while the list request carries tagIds as a String.
     */
    @c_2("tag_id")
    @RpcFieldTag(id = 2)
    public long tagId;

    public V1AlbumRecomList$AlbumRecomListRequest() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1AlbumRecomList$AlbumRecomListRequest)) {
            return super.equals(o);
        } else {
            V1AlbumRecomList$AlbumRecomListRequest other = (V1AlbumRecomList$AlbumRecomListRequest)o;
            return !(this.resourceType != other.resourceType) ? this.tagId == other.tagId : false;
        }
    }

    public int hashCode() {
        byte seed = 0;
        int result = seed * 31 + this.resourceType;
        // Folds the high 32 bits into the low ones, as Long.hashCode does; e.g. 0x100000001 gives
        // 1 ^ 1 in the low word and hashes to 0.
        result = result * 31 + (int)(this.tagId ^ this.tagId >>> 32);
        return result;
    }
}
