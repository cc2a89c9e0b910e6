package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Reply to a work lookup, made of error fields plus the result struct in data. equals and hashCode
 * must keep covering the same fields.
 */
@RpcKeep
public final class V1UserWorkInfoBrow$UserWorkInfoBrowResponse implements Serializable, Cloneable {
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

    @RpcFieldTag(id = 5)
    public V1UserWorkInfoBrow$UserWorkInfoBrowResponseStruct data;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof V1UserWorkInfoBrow$UserWorkInfoBrowResponse)) {
            // For any other type this returns false, because Object.equals is identity and that
            // was checked first.
            return super.equals(other);
        }

        V1UserWorkInfoBrow$UserWorkInfoBrowResponse that = (V1UserWorkInfoBrow$UserWorkInfoBrowResponse)other;
        if (this.errNo != that.errNo) return false;
        if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) return false;
        if (this.errTipsEn != null ? !this.errTipsEn.equals(that.errTipsEn) : that.errTipsEn != null) return false;
        if (this.message != null ? !this.message.equals(that.message) : that.message != null) return false;
        if (this.data != null ? !this.data.equals(that.data) : that.data != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.errNo;
        result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        // A null data adds 0, and a non-null data adds its own hash.
        result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy. The clone and the original share one data struct and its
        // userWork.
        return super.clone();
    }

}
