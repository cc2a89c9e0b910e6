package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1CreateOrder$TradeV1CreateOrderData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @c_2("order_id")
    @RpcFieldTag(
            id = 1
    )
    public long orderId;
    
    public V1CreateOrder$TradeV1CreateOrderData() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof V1CreateOrder$TradeV1CreateOrderData)) {
            // Null or another type goes to Object.equals, which is false here because this is not
            // the same object.
            return super.equals(object);
        }
        V1CreateOrder$TradeV1CreateOrderData other = (V1CreateOrder$TradeV1CreateOrderData) object;
        
        return this.orderId == other.orderId;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // Folds the long into an int. orderId 0x100000002 hashes to 3, and orderId -1 hashes to 0,
        // the same as orderId 0.
        result = (int) (this.orderId ^ (this.orderId >>> 32));
        return result;
    }
}
