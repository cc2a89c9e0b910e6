package com.tt.ellaza;

import c.h.a.a.SerializedKey;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1GetAppleGoodsId$TradeV1GetAppleGoodsIdRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedKey("goods_id")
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
        if (!(that instanceof V1GetAppleGoodsId$TradeV1GetAppleGoodsIdRequest)) {
            return super.equals(that);
        }
        V1GetAppleGoodsId$TradeV1GetAppleGoodsIdRequest other = (V1GetAppleGoodsId$TradeV1GetAppleGoodsIdRequest)that;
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
