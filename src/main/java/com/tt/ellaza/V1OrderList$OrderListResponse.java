package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Same envelope shape as the other responses: errNo, two tip strings and message, with the page
 * payload in data.
 */
@RpcKeep
public final class V1OrderList$OrderListResponse implements Serializable, Cloneable {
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
    public V1OrderList$OrderListResponseData data;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy, so the clone and the original share one data object.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof V1OrderList$OrderListResponse)) {
            // Object.equals tests identity, and identity already failed above, so any other type
            // gives false.
            return super.equals(o);
        }
        V1OrderList$OrderListResponse other = (V1OrderList$OrderListResponse) o;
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
        if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // int arithmetic wraps on overflow, so large string hashes still give a valid result, even
        // a negative one.
        result = 31 * result + errNo;
        result = 31 * result + (errTips == null ? 0 : errTips.hashCode());
        result = 31 * result + (errTipsEn == null ? 0 : errTipsEn.hashCode());
        result = 31 * result + (message == null ? 0 : message.hashCode());
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return result;
    }
}
