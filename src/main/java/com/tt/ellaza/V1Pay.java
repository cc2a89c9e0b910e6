package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1Pay messages, one nested class each.
 */
public final class V1Pay {

/**
 * Response envelope whose data holds the TradeV1Pay payload. The fields are public and
 * mutable, so a write can change equality and the hash while the object sits in a hashed
 * collection.
 */
@RpcKeep
public static final class TradeV1PayResponse implements Serializable, Cloneable {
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
    public TradeV1Pay data;
    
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
        if (!(o instanceof TradeV1PayResponse)) {
            return super.equals(o);
        }
        TradeV1PayResponse other = (TradeV1PayResponse) o;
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

/**
 * Equality needs both orderId and payWay to match. The same order with a different payWay is a
 * different request.
 */
@RpcKeep
public static final class TradeV1PayRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @SerializedName("order_id")
    
    @RpcFieldTag(id = 1)
    public long orderId;
    @SerializedName("pay_way")
    
    @RpcFieldTag(id = 2)
    public int payWay;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TradeV1PayRequest)) {
            return super.equals(o);
        }
        TradeV1PayRequest other = (TradeV1PayRequest) o;
        if (this.orderId != other.orderId) {
            return false;
        }
        if (this.payWay != other.payWay) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // orderId 5 with payWay 2 hashes to 5*31 + 2 = 157.
        result = 31 * result + (int) (orderId ^ (orderId >>> 32));
        result = 31 * result + payWay;
        return result;
    }
}

/**
 * Holds a single payParam string. A null payParam equals only another null and hashes to 0.
 */
@RpcKeep
public static final class TradeV1Pay implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @SerializedName("pay_param")
    
    @RpcFieldTag(id = 1)
    public String payParam;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy, but String is immutable, so the shared payParam cannot change under either
        // copy.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TradeV1Pay)) {
            return super.equals(o);
        }
        TradeV1Pay other = (TradeV1Pay) o;
        if (this.payParam != null ? !this.payParam.equals(other.payParam) : other.payParam != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (payParam == null ? 0 : payParam.hashCode());
        return result;
    }
}
}
