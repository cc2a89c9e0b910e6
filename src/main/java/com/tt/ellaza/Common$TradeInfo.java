package com.tt.ellaza;

import c.h.a.a.SerializedName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Price and sale state for one good. displayPrice and price are independent ints; nothing here
 * requires them to match or be non-negative.
 */
@RpcKeep
public final class Common$TradeInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("goods_id")
    @RpcFieldTag(
            id = 1
    )
    public long goodsId;
    @SerializedName("display_price")
    @RpcFieldTag(
            id = 2
    )
    public int displayPrice;
    @RpcFieldTag(
            id = 3
    )
    public int price;
    @SerializedName("need_pay")
    @RpcFieldTag(
            id = 4
    )
    public boolean needPay;
    @SerializedName("on_shelf")
    @RpcFieldTag(
            id = 5
    )
    public boolean onShelf;

    public Common$TradeInfo() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * All five fields must match. needPay and onShelf take part in equality just like the prices.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Common$TradeInfo)) {
            return super.equals(other);
        } else {
            Common$TradeInfo that = (Common$TradeInfo)other;
            if (this.goodsId != that.goodsId) {
                return false;
            } else if (this.displayPrice != that.displayPrice) {
                return false;
            } else if (this.price != that.price) {
                return false;
            } else if (this.needPay != that.needPay) {
                return false;
            } else {
                return this.onShelf == that.onShelf;
            }
        }
    }

    /**
     * Booleans add 1 or 0. With every field zero or false, the hash is 0.
     */
    public int hashCode() {
        int result = 0;
        result = result * 31 + (int)(this.goodsId ^ this.goodsId >>> 32);
        result = result * 31 + this.displayPrice;
        result = result * 31 + this.price;
        result = result * 31 + (this.needPay ? 1 : 0);
        result = result * 31 + (this.onShelf ? 1 : 0);
        return result;
    }
}
