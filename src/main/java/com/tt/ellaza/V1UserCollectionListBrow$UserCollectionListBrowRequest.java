package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Asks for one page of a user's collection list. pageNo and pageCount are carried as given, with
 * no range check in this class.
 */
@RpcKeep
public final class V1UserCollectionListBrow$UserCollectionListBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("user_id")
    @RpcFieldTag(id = 1)
    public long userId;

    @c_2("collection_type")
    @RpcFieldTag(id = 2)
    public int collectionType;

    @c_2("page_no")
    @RpcFieldTag(id = 3)
    public int pageNo;

    @c_2("page_count")
    @RpcFieldTag(id = 4)
    public int pageCount;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof V1UserCollectionListBrow$UserCollectionListBrowRequest)) {
            return super.equals(other);
        }

        V1UserCollectionListBrow$UserCollectionListBrowRequest that = (V1UserCollectionListBrow$UserCollectionListBrowRequest)other;
        if (this.userId != that.userId) return false;
        if (this.collectionType != that.collectionType) return false;
        if (this.pageNo != that.pageNo) return false;
        if (this.pageCount != that.pageCount) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // userId is folded to an int first. For example, all fields 0 hash to 0, and only
        // pageCount set to 1 hashes to 1.
        result = result * 31 + (int) (this.userId ^ (this.userId >>> 32));
        result = result * 31 + this.collectionType;
        result = result * 31 + this.pageNo;
        result = result * 31 + this.pageCount;
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
