package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Equality needs both orderId and payWay to match. The same order with a different payWay is a
 * different request.
 */
@RpcKeep
public final class V1Pay$TradeV1PayRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @c_2("order_id")
    
    @RpcFieldTag(id = 1)
    public long orderId;
    @c_2("pay_way")
    
    @RpcFieldTag(id = 2)
    public int payWay;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof V1Pay$TradeV1PayRequest)) {
            return super.equals(o);
        }
        V1Pay$TradeV1PayRequest other = (V1Pay$TradeV1PayRequest) o;
        if (this.orderId != other.orderId) {
            return false;
        }
        if (this.payWay != other.payWay) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // orderId 5 with payWay 2 hashes to 5*31 + 2 = 157.
        result = 31 * result + (int) (orderId ^ (orderId >>> 32));
        result = 31 * result + payWay;
        return result;
    }
}
