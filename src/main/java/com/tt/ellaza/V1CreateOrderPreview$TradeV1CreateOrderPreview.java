package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1CreateOrderPreview$TradeV1CreateOrderPreview implements Serializable, Cloneable {
    /**
     * This stays fixed at 0, so Java serialization does not refuse a stream because of a version
     * check after the field list changes.
     */
    public static final long serialVersionUID = 0;
    
    @c_2("goods_id")
    @RpcFieldTag(
            id = 1
    )
    public long goodsId;
    
    @c_2("goods_name")
    @RpcFieldTag(
            id = 2
    )
    public java.lang.String goodsName;
    
    @RpcFieldTag(
            id = 3
    )
    public java.lang.String description;
    
    @c_2("display_price")
    @RpcFieldTag(
            id = 4
    )
    public int displayPrice;
    
    @RpcFieldTag(
            id = 5
    )
    public int price;
    
    @RpcFieldTag(
            id = 6
    )
    public java.lang.String pic;
    
    @c_2("lesson_count")
    @RpcFieldTag(
            id = 7
    )
    public int lessonCount;
    
    public V1CreateOrderPreview$TradeV1CreateOrderPreview() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // Every field is a primitive or an immutable String, so this shallow copy shares nothing
        // that can change under the original.
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof V1CreateOrderPreview$TradeV1CreateOrderPreview)) {
            // Null or any other type goes to Object.equals, which returns false here because the
            // identity check already failed.
            return super.equals(object);
        }
        V1CreateOrderPreview$TradeV1CreateOrderPreview other = (V1CreateOrderPreview$TradeV1CreateOrderPreview)
                object;
        
        if (this.goodsId != other.goodsId) {
            return false;
        }
        if (this.goodsName != null ? !this.goodsName.equals(other.goodsName) : other.goodsName != null) {
            return false;
        }
        if (this.description != null ? !this.description.equals(other.description) : other.description != null) {
            return false;
        }
        // displayPrice and price are checked separately, so a difference in either one breaks
        // equality.
        if (this.displayPrice != other.displayPrice) {
            return false;
        }
        if (this.price != other.price) {
            return false;
        }
        if (this.pic != null ? !this.pic.equals(other.pic) : other.pic != null) {
            return false;
        }
        if (this.lessonCount != other.lessonCount) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // goodsId is folded to an int before the other six fields are mixed in. goodsId 1 with all
        // else zero or null gives 31^6 = 887503681.
        result = (int) (this.goodsId ^ (this.goodsId >>> 32));
        result = 31 * result + (this.goodsName == null ? 0 : this.goodsName.hashCode());
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        result = 31 * result + this.displayPrice;
        result = 31 * result + this.price;
        result = 31 * result + (this.pic == null ? 0 : this.pic.hashCode());
        result = 31 * result + this.lessonCount;
        return result;
    }
}
