package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1ContentInfoBrow$ContentInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @c_2("resource_id")
    @RpcFieldTag(
            id = 1
    )
    public long resourceId;
    
    @c_2("collection_type")
    @RpcFieldTag(
            id = 2
    )
    public int collectionType;
    
    public V1ContentInfoBrow$ContentInfoBrowRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof V1ContentInfoBrow$ContentInfoBrowRequest)) {
            // Null or any other type ends in Object.equals, which gives false here because the
            // identity check already failed.
            return super.equals(object);
        }
        V1ContentInfoBrow$ContentInfoBrowRequest other = (V1ContentInfoBrow$ContentInfoBrowRequest) object;
        
        if (this.resourceId != other.resourceId) {
            return false;
        }
        if (this.collectionType != other.collectionType) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // The long is folded to an int before collectionType is mixed in. For example, resourceId
        // 1 and collectionType 2 hash to 1 * 31 + 2 = 33.
        result = (int) (this.resourceId ^ (this.resourceId >>> 32));
        result = 31 * result + this.collectionType;
        return result;
    }
}
