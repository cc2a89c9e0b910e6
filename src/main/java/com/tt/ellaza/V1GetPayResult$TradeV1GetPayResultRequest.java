package com.tt.ellaza;

import c.h.a.a.SerializedKey;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1GetPayResult$TradeV1GetPayResultRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedKey("order_id")
    @RpcFieldTag(id = 1)
    public long orderId;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        // The class is final, so instanceof keeps equals symmetric. Null or another type falls to
        // Object.equals, which returns false here.
        if (!(that instanceof V1GetPayResult$TradeV1GetPayResultRequest)) {
            return super.equals(that);
        }
        V1GetPayResult$TradeV1GetPayResultRequest other = (V1GetPayResult$TradeV1GetPayResultRequest)that;
        if (orderId != other.orderId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0
            + (int)(orderId ^ (orderId >>> 32))
        ;
    }
}
