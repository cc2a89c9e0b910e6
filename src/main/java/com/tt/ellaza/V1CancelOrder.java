package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1CancelOrder messages, one nested class each.
 */
public final class V1CancelOrder {

/**
 * Response with only error fields and a message; unlike the other responses it has no data field.
 */
@RpcKeep
public static final class TradeV1CancelOrderResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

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

    public TradeV1CancelOrderResponse() {
    }

    /**
     * Shallow copy; every field is a String or an int, and neither can be changed through one copy
     * to affect the other.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TradeV1CancelOrderResponse)) {
            // o is not this here, so Object.equals returns false for null and for other types.
            return super.equals(o);
        } else {
            TradeV1CancelOrderResponse other = (TradeV1CancelOrderResponse)o;
            if (this.errNo != other.errNo) {
                return false;
            } else {
                if (this.errTips != null) {
                    if (!this.errTips.equals(other.errTips)) {
                        return false;
                    }
                } else if (other.errTips != null) {
                    return false;
                }

                if (this.errTipsEn != null) {
                    if (!this.errTipsEn.equals(other.errTipsEn)) {
                        return false;
                    }
                } else if (other.errTipsEn != null) {
                    return false;
                }

                if (this.message != null) {
                    if (!this.message.equals(other.message)) {
                        return false;
                    }
                } else if (other.message != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Covers the four fields equals checks; errNo 5 with every string null hashes to 5*31*31*31 =
     * 148955.
     */
    public int hashCode() {
        byte seed = 0;
        int result = seed * 31 + this.errNo;
        result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        return result;
    }
}

/**
 * Request naming a single order by its long orderId; equality and hash use only that id.
 */
@RpcKeep
public static final class TradeV1CancelOrderRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("order_id")
    @RpcFieldTag(id = 1)
    public long orderId;

    public TradeV1CancelOrderRequest() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TradeV1CancelOrderRequest)) {
            return super.equals(o);
        } else {
            TradeV1CancelOrderRequest other = (TradeV1CancelOrderRequest)o;
            return this.orderId == other.orderId;
        }
    }

    public int hashCode() {
        byte seed = 0;
        // Same folding as Long.hashCode; orderId -1 hashes to 0, since both halves are all ones.
        int result = seed * 31 + (int)(this.orderId ^ this.orderId >>> 32);
        return result;
    }
}
}
