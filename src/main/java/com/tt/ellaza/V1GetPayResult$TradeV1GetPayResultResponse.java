package com.tt.ellaza;

import c.h.a.a.SerializedKey;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1GetPayResult$TradeV1GetPayResultResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedKey("err_no")
    @RpcFieldTag(id = 1)
    public int errNo;
    @SerializedKey("err_tips")
    @RpcFieldTag(id = 2)
    public String errTips;
    @SerializedKey("err_tips_en")
    @RpcFieldTag(id = 3)
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;
    @RpcFieldTag(id = 5)
    public V1GetPayResult$TradeV1GetPayResultData data;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof V1GetPayResult$TradeV1GetPayResultResponse)) {
            return super.equals(that);
        }
        V1GetPayResult$TradeV1GetPayResultResponse other = (V1GetPayResult$TradeV1GetPayResultResponse)that;
        if (errNo != other.errNo) {
            return false;
        }
        if (errTips == null ? other.errTips != null : !errTips.equals(other.errTips)) {
            return false;
        }
        if (errTipsEn == null ? other.errTipsEn != null : !errTipsEn.equals(other.errTipsEn)) {
            return false;
        }
        if (message == null ? other.message != null : !message.equals(other.message)) {
            return false;
        }
        if (data == null ? other.data != null : !data.equals(other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash covers the same five fields as equals, in that order, with nulls as 0. For
        // example, errNo 3 alone gives 3 × 31^4 = 2770563.
        int result = 0;
        result = result * 31 + errNo;
        result = result * 31 + (errTips != null ? errTips.hashCode() : 0);
        result = result * 31 + (errTipsEn != null ? errTipsEn.hashCode() : 0);
        result = result * 31 + (message != null ? message.hashCode() : 0);
        result = result * 31 + (data != null ? data.hashCode() : 0);
        return result;
    }
}
