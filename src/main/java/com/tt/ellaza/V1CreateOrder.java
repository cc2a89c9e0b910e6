package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1CreateOrder messages, one nested class each.
 */
public final class V1CreateOrder {

@RpcKeep
public static final class TradeV1CreateOrderResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("err_no")
    @RpcFieldTag(
            id = 1
    )
    public int errNo;
    
    @SerializedName("err_tips")
    @RpcFieldTag(
            id = 2
    )
    public java.lang.String errTips;
    
    @SerializedName("err_tips_en")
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
    public TradeV1CreateOrderData data;
    
    public TradeV1CreateOrderResponse() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // The copy is shallow: the clone and the original point to the same data object.
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof TradeV1CreateOrderResponse)) {
            // Null or a foreign type reaches Object.equals, an identity test that already failed
            // above, so the result is false.
            return super.equals(object);
        }
        TradeV1CreateOrderResponse other = (TradeV1CreateOrderResponse) object;
        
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
        // Null data matches only null data; otherwise the comparison uses data's own equals.
        if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // Because result starts at 0, errNo is taken unscaled. errNo 1 with the rest null hashes
        // to 31^4 = 923521.
        result = 31 * result + this.errNo;
        result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
        result = 31 * result + (this.errTipsEn == null ? 0 : this.errTipsEn.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }
}

@RpcKeep
public static final class TradeV1CreateOrderRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("goods_id")
    @RpcFieldTag(
            id = 1
    )
    public long goodsId;
    
    @SerializedName("pay_amount")
    @RpcFieldTag(
            id = 2
    )
    public int payAmount;
    
    public TradeV1CreateOrderRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof TradeV1CreateOrderRequest)) {
            // Null or another type falls through to Object.equals, whose identity check has
            // already failed, giving false.
            return super.equals(object);
        }
        TradeV1CreateOrderRequest other = (TradeV1CreateOrderRequest) object;
        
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

@RpcKeep
public static final class TradeV1CreateOrderData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("order_id")
    @RpcFieldTag(
            id = 1
    )
    public long orderId;
    
    public TradeV1CreateOrderData() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof TradeV1CreateOrderData)) {
            // Null or another type goes to Object.equals, which is false here because this is not
            // the same object.
            return super.equals(object);
        }
        TradeV1CreateOrderData other = (TradeV1CreateOrderData) object;
        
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
}
