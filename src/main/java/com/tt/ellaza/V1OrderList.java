package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1OrderList messages, one nested class each.
 */
public final class V1OrderList {

/**
 * Same envelope shape as the other responses: errNo, two tip strings and message, with the page
 * payload in data.
 */
@RpcKeep
public static final class OrderListResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @SerializedName("err_no")
    
    @RpcFieldTag(id = 1)
    public int errNo;
    @SerializedName("err_tips")
    
    @RpcFieldTag(id = 2)
    public String errTips;
    @SerializedName("err_tips_en")
    
    @RpcFieldTag(id = 3)
    public String errTipsEn;
    
    @RpcFieldTag(id = 4)
    public String message;
    
    @RpcFieldTag(id = 5)
    public OrderListResponseData data;
    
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
        if (!(o instanceof OrderListResponse)) {
            // Object.equals tests identity, and identity already failed above, so any other type
            // gives false.
            return super.equals(o);
        }
        OrderListResponse other = (OrderListResponse) o;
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

/**
 * pageNo, pageCount and orderId all take part in equals and hashCode.
 */
@RpcKeep
public static final class OrderListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @SerializedName("page_no")
    
    @RpcFieldTag(id = 1)
    public int pageNo;
    @SerializedName("page_count")
    
    @RpcFieldTag(id = 2)
    public int pageCount;
    @SerializedName("order_id")
    
    @RpcFieldTag(id = 3)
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
        if (!(o instanceof OrderListRequest)) {
            return super.equals(o);
        }
        OrderListRequest other = (OrderListRequest) o;
        if (this.pageNo != other.pageNo) {
            return false;
        }
        if (this.pageCount != other.pageCount) {
            return false;
        }
        if (this.orderId != other.orderId) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // The order of terms matters. pageNo 1, pageCount 2 and orderId 0 hash to (31*1 + 2)*31 =
        // 1023, but swapping pageNo and pageCount gives 1953.
        result = 31 * result + pageNo;
        result = 31 * result + pageCount;
        result = 31 * result + (int) (orderId ^ (orderId >>> 32));
        return result;
    }
}

@RpcKeep
public static final class OrderListResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @SerializedName("total_count")
    
    @RpcFieldTag(id = 1)
    public int totalCount;
    
    /**
     * Elements are compared in list order with Common.OrderInfo.equals. equals never checks
     * totalCount against data.size().
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.OrderInfo> data;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderListResponseData)) {
            return super.equals(o);
        }
        OrderListResponseData other = (OrderListResponseData) o;
        if (this.totalCount != other.totalCount) {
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
        // totalCount 3 with null data hashes to 93.
        result = 31 * result + totalCount;
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return result;
    }
}
}
