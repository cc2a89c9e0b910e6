package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1DeleteUserWork$DeleteUserWorkRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @c_2("work_id")
    @RpcFieldTag(
            id = 1
    )
    public long workId;
    
    public V1DeleteUserWork$DeleteUserWorkRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof V1DeleteUserWork$DeleteUserWorkRequest)) {
            // Null or another type goes to Object.equals, which is false here since the identity
            // check failed.
            return super.equals(object);
        }
        V1DeleteUserWork$DeleteUserWorkRequest other = (V1DeleteUserWork$DeleteUserWorkRequest) object;
        
        return this.workId == other.workId;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // Folds the 64-bit id into an int. For example, 0x100000002 gives 3, and -1 gives 0, the
        // same as workId 0.
        result = (int) (this.workId ^ (this.workId >>> 32));
        return result;
    }
}
