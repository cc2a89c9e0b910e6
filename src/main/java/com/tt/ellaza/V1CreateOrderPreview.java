package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1CreateOrderPreview messages, one nested class each.
 */
public final class V1CreateOrderPreview {

@RpcKeep
public static final class TradeV1CreateOrderPreview implements Serializable, Cloneable {
    /**
     * This stays fixed at 0, so Java serialization does not refuse a stream because of a version
     * check after the field list changes.
     */
    public static final long serialVersionUID = 0;
    
    @SerializedName("goods_id")
    @RpcFieldTag(
            id = 1
    )
    public long goodsId;
    
    @SerializedName("goods_name")
    @RpcFieldTag(
            id = 2
    )
    public java.lang.String goodsName;
    
    @RpcFieldTag(
            id = 3
    )
    public java.lang.String description;
    
    @SerializedName("display_price")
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
    
    @SerializedName("lesson_count")
    @RpcFieldTag(
            id = 7
    )
    public int lessonCount;
    
    public TradeV1CreateOrderPreview() {
    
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
        } else if (!(object instanceof TradeV1CreateOrderPreview)) {
            // Null or any other type goes to Object.equals, which returns false here because the
            // identity check already failed.
            return super.equals(object);
        }
        TradeV1CreateOrderPreview other = (TradeV1CreateOrderPreview)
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

@RpcKeep
public static final class TradeV1CreateOrderPreviewResponse implements Serializable, Cloneable {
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
    public TradeV1CreateOrderPreview data;
    
    public TradeV1CreateOrderPreviewResponse() {
    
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
        } else if (!(object instanceof TradeV1CreateOrderPreviewResponse)) {
            // Null or an unrelated type falls through to Object.equals, which is false since
            // identity was already ruled out.
            return super.equals(object);
        }
        TradeV1CreateOrderPreviewResponse other =
                (TradeV1CreateOrderPreviewResponse) object;
        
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

@RpcKeep
public static final class TradeV1CreateOrderPreviewRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("goods_id")
    @RpcFieldTag(
            id = 1
    )
    public long goodsId;
    
    public TradeV1CreateOrderPreviewRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof TradeV1CreateOrderPreviewRequest)) {
            // Null or another type reaches Object.equals, whose identity test already failed, so
            // this returns false.
            return super.equals(object);
        }
        TradeV1CreateOrderPreviewRequest other =
                (TradeV1CreateOrderPreviewRequest) object;
        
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
}
