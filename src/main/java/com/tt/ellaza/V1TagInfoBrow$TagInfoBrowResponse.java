package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response for TagInfoBrow. It carries a description string where other envelopes carry a nested
 * data object. All five fields take part in equals and hashCode.
 */
@RpcKeep
public final class V1TagInfoBrow$TagInfoBrowResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @JsonFieldName("err_no")
    @RpcFieldTag(id = 1)
    public int errNo;

    @JsonFieldName("err_tips")
    @RpcFieldTag(id = 2)
    public String errTips;

    @JsonFieldName("err_tips_en")
    @RpcFieldTag(id = 3)
    public String errTipsEn;

    @RpcFieldTag(id = 4)
    public String message;

    /**
     * Here field id 5 is a String, while the other envelopes in this package use id 5 for a nested
     * object.
     */
    @RpcFieldTag(id = 5)
    public String description;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Other types fall to Object.equals, which checks identity, so the result is false.
        if (!(o instanceof V1TagInfoBrow$TagInfoBrowResponse)) return super.equals(o);
        V1TagInfoBrow$TagInfoBrowResponse other = (V1TagInfoBrow$TagInfoBrowResponse)o;
        boolean tmperrNo = this.errNo == other.errNo;
        if(!tmperrNo) return false;
        boolean tmperrTips = (this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips));
        if(!tmperrTips) return false;
        boolean tmperrTipsEn = (this.errTipsEn == null ? other.errTipsEn == null : this.errTipsEn.equals(other.errTipsEn));
        if(!tmperrTipsEn) return false;
        boolean tmpmessage = (this.message == null ? other.message == null : this.message.equals(other.message));
        if(!tmpmessage) return false;
        boolean tmpdescription = (this.description == null ? other.description == null : this.description.equals(other.description));
        if(!tmpdescription) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Each step multiplies by 31 before adding, so field order matters. errNo 1 with every
        // String null gives 31^4 = 923521.
        hashCode = hashCode * 31 + (errNo);

        hashCode = hashCode * 31 + (errTips == null ? 0 : errTips.hashCode());

        hashCode = hashCode * 31 + (errTipsEn == null ? 0 : errTipsEn.hashCode());

        hashCode = hashCode * 31 + (message == null ? 0 : message.hashCode());

        hashCode = hashCode * 31 + (description == null ? 0 : description.hashCode());

        return hashCode;
    }
}
