package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1CompletePlan$CompletePlanRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @c_2("plan_id")
    @RpcFieldTag(
            id = 1
    )
    public long planId;
    
    public V1CompletePlan$CompletePlanRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof V1CompletePlan$CompletePlanRequest)) {
            // Null or another type falls through to Object.equals. That is an identity test which
            // has already failed above, so the result is false.
            return super.equals(object);
        }
        V1CompletePlan$CompletePlanRequest other = (V1CompletePlan$CompletePlanRequest) object;
        
        return this.planId == other.planId;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // Folds the 64-bit id into an int. For example, 0x100000002 gives 1 ^ 2 = 3, and -1 gives
        // 0, the same as planId 0.
        result = (int) (this.planId ^ (this.planId >>> 32));
        return result;
    }
}
