package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1DeleteUserWork$DeleteUserWorkResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @c_2("err_no")
    @RpcFieldTag(
            id = 1
    )
    public int errNo;
    
    @c_2("err_tips")
    @RpcFieldTag(
            id = 2
    )
    public java.lang.String errTips;
    
    @c_2("err_tips_en")
    @RpcFieldTag(
            id = 3
    )
    public java.lang.String errTipsEn;
    
    @RpcFieldTag(
            id = 4
    )
    public java.lang.String message;
    
    public V1DeleteUserWork$DeleteUserWorkResponse() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // All fields are primitives or immutable Strings, so the shallow copy shares nothing
        // mutable with the original.
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof V1DeleteUserWork$DeleteUserWorkResponse)) {
            // Null or a foreign type ends in Object.equals, which is false because identity was
            // already ruled out.
            return super.equals(object);
        }
        V1DeleteUserWork$DeleteUserWorkResponse other = (V1DeleteUserWork$DeleteUserWorkResponse) object;
        
        if (this.errNo != other.errNo) {
            return false;
        }
        if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
            return false;
        }
        if (this.errTipsEn != null ? !this.errTipsEn.equals(other.errTipsEn) : other.errTipsEn != null) {
            return false;
        }
        if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // Because result starts at 0, errNo is taken unscaled. errNo 1 with all three strings null
        // gives 31^3 = 29791.
        result = 31 * result + this.errNo;
        result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
        result = 31 * result + (this.errTipsEn == null ? 0 : this.errTipsEn.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        return result;
    }
}
