package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V2HpSingDanceList messages, one nested class each.
 */
public final class V2HpSingDanceList {

/**
 * Response carrying errNo, two tip strings, message and the data payload. Strings compare with
 * String.equals and data with its own equals.
 */
@RpcKeep
public static final class HpSingDanceResponseV2 implements Serializable, Cloneable {
    /**
     * Java serialization checks this value, so changing it stops instances serialized earlier from
     * loading.
     */
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @SerializedName("err_no")
    public int errNo;
    @RpcFieldTag(id = 2)
    @SerializedName("err_tips")
    public String errTips;
    @RpcFieldTag(id = 3)
    @SerializedName("err_tips_en")
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;
    @RpcFieldTag(id = 5)
    public HomePageCommon.HpSingDanceV2 data;

    /**
     * The copy is shallow: the clone shares the same data object, so changes inside it show in
     * both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * A null field matches only null, so null and an empty string are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HpSingDanceResponseV2)) {
            return super.equals(o);
        } else {
            HpSingDanceResponseV2 other = (HpSingDanceResponseV2)o;
            if (this.errNo != other.errNo) {
                return false;
            } else {
                String text = this.errTips;
                if (text != null) {
                    if (!text.equals(other.errTips)) {
                        return false;
                    }
                } else if (other.errTips != null) {
                    return false;
                }

                text = this.errTipsEn;
                if (text != null) {
                    if (!text.equals(other.errTipsEn)) {
                        return false;
                    }
                } else if (other.errTipsEn != null) {
                    return false;
                }

                text = this.message;
                if (text != null) {
                    if (!text.equals(other.message)) {
                        return false;
                    }
                } else if (other.message != null) {
                    return false;
                }

                HomePageCommon.HpSingDanceV2 data = this.data;
                if (data != null) {
                    if (!data.equals(other.data)) {
                        return false;
                    }
                } else if (other.data != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The locals swap roles between steps, but the result is still the 31-based chain over
        // errNo, errTips, errTipsEn, message and data, with null as 0. With errNo 1 and all else
        // null the result is 31^4 = 923521. Overflow wraps silently.
        int hash = 0 + this.errNo;
        hash *= 31;
        String text = this.errTips;
        int part;
        if (text != null) {
            part = text.hashCode();
        } else {
            part = 0;
        }

        hash = hash + part;
        part = hash * 31;
        text = this.errTipsEn;
        if (text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        hash = part + hash;
        hash *= 31;
        text = this.message;
        if (text != null) {
            part = text.hashCode();
        } else {
            part = 0;
        }

        part = hash + part;
        hash = part * 31;
        HomePageCommon.HpSingDanceV2 data = this.data;
        int dataHash;
        if (data != null) {
            dataHash = data.hashCode();
        } else {
            dataHash = 0;
        }

        return hash + dataHash;
    }
}

/**
 * Page request with only pageNo and pageCount.
 */
@RpcKeep
public static final class HpSingDanceRequestV2 implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @SerializedName("page_no")
    public int pageNo;
    @RpcFieldTag(id = 2)
    @SerializedName("page_count")
    public int pageCount;

    /**
     * Object.clone copies both ints, so the copy shares nothing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HpSingDanceRequestV2)) {
            return super.equals(o);
        } else {
            HpSingDanceRequestV2 other = (HpSingDanceRequestV2)o;
            if (this.pageNo != other.pageNo) {
                return false;
            } else {
                return this.pageCount == other.pageCount;
            }
        }
    }

    @Override
    public int hashCode() {
        // The result is pageNo * 31 + pageCount, so (1, 0) and (0, 31) both hash to 31. equals
        // still tells them apart.
        int hash = 0 + this.pageNo;
        return hash * 31 + this.pageCount;
    }
}
}
