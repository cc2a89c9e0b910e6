package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response for the studied-class list. The page sits in data, which is null when not supplied.
 */
@RpcKeep
public final class V1StudyedClazzListBrow$StudyedClazzListBrowResponse implements Serializable, Cloneable {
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
    public V1StudyedClazzListBrow$StudyedClazzListBrowResponseStruct data;

    public V1StudyedClazzListBrow$StudyedClazzListBrowResponse() { }

    /**
     * This is a shallow copy, so the clone and the original share data and its clazz list. A
     * change to that list shows in both.
     */
    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Identity was already checked above, so for any other type Object.equals returns false.
        if (!(obj instanceof V1StudyedClazzListBrow$StudyedClazzListBrowResponse))
            return super.equals(obj);
        V1StudyedClazzListBrow$StudyedClazzListBrowResponse that = (V1StudyedClazzListBrow$StudyedClazzListBrowResponse) obj;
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
        // data contributes its own hashCode. With errNo 2 and everything else null, the total is 2
        // * 31^4 = 1847042.
        hashCode = hashCode * 31 + (this.data != null ? this.data.hashCode() : 0);
        return hashCode;
    }
}
