package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Holds a single payParam string. A null payParam equals only another null and hashes to 0.
 */
@RpcKeep
public final class V1Pay$TradeV1Pay implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @c_2("pay_param")
    
    @RpcFieldTag(id = 1)
    public String payParam;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy, but String is immutable, so the shared payParam cannot change under either
        // copy.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof V1Pay$TradeV1Pay)) {
            return super.equals(o);
        }
        V1Pay$TradeV1Pay other = (V1Pay$TradeV1Pay) o;
        if (this.payParam != null ? !this.payParam.equals(other.payParam) : other.payParam != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (payParam == null ? 0 : payParam.hashCode());
        return result;
    }
}
