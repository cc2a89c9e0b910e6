package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response envelope: errNo plus the error texts, with the payload in data. data is declared first
 * but carries tag 5, and the tag decides its place on the wire.
 */
@RpcKeep
public final class V1GetSingPlayList$GetSingPlayListResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 5)
    public V1GetSingPlayList$SingPlayListData data = null;

    @c_2("err_no")
    @RpcFieldTag(id = 1)
    public int errNo = 0;

    @c_2("err_tips")
    @RpcFieldTag(id = 2)
    public String errTips;

    @c_2("err_tips_en")
    @RpcFieldTag(id = 3)
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;

    /**
     * Shallow copy: the clone holds the same data object as the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares errNo, errTips, errTipsEn, message and data. A null field equals only a null field.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1GetSingPlayList$GetSingPlayListResponse)) {
            return super.equals(obj);
        }
        V1GetSingPlayList$GetSingPlayListResponse response = (V1GetSingPlayList$GetSingPlayListResponse) obj;
        if (this.errNo != response.errNo) {
            return false;
        }
        String errTips = this.errTips;
        if (errTips != null ? !errTips.equals(response.errTips) : response.errTips != null) {
            return false;
        }
        String errTipsEn = this.errTipsEn;
        if (errTipsEn != null ? !errTipsEn.equals(response.errTipsEn) : response.errTipsEn != null) {
            return false;
        }
        String message = this.message;
        if (message != null ? !message.equals(response.message) : response.message != null) {
            return false;
        }
        V1GetSingPlayList$SingPlayListData data = this.data;
        if (data != null ? !data.equals(response.data) : response.data != null) {
            return false;
        }
        return true;
    }

    /**
     * Chains errNo, errTips, errTipsEn and message with multiplier 31, then adds data's hash
     * without a multiplier. With errNo 1 and all else null: 31, 961, 29791.
     */
    public int hashCode() {
        int errNoHash = this.errNo + 0;
        int dataHash = 0;
        String errTips = this.errTips;
        int errTipsHash = (errNoHash * 31) + (errTips != null ? errTips.hashCode() : 0);
        String errTipsEn = this.errTipsEn;
        int errTipsEnHash = (errTipsHash * 31) + (errTipsEn != null ? errTipsEn.hashCode() : 0);
        String message = this.message;
        int messageHash = (errTipsEnHash * 31) + (message != null ? message.hashCode() : 0);
        V1GetSingPlayList$SingPlayListData data = this.data;
        if (data != null) {
            dataHash = data.hashCode();
        }
        return messageHash + dataHash;
    }
}
