package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * One page of collection entries. totalCount is a separate field and is never checked against
 * collection.size().
 */
@RpcKeep
public final class V1UserCollectionListBrow$UserCollectionListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("total_count")
    @RpcFieldTag(id = 1)
    public int totalCount;

    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$UserCollectionInfo> collection;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof V1UserCollectionListBrow$UserCollectionListBrowResponseStruct)) {
            return super.equals(other);
        }

        V1UserCollectionListBrow$UserCollectionListBrowResponseStruct that = (V1UserCollectionListBrow$UserCollectionListBrowResponseStruct)other;
        if (this.totalCount != that.totalCount) return false;
        // List.equals compares entries in order, so the same entries in another order are unequal.
        // A null list never equals an empty one.
        if (this.collection != null ? !this.collection.equals(that.collection) : that.collection != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.totalCount;
        // With totalCount 0, an empty list hashes to 1 and a null list hashes to 0.
        result = result * 31 + (this.collection != null ? this.collection.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
