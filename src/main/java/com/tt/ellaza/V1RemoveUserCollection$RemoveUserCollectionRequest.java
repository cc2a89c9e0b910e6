package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request to remove one collection entry, identified by resourceId and collectionType. Both are 0
 * when never set.
 */
@RpcKeep
public final class V1RemoveUserCollection$RemoveUserCollectionRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @FieldName("resource_id")
    @RpcFieldTag( id = 1 )
    public long resourceId;
    @FieldName("collection_type")
    @RpcFieldTag( id = 2 )
    public int collectionType;

    public V1RemoveUserCollection$RemoveUserCollectionRequest() { }

    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof V1RemoveUserCollection$RemoveUserCollectionRequest))
            return super.equals(obj);
        V1RemoveUserCollection$RemoveUserCollectionRequest that = (V1RemoveUserCollection$RemoveUserCollectionRequest) obj;
        if (this.resourceId != that.resourceId)
            return false;
        if (this.collectionType != that.collectionType)
            return false;
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        // This matches Long.hashCode. Ids 0x100000000 and 1 both contribute 1 here, because the
        // high and low halves are xored.
        hashCode = hashCode * 31 + (int) (this.resourceId ^ (this.resourceId >>> 32));
        hashCode = hashCode * 31 + this.collectionType;
        return hashCode;
    }
}
