package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Reply envelope for class info. Its error fields and message sit beside data, and any of them may
 * be null.
 */
@RpcKeep
public final class V1ClazzInfoBrow$ClazzInfoBrowResponse implements Serializable, Cloneable {
    @RpcFieldTag(id = 1)
    @c_2("err_no")
    public int errNo;
    @RpcFieldTag(id = 2)
    @c_2("err_tips")
    public String errTips;
    @RpcFieldTag(id = 3)
    @c_2("err_tips_en")
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;
    /**
     * 返回数据
     */
    @RpcFieldTag(id = 5)
    public Common$SingerClazzStruct data;

    /**
     * Kept constant so Java serialization compatibility does not depend on the field set.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Shallow copy. The data object is shared, not duplicated.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1ClazzInfoBrow$ClazzInfoBrowResponse)) {
            // Falls through to Object.equals, which is reference identity, so null and other types
            // give false.
            return super.equals(obj);
        }
        V1ClazzInfoBrow$ClazzInfoBrowResponse other = (V1ClazzInfoBrow$ClazzInfoBrowResponse) obj;
        if (!(this.errNo == other.errNo)) {
            return false;
        }
        // Null-safe comparison: two nulls are equal, and a single null is not.
        if (this.errTips == null) {
            if (!(other.errTips == null)) {
                return false;
            }
        } else if (!this.errTips.equals(other.errTips)) {
            return false;
        }
        if (this.errTipsEn == null) {
            if (!(other.errTipsEn == null)) {
                return false;
            }
        } else if (!this.errTipsEn.equals(other.errTipsEn)) {
            return false;
        }
        if (this.message == null) {
            if (!(other.message == null)) {
                return false;
            }
        } else if (!this.message.equals(other.message)) {
            return false;
        }
        if (this.data == null) {
            if (!(other.data == null)) {
                return false;
            }
        } else if (!this.data.equals(other.data)) {
            return false;
        }
        return true;
    }

    /**
     * Terms follow field order. Example: errNo 2 and all references null give 2*31^4 = 1847042.
     */
    public int hashCode() {
        int hashCode = 0;
        hashCode += this.errNo;
        hashCode *= 31;
        hashCode += this.errTips != null ? this.errTips.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.errTipsEn != null ? this.errTipsEn.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.message != null ? this.message.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.data != null ? this.data.hashCode() : 0;
        return hashCode;
    }
}
