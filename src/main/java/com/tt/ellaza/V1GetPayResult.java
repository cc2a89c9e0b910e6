package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1GetPayResult messages, one nested class each.
 */
public final class V1GetPayResult {

@RpcKeep
public static final class TradeV1GetPayResultData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    public int status;
    @SerializedName("light_course_id")
    @RpcFieldTag(id = 2)
    public long lightCourseId;
    @RpcFieldTag(id = 3)
    public String description;
    @SerializedName("pay_text")
    @RpcFieldTag(id = 4)
    public String payText;
    @SerializedName("show_button")
    @RpcFieldTag(id = 5)
    public boolean showButton;
    @SerializedName("button_text")
    @RpcFieldTag(id = 6)
    public String buttonText;
    @SerializedName("button_url")
    @RpcFieldTag(id = 7)
    public String buttonUrl;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof TradeV1GetPayResultData)) {
            return super.equals(that);
        }
        TradeV1GetPayResultData other = (TradeV1GetPayResultData)that;
        if (status != other.status) {
            return false;
        }
        if (lightCourseId != other.lightCourseId) {
            return false;
        }
        if (description == null ? other.description != null : !description.equals(other.description)) {
            return false;
        }
        if (payText == null ? other.payText != null : !payText.equals(other.payText)) {
            return false;
        }
        if (showButton != other.showButton) {
            return false;
        }
        if (buttonText == null ? other.buttonText != null : !buttonText.equals(other.buttonText)) {
            return false;
        }
        if (buttonUrl == null ? other.buttonUrl != null : !buttonUrl.equals(other.buttonUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // status enters unchanged. Status 1 with every other field at its default gives 1 × 31^6 =
        // 887503681.
        result = result * 31 + status;
        result = result * 31 + (int)(lightCourseId ^ (lightCourseId >>> 32));
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (payText != null ? payText.hashCode() : 0);
        // A boolean adds 1 or 0, not Boolean.hashCode's 1231 or 1237. The result is still
        // consistent with equals, but it differs from Objects.hash over the same fields.
        result = result * 31 + (showButton ? 1 : 0);
        result = result * 31 + (buttonText != null ? buttonText.hashCode() : 0);
        result = result * 31 + (buttonUrl != null ? buttonUrl.hashCode() : 0);
        return result;
    }
}

@RpcKeep
public static final class TradeV1GetPayResultResponse implements Serializable, Cloneable {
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
    @RpcFieldTag(id = 5)
    public TradeV1GetPayResultData data;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof TradeV1GetPayResultResponse)) {
            return super.equals(that);
        }
        TradeV1GetPayResultResponse other = (TradeV1GetPayResultResponse)that;
        if (errNo != other.errNo) {
            return false;
        }
        if (errTips == null ? other.errTips != null : !errTips.equals(other.errTips)) {
            return false;
        }
        if (errTipsEn == null ? other.errTipsEn != null : !errTipsEn.equals(other.errTipsEn)) {
            return false;
        }
        if (message == null ? other.message != null : !message.equals(other.message)) {
            return false;
        }
        if (data == null ? other.data != null : !data.equals(other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash covers the same five fields as equals, in that order, with nulls as 0. For
        // example, errNo 3 alone gives 3 × 31^4 = 2770563.
        int result = 0;
        result = result * 31 + errNo;
        result = result * 31 + (errTips != null ? errTips.hashCode() : 0);
        result = result * 31 + (errTipsEn != null ? errTipsEn.hashCode() : 0);
        result = result * 31 + (message != null ? message.hashCode() : 0);
        result = result * 31 + (data != null ? data.hashCode() : 0);
        return result;
    }
}

@RpcKeep
public static final class TradeV1GetPayResultRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedName("order_id")
    @RpcFieldTag(id = 1)
    public long orderId;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        // The class is final, so instanceof keeps equals symmetric. Null or another type falls to
        // Object.equals, which returns false here.
        if (!(that instanceof TradeV1GetPayResultRequest)) {
            return super.equals(that);
        }
        TradeV1GetPayResultRequest other = (TradeV1GetPayResultRequest)that;
        if (orderId != other.orderId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0
            + (int)(orderId ^ (orderId >>> 32))
        ;
    }
}
}
