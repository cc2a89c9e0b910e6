package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1CreateOrderPreview$TradeV1CreateOrderPreviewResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @c_2("err_no")
    @RpcFieldTag(
            id = 1
    )
    public int errNo;
    
    @c_2("err_tips")
    @RpcFieldTag(
            id = 2
    )
    public java.lang.String errTips;
    
    @c_2("err_tips_en")
    @RpcFieldTag(
            id = 3
    )
    public java.lang.String errTipsEn;
    
    @RpcFieldTag(
            id = 4
    )
    public java.lang.String message;
    
    @RpcFieldTag(
            id = 5
    )
    public V1CreateOrderPreview$TradeV1CreateOrderPreview data;
    
    public V1CreateOrderPreview$TradeV1CreateOrderPreviewResponse() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // The copy is shallow, so the clone shares the data object. Any change to it is visible
        // through both objects.
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof V1CreateOrderPreview$TradeV1CreateOrderPreviewResponse)) {
            // Null or an unrelated type falls through to Object.equals, which is false since
            // identity was already ruled out.
            return super.equals(object);
        }
        V1CreateOrderPreview$TradeV1CreateOrderPreviewResponse other =
                (V1CreateOrderPreview$TradeV1CreateOrderPreviewResponse) object;
        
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
        // data is compared with its own equals; a null payload equals only another null payload.
        if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // result starts at 0, so errNo is added as is. errNo 1 with every reference null gives
        // 31^4 = 923521.
        result = 31 * result + this.errNo;
        result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
        result = 31 * result + (this.errTipsEn == null ? 0 : this.errTipsEn.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }
}
