package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Identified only by resourceId, which is the only field equals and hashCode use.
 */
@RpcKeep
public final class V1PlanInfoBrow$PlanInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @c_2("resource_id")
    
    @RpcFieldTag(id = 1)
    public long resourceId;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof V1PlanInfoBrow$PlanInfoBrowRequest)) {
            return super.equals(o);
        }
        V1PlanInfoBrow$PlanInfoBrowRequest other = (V1PlanInfoBrow$PlanInfoBrowRequest) o;
        if (this.resourceId != other.resourceId) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // XOR of the two 32-bit halves: a resourceId of -1 hashes to 0, because both halves are
        // all ones.
        result = 31 * result + (int) (resourceId ^ (resourceId >>> 32));
        return result;
    }
}
