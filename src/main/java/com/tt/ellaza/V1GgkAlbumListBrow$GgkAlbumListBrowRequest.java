package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Paging request with three int fields, each defaulting to 0. All three must match for equality.
 */
@RpcKeep
public final class V1GgkAlbumListBrow$GgkAlbumListBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("resource_type")
    @RpcFieldTag(id = 1)
    public int resourceType = 0;

    @c_2("page_no")
    @RpcFieldTag(id = 2)
    public int pageNo = 0;

    @c_2("page_count")
    @RpcFieldTag(id = 3)
    public int pageCount = 0;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1GgkAlbumListBrow$GgkAlbumListBrowRequest)) {
            return super.equals(obj);
        }
        V1GgkAlbumListBrow$GgkAlbumListBrowRequest request = (V1GgkAlbumListBrow$GgkAlbumListBrowRequest) obj;
        if (this.resourceType != request.resourceType) {
            return false;
        }
        if (this.pageNo != request.pageNo) {
            return false;
        }
        if (this.pageCount != request.pageCount) {
            return false;
        }
        return true;
    }

    /**
     * Order-sensitive: resourceType 1, pageNo 2, pageCount 10 gives (1*31+2)*31+10 = 1033. Int
     * overflow wraps silently, which only changes the hash value.
     */
    public int hashCode() {
        return ((((0 + this.resourceType) * 31) + this.pageNo) * 31) + this.pageCount;
    }
}
