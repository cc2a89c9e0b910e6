package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1CreateOrderPreview$TradeV1CreateOrderPreviewRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @c_2("goods_id")
    @RpcFieldTag(
            id = 1
    )
    public long goodsId;
    
    public V1CreateOrderPreview$TradeV1CreateOrderPreviewRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof V1CreateOrderPreview$TradeV1CreateOrderPreviewRequest)) {
            // Null or another type reaches Object.equals, whose identity test already failed, so
            // this returns false.
            return super.equals(object);
        }
        V1CreateOrderPreview$TradeV1CreateOrderPreviewRequest other =
                (V1CreateOrderPreview$TradeV1CreateOrderPreviewRequest) object;
        
        return this.goodsId == other.goodsId;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // Folds the 64-bit goodsId into an int. For example, 0x100000002 gives 3, and -1 gives 0,
        // the same as goodsId 0.
        result = (int) (this.goodsId ^ (this.goodsId >>> 32));
        return result;
    }
}
