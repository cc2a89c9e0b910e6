package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response envelope for StudyedPlanListBrow: an error number, two tip strings, a message and the
 * data payload. All five fields take part in equals and hashCode.
 */
@RpcKeep
public final class V1StudyedPlanListBrow$StudyedPlanListBrowResponse implements Serializable, Cloneable {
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

    @RpcFieldTag(id = 5)
    public V1StudyedPlanListBrow$StudyedPlanListBrowResponseStruct data;


    /**
     * Shallow copy: the clone points at the same data object, so a change made through either is
     * seen by both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Other types fall back to Object.equals, which checks identity. Identity already failed,
        // so this returns false.
        if (!(o instanceof V1StudyedPlanListBrow$StudyedPlanListBrowResponse)) return super.equals(o);
        V1StudyedPlanListBrow$StudyedPlanListBrowResponse other = (V1StudyedPlanListBrow$StudyedPlanListBrowResponse)o;
        boolean tmperrNo = this.errNo == other.errNo;
        if(!tmperrNo) return false;
        boolean tmperrTips = (this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips));
        if(!tmperrTips) return false;
        boolean tmperrTipsEn = (this.errTipsEn == null ? other.errTipsEn == null : this.errTipsEn.equals(other.errTipsEn));
        if(!tmperrTipsEn) return false;
        boolean tmpmessage = (this.message == null ? other.message == null : this.message.equals(other.message));
        if(!tmpmessage) return false;
        // Delegates to the payload's own equals, which compares totalCount and then the plan list
        // in order.
        boolean tmpdata = (this.data == null ? other.data == null : this.data.equals(other.data));
        if(!tmpdata) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + (errNo);

        hashCode = hashCode * 31 + (errTips == null ? 0 : errTips.hashCode());

        hashCode = hashCode * 31 + (errTipsEn == null ? 0 : errTipsEn.hashCode());

        hashCode = hashCode * 31 + (message == null ? 0 : message.hashCode());

        // A null data adds 0. Otherwise the payload's hash is added last.
        hashCode = hashCode * 31 + (data == null ? 0 : data.hashCode());

        return hashCode;
    }
}
