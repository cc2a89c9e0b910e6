package com.tt.ellaza;

import c.h.a.a.SerializedName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Pairs the common parameters with one SingerContent. Two wrappers are equal exactly when each
 * part is equal or both are null.
 */
@RpcKeep
public final class Common$SingerContentStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("common_param")
    @RpcFieldTag(
            id = 1
    )
    public Common$AtomicResourceCommonParam commonParam;
    @SerializedName("singer_content")
    @RpcFieldTag(
            id = 2
    )
    public Common$SingerContent singerContent;

    public Common$SingerContentStruct() {
    }

    /**
     * Shallow copy: the clone references the same commonParam and singerContent objects as the
     * original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Common$SingerContentStruct)) {
            return super.equals(other);
        } else {
            Common$SingerContentStruct that = (Common$SingerContentStruct)other;
            if (this.commonParam != null) {
                if (!this.commonParam.equals(that.commonParam)) {
                    return false;
                }
            } else if (that.commonParam != null) {
                return false;
            }

            if (this.singerContent != null) {
                if (!this.singerContent.equals(that.singerContent)) {
                    return false;
                }
            } else if (that.singerContent != null) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.commonParam != null ? this.commonParam.hashCode() : 0);
        // With both fields null the hash is 0. A change to either part's equality changes this
        // one's too.
        result = result * 31 + (this.singerContent != null ? this.singerContent.hashCode() : 0);
        return result;
    }
}
