package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Reply carrying error fields and the page struct in data. equals and hashCode cover the same five
 * fields, so keep the two methods matched when fields change.
 */
@RpcKeep
public final class V1UserCollectionListBrow$UserCollectionListBrowResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("err_no")
    @RpcFieldTag(id = 1)
    public int errNo;

    @c_2("err_tips")
    @RpcFieldTag(id = 2)
    public String errTips;

    @c_2("err_tips_en")
    @RpcFieldTag(id = 3)
    public String errTipsEn;

    @RpcFieldTag(id = 4)
    public String message;

    @RpcFieldTag(id = 5)
    public V1UserCollectionListBrow$UserCollectionListBrowResponseStruct data;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof V1UserCollectionListBrow$UserCollectionListBrowResponse)) {
            return super.equals(other);
        }

        V1UserCollectionListBrow$UserCollectionListBrowResponse that = (V1UserCollectionListBrow$UserCollectionListBrowResponse)other;
        if (this.errNo != that.errNo) return false;
        if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) return false;
        if (this.errTipsEn != null ? !this.errTipsEn.equals(that.errTipsEn) : that.errTipsEn != null) return false;
        if (this.message != null ? !this.message.equals(that.message) : that.message != null) return false;
        // A null data equals only another null data, and it adds 0 to the hash.
        if (this.data != null ? !this.data.equals(that.data) : that.data != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.errNo;
        result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy. The clone and the original share one data struct and, through
        // it, one collection list.
        return super.clone();
    }

}
