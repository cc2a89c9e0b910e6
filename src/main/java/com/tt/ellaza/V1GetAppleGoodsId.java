package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1GetAppleGoodsId messages, one nested class each.
 */
public final class V1GetAppleGoodsId {

@RpcKeep
public static final class TradeV1GetAppleGoodsIdResponse implements Serializable, Cloneable {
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
    public TradeV1GetAppleGoodsIdData data;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares the same data object, so changes to its fields show
        // through both. Because the class is Cloneable, this never throws.
        return super.clone();
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof TradeV1GetAppleGoodsIdResponse)) {
            return super.equals(that);
        }
        TradeV1GetAppleGoodsIdResponse other = (TradeV1GetAppleGoodsIdResponse)that;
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
        // Fields are chained in equals order, and nulls add 0. With only errNo = 1 set, the result
        // is 31^4 = 923521. Keep this in step with the fields equals compares.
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
public static final class TradeV1GetAppleGoodsIdData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedName("apple_goods_id")
    @RpcFieldTag(id = 1)
    public String appleGoodsId;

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
        // The class is final, so this instanceof check keeps equals symmetric. Null or another
        // type falls to Object.equals, which is false because identity already failed.
        if (!(that instanceof TradeV1GetAppleGoodsIdData)) {
            return super.equals(that);
        }
        TradeV1GetAppleGoodsIdData other = (TradeV1GetAppleGoodsIdData)that;
        if (appleGoodsId == null ? other.appleGoodsId != null : !appleGoodsId.equals(other.appleGoodsId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0
            + (appleGoodsId != null ? appleGoodsId.hashCode() : 0)
        ;
    }
}

@RpcKeep
public static final class TradeV1GetAppleGoodsIdRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedName("goods_id")
    @RpcFieldTag(id = 1)
    public long goodsId;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof TradeV1GetAppleGoodsIdRequest)) {
            return super.equals(that);
        }
        TradeV1GetAppleGoodsIdRequest other = (TradeV1GetAppleGoodsIdRequest)that;
        if (goodsId != other.goodsId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This folds the high and low halves like Long.hashCode. For example, 4294967297 (high 1,
        // low 1) hashes to 0.
        return 0
            + (int)(goodsId ^ (goodsId >>> 32))
        ;
    }
}
}
