package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Equality and hash depend only on orderId, so two requests for the same order are equal.
 */
@RpcKeep
public final class V1OrderInfo$OrderInfoRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @c_2("order_id")
    
    @RpcFieldTag(id = 1)
    public long orderId;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof V1OrderInfo$OrderInfoRequest)) {
            return super.equals(o);
        }
        V1OrderInfo$OrderInfoRequest other = (V1OrderInfo$OrderInfoRequest) o;
        if (this.orderId != other.orderId) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // Folds the high and low 32 bits together, so an orderId of 1L<<32 hashes to 1.
        result = 31 * result + (int) (orderId ^ (orderId >>> 32));
        return result;
    }
}
