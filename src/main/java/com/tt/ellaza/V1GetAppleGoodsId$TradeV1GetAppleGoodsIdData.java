package com.tt.ellaza;

import c.h.a.a.SerializedKey;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1GetAppleGoodsId$TradeV1GetAppleGoodsIdData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedKey("apple_goods_id")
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
        if (!(that instanceof V1GetAppleGoodsId$TradeV1GetAppleGoodsIdData)) {
            return super.equals(that);
        }
        V1GetAppleGoodsId$TradeV1GetAppleGoodsIdData other = (V1GetAppleGoodsId$TradeV1GetAppleGoodsIdData)that;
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
