package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1CreateOrder$TradeV1CreateOrderRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @c_2("goods_id")
    @RpcFieldTag(
            id = 1
    )
    public long goodsId;
    
    @c_2("pay_amount")
    @RpcFieldTag(
            id = 2
    )
    public int payAmount;
    
    public V1CreateOrder$TradeV1CreateOrderRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof V1CreateOrder$TradeV1CreateOrderRequest)) {
            // Null or another type falls through to Object.equals, whose identity check has
            // already failed, giving false.
            return super.equals(object);
        }
        V1CreateOrder$TradeV1CreateOrderRequest other = (V1CreateOrder$TradeV1CreateOrderRequest) object;
        
        if (this.goodsId != other.goodsId) {
            return false;
        }
        if (this.payAmount != other.payAmount) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // goodsId is folded to an int first. For example, goodsId 5 and payAmount 100 hash to 5 *
        // 31 + 100 = 255.
        result = (int) (this.goodsId ^ (this.goodsId >>> 32));
        result = 31 * result + this.payAmount;
        return result;
    }
}
