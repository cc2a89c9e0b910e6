package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response for the plan list. The payload sits in data, which may be null.
 */
@RpcKeep
public final class V1PlanListBrow$PlanListBrowResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @FieldName("err_no")
    @RpcFieldTag( id = 1 )
    public int errNo;
    @FieldName("err_tips")
    @RpcFieldTag( id = 2 )
    public String errTips;
    @FieldName("err_tips_en")
    @RpcFieldTag( id = 3 )
    public String errTipsEn;
    @RpcFieldTag( id = 4 )
    public String message;
    @RpcFieldTag( id = 5 )
    public V1PlanListBrow$PlanListBrowResponseStruct data;

    public V1PlanListBrow$PlanListBrowResponse() { }

    /**
     * This is a shallow copy, so the clone shares the same data object, and its plan list, with
     * the original.
     */
    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Identity was already checked above, so for any other type Object.equals returns false.
        if (!(obj instanceof V1PlanListBrow$PlanListBrowResponse))
            return super.equals(obj);
        V1PlanListBrow$PlanListBrowResponse that = (V1PlanListBrow$PlanListBrowResponse) obj;
        if (this.errNo != that.errNo)
            return false;
        if (this.errTips == null ? that.errTips != null : !this.errTips.equals(that.errTips))
            return false;
        if (this.errTipsEn == null ? that.errTipsEn != null : !this.errTipsEn.equals(that.errTipsEn))
            return false;
        if (this.message == null ? that.message != null : !this.message.equals(that.message))
            return false;
        if (this.data == null ? that.data != null : !this.data.equals(that.data))
            return false;
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + this.errNo;
        hashCode = hashCode * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        hashCode = hashCode * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        hashCode = hashCode * 31 + (this.message != null ? this.message.hashCode() : 0);
        // With errNo 2 and every reference null, the hash is 2 * 31^4 = 1847042.
        hashCode = hashCode * 31 + (this.data != null ? this.data.hashCode() : 0);
        return hashCode;
    }
}
