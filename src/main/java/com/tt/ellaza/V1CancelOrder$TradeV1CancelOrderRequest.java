package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request naming a single order by its long orderId; equality and hash use only that id.
 */
@RpcKeep
public final class V1CancelOrder$TradeV1CancelOrderRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("order_id")
    @RpcFieldTag(id = 1)
    public long orderId;

    public V1CancelOrder$TradeV1CancelOrderRequest() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1CancelOrder$TradeV1CancelOrderRequest)) {
            return super.equals(o);
        } else {
            V1CancelOrder$TradeV1CancelOrderRequest other = (V1CancelOrder$TradeV1CancelOrderRequest)o;
            return this.orderId == other.orderId;
        }
    }

    public int hashCode() {
        byte seed = 0;
        // Same folding as Long.hashCode; orderId -1 hashes to 0, since both halves are all ones.
        int result = seed * 31 + (int)(this.orderId ^ this.orderId >>> 32);
        return result;
    }
}
