package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1AddUserWorkFollow$AddUserWorkFollowResponse implements Serializable, Cloneable {
    /**
     * Changing this breaks deserialization of instances serialized earlier.
     */
    public static final long serialVersionUID = 0;
    @c_2("err_no")
    @RpcFieldTag(id = 1)
    public int errNo;
    @c_2("err_tips")
    @RpcFieldTag(id = 2)
    public String errTips;
    @c_2("err_tips_en")
    @RpcFieldTag(id = 3)
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy. The strings are shared, which is harmless since String is immutable.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof V1AddUserWorkFollow$AddUserWorkFollowResponse)) {
            // Null and other types get false from Object.equals.
            return super.equals(other);
        }
        V1AddUserWorkFollow$AddUserWorkFollowResponse that = (V1AddUserWorkFollow$AddUserWorkFollowResponse)other;
        if (this.errNo != that.errNo) {
            return false;
        }
        if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) {
            return false;
        }
        if (this.errTipsEn != null ? !this.errTipsEn.equals(that.errTipsEn) : that.errTipsEn != null) {
            return false;
        }
        if (this.message != null ? !this.message.equals(that.message) : that.message != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + (int) errNo;
        hash = hash * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        // A null string contributes 0, so an all-default response hashes to 0.
        hash = hash * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        hash = hash * 31 + (this.message != null ? this.message.hashCode() : 0);
        return hash;
    }
}
