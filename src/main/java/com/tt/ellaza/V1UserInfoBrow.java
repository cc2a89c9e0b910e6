package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1UserInfoBrow messages, one nested class each.
 */
public final class V1UserInfoBrow {

/**
 * Reply to a profile lookup. Its fields match the update reply, and data may be null.
 */
@RpcKeep
public static final class UserInfoBrowResponse implements Serializable, Cloneable {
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
    public Common.UserInfo data;

    @SerializedName("is_new")
    @RpcFieldTag(id = 6)
    public boolean isNew;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UserInfoBrowResponse)) {
            // Object.equals is identity, which was already ruled out above, so any other type
            // yields false here.
            return super.equals(other);
        }

        UserInfoBrowResponse that = (UserInfoBrowResponse)other;
        if (this.errNo != that.errNo) return false;
        if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) return false;
        if (this.errTipsEn != null ? !this.errTipsEn.equals(that.errTipsEn) : that.errTipsEn != null) return false;
        if (this.message != null ? !this.message.equals(that.message) : that.message != null) return false;
        if (this.data != null ? !this.data.equals(that.data) : that.data != null) return false;
        if (this.isNew != that.isNew) return false;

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
        // A true flag adds 1 and a false flag adds 0. int overflow in the running sum wraps
        // silently.
        result = result * 31 + (this.isNew ? 1 : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy. The clone and the original share the same data object.
        return super.clone();
    }

}

/**
 * Asks for one user's profile. userId alone decides equality and the hash.
 */
@RpcKeep
public static final class UserInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("user_id")
    @RpcFieldTag(id = 1)
    public long userId;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UserInfoBrowRequest)) {
            return super.equals(other);
        }

        UserInfoBrowRequest that = (UserInfoBrowRequest)other;
        if (this.userId != that.userId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Same fold as Long.hashCode. userId 7 gives 7, while -1 gives 0 because its high and low
        // halves cancel.
        result = result * 31 + (int) (this.userId ^ (this.userId >>> 32));
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
}
