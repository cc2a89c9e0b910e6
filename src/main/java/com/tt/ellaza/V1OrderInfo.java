package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1OrderInfo messages, one nested class each.
 */
public final class V1OrderInfo {

/**
 * Response envelope with errNo, two tip strings and message beside the payload in data. equals
 * compares all five fields, and a null field equals only another null.
 */
@RpcKeep
public static final class OrderInfoResponse implements Serializable, Cloneable {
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
    public OrderInfoResponseData data;
    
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
        if (!(o instanceof OrderInfoResponse)) {
            return super.equals(o);
        }
        OrderInfoResponse other = (OrderInfoResponse) o;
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

@RpcKeep
public static final class OrderInfoResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @SerializedName("order_info")
    
    @RpcFieldTag(id = 1)
    public Common.OrderInfo orderInfo;
    
    @SerializedName("light_course_ids")
    
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Long> lightCourseIds;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy. The clone shares orderInfo and the lightCourseIds list, so
        // changing the list through one object shows in both.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderInfoResponseData)) {
            return super.equals(o);
        }
        OrderInfoResponseData other = (OrderInfoResponseData) o;
        if (this.orderInfo != null ? !this.orderInfo.equals(other.orderInfo) : other.orderInfo != null) {
            return false;
        }
        // List.equals depends on order, so [1, 2] differs from [2, 1]. A null list and an empty
        // list are also unequal.
        if (this.lightCourseIds != null ? !this.lightCourseIds.equals(other.lightCourseIds) : other.lightCourseIds != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // A null field adds 0, which matches the null checks in equals.
        result = 31 * result + (orderInfo == null ? 0 : orderInfo.hashCode());
        result = 31 * result + (lightCourseIds == null ? 0 : lightCourseIds.hashCode());
        return result;
    }
}

/**
 * Equality and hash depend only on orderId, so two requests for the same order are equal.
 */
@RpcKeep
public static final class OrderInfoRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @SerializedName("order_id")
    
    @RpcFieldTag(id = 1)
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
        if (!(o instanceof OrderInfoRequest)) {
            return super.equals(o);
        }
        OrderInfoRequest other = (OrderInfoRequest) o;
        if (this.orderId != other.orderId) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // Folds the high and low 32 bits together, so an orderId of 1L<<32 hashes to 1.
        result = 31 * result + (int) (orderId ^ (orderId >>> 32));
        return result;
    }
}
}
