package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response envelope with errNo, two tip strings and message beside the payload in data. equals
 * compares all five fields, and a null field equals only another null.
 */
@RpcKeep
public final class V1OrderInfo$OrderInfoResponse implements Serializable, Cloneable {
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
    public V1OrderInfo$OrderInfoResponseData data;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the clone shares the same data instance.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof V1OrderInfo$OrderInfoResponse)) {
            return super.equals(o);
        }
        V1OrderInfo$OrderInfoResponse other = (V1OrderInfo$OrderInfoResponse) o;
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
        // The hash builds up in declaration order: errNo 1 with everything else null gives 31^4 =
        // 923521. Any field added to equals must be added here too.
        result = 31 * result + errNo;
        result = 31 * result + (errTips == null ? 0 : errTips.hashCode());
        result = 31 * result + (errTipsEn == null ? 0 : errTipsEn.hashCode());
        result = 31 * result + (message == null ? 0 : message.hashCode());
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return result;
    }
}
