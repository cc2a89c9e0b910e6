package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1AddUserCollection$AddUserCollectionRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @c_2("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId;
    @c_2("collection_type")
    @RpcFieldTag(id = 2)
    public int collectionType;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof V1AddUserCollection$AddUserCollectionRequest)) {
            // Other types and null get false from Object.equals.
            return super.equals(other);
        }
        V1AddUserCollection$AddUserCollectionRequest that = (V1AddUserCollection$AddUserCollectionRequest)other;
        if (this.resourceId != that.resourceId) {
            return false;
        }
        if (this.collectionType != that.collectionType) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + (int) (resourceId ^ (resourceId >>> 32));
        // Example: resourceId 7 and collectionType 2 give 7 * 31 + 2 = 219.
        hash = hash * 31 + (int) collectionType;
        return hash;
    }
}
