package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Reply envelope for the class list. The page itself sits in data, which may be null.
 */
@RpcKeep
public final class V1ClazzListBrow$ClazzListBrowResponse implements Serializable, Cloneable {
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
    public V1ClazzListBrow$ClazzListBrowResponseStruct data;

    /**
     * Constant id, so serialized form compatibility does not track field changes.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Shallow copy. The clone and the original share the data struct and its list.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1ClazzListBrow$ClazzListBrowResponse)) {
            // Reference identity via Object.equals, so null and other types give false.
            return super.equals(obj);
        }
        V1ClazzListBrow$ClazzListBrowResponse other = (V1ClazzListBrow$ClazzListBrowResponse) obj;
        if (!(this.errNo == other.errNo)) {
            return false;
        }
        // Two nulls match, and a null never matches a non-null string.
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
     * Null references add 0. Example: errNo 1, errTips and the rest null gives 923521.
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
