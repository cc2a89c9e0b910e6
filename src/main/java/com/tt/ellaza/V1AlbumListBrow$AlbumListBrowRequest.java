package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request for a page of albums. All fields are public and mutable, so an instance used as a map
 * key must not change after insertion.
 */
@RpcKeep
public final class V1AlbumListBrow$AlbumListBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("resource_type")
    @RpcFieldTag(id = 1)
    public int resourceType;

    @c_2("page_no")
    @RpcFieldTag(id = 2)
    public int pageNo;

    @c_2("page_count")
    @RpcFieldTag(id = 3)
    public int pageCount;

    @c_2("tag_ids")
    @RpcFieldTag(id = 4)
    public String tagIds;

    public V1AlbumListBrow$AlbumListBrowRequest() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Equal only when all four fields match; tagIds treats null as equal only to null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1AlbumListBrow$AlbumListBrowRequest)) {
            return super.equals(o);
        } else {
            V1AlbumListBrow$AlbumListBrowRequest other = (V1AlbumListBrow$AlbumListBrowRequest)o;
            if (!(this.resourceType != other.resourceType)) {
                if (this.pageNo != other.pageNo) {
                    return false;
                } else if (this.pageCount != other.pageCount) {
                    return false;
                } else {
                    if (this.tagIds != null) {
                        if (!this.tagIds.equals(other.tagIds)) {
                            return false;
                        }
                    } else if (other.tagIds != null) {
                        return false;
                    }
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Must cover the same fields as equals. Seed 0 leaves resourceType as the first term: (2, 1,
     * 20, null) gives ((2*31+1)*31+20)*31 = 61163.
     */
    public int hashCode() {
        byte seed = 0;
        int result = seed * 31 + this.resourceType;
        result = result * 31 + this.pageNo;
        result = result * 31 + this.pageCount;
        result = result * 31 + (this.tagIds != null ? this.tagIds.hashCode() : 0);
        return result;
    }
}
