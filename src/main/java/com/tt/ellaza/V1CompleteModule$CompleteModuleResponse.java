package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Reply envelope for completing a module. The rewards struct sits in data, which may be null.
 */
@RpcKeep
public final class V1CompleteModule$CompleteModuleResponse implements Serializable, Cloneable {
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
    public V1CompleteModule$CompleteModuleResponseStruct data;

    /**
     * Fixed id, so Java serialization does not recompute it when fields change.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Shallow copy. The data struct is shared between the clone and the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1CompleteModule$CompleteModuleResponse)) {
            // Other types and null go to Object.equals, which is identity, so they give false.
            return super.equals(obj);
        }
        V1CompleteModule$CompleteModuleResponse other = (V1CompleteModule$CompleteModuleResponse) obj;
        if (!(this.errNo == other.errNo)) {
            return false;
        }
        // Null-safe for each string: two nulls are equal, one null is not.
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
     * Order of terms matters. Example: errNo 3 with null references gives 3*923521 = 2770563.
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
