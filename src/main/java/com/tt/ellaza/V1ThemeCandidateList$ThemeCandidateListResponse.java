package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response envelope for ThemeCandidateList. It has the same layout as the other envelopes, with
 * data as id 5.
 */
@RpcKeep
public final class V1ThemeCandidateList$ThemeCandidateListResponse implements Serializable, Cloneable {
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
    public V1ThemeCandidateList$ThemeCandidateListResponseData data;


    /**
     * Shallow copy: the clone shares the data object and, through it, the same tagInfos list.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Other types reach Object.equals, which checks identity. Identity already failed, so this
        // returns false.
        if (!(o instanceof V1ThemeCandidateList$ThemeCandidateListResponse)) return super.equals(o);
        V1ThemeCandidateList$ThemeCandidateListResponse other = (V1ThemeCandidateList$ThemeCandidateListResponse)o;
        boolean tmperrNo = this.errNo == other.errNo;
        if(!tmperrNo) return false;
        boolean tmperrTips = (this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips));
        if(!tmperrTips) return false;
        boolean tmperrTipsEn = (this.errTipsEn == null ? other.errTipsEn == null : this.errTipsEn.equals(other.errTipsEn));
        if(!tmperrTipsEn) return false;
        boolean tmpmessage = (this.message == null ? other.message == null : this.message.equals(other.message));
        if(!tmpmessage) return false;
        // Two responses are equal only if their payloads hold equal tagInfos lists in the same
        // order.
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

        // The hash of data depends on tagInfos order through List.hashCode.
        hashCode = hashCode * 31 + (data == null ? 0 : data.hashCode());

        return hashCode;
    }
}
