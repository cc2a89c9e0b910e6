package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response for UpdateSingPlayList with the error fields and message only. equals and hashCode
 * cover these four.
 */
@RpcKeep
public final class V1UpdateSingPlayList$UpdateSingPlayListResponse implements Serializable, Cloneable {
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
     * Shallow copy. Every field is a primitive or a String.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Other types reach Object.equals, which checks identity, so the result is false.
        if (!(o instanceof V1UpdateSingPlayList$UpdateSingPlayListResponse)) return super.equals(o);
        V1UpdateSingPlayList$UpdateSingPlayListResponse other = (V1UpdateSingPlayList$UpdateSingPlayListResponse)o;
        boolean tmperrNo = this.errNo == other.errNo;
        if(!tmperrNo) return false;
        boolean tmperrTips = (this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips));
        if(!tmperrTips) return false;
        boolean tmperrTipsEn = (this.errTipsEn == null ? other.errTipsEn == null : this.errTipsEn.equals(other.errTipsEn));
        if(!tmperrTipsEn) return false;
        boolean tmpmessage = (this.message == null ? other.message == null : this.message.equals(other.message));
        if(!tmpmessage) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Fields go in by declaration order, each step multiplying by 31. Reordering these lines
        // changes every hash value.
        hashCode = hashCode * 31 + (errNo);

        hashCode = hashCode * 31 + (errTips == null ? 0 : errTips.hashCode());

        hashCode = hashCode * 31 + (errTipsEn == null ? 0 : errTipsEn.hashCode());

        hashCode = hashCode * 31 + (message == null ? 0 : message.hashCode());

        return hashCode;
    }
}
