package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response envelope whose data holds the V1Pay$TradeV1Pay payload. The fields are public and
 * mutable, so a write can change equality and the hash while the object sits in a hashed
 * collection.
 */
@RpcKeep
public final class V1Pay$TradeV1PayResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @c_2("err_no")
    
    @RpcFieldTag(id = 1)
    public int errNo;
    @c_2("err_tips")
    
    @RpcFieldTag(id = 2)
    public String errTips;
    @c_2("err_tips_en")
    
    @RpcFieldTag(id = 3)
    public String errTipsEn;
    
    @RpcFieldTag(id = 4)
    public String message;
    
    @RpcFieldTag(id = 5)
    public V1Pay$TradeV1Pay data;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A non-matching type falls through to Object.equals, which returns false here because
        // identity was checked first.
        if (!(o instanceof V1Pay$TradeV1PayResponse)) {
            return super.equals(o);
        }
        V1Pay$TradeV1PayResponse other = (V1Pay$TradeV1PayResponse) o;
        if (this.errNo != other.errNo) {
            return false;
        }
        if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
            return false;
        }
        if (this.errTipsEn != null ? !this.errTipsEn.equals(other.errTipsEn) : other.errTipsEn != null) {
            return false;
        }
        if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
            return false;
        }
        // data is compared with its own equals, so only payParam decides this step.
        if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // errNo 0 with all references null hashes to 0.
        result = 31 * result + errNo;
        result = 31 * result + (errTips == null ? 0 : errTips.hashCode());
        result = 31 * result + (errTipsEn == null ? 0 : errTipsEn.hashCode());
        result = 31 * result + (message == null ? 0 : message.hashCode());
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return result;
    }
}
