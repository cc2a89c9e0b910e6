package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1UpdateUserInfo messages, one nested class each.
 */
public final class V1UpdateUserInfo {

/**
 * Request body for updating a user's profile. equals, hashCode and clone all cover the same six
 * fields, so a new field must be added to each of them.
 */
@RpcKeep
public static final class UpdateUserInfoRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("user_id")
    @RpcFieldTag(id = 1)
    public long userId;

    @SerializedName("en_name")
    @RpcFieldTag(id = 2)
    public String enName;

    @RpcFieldTag(id = 3)
    public int sex;

    @RpcFieldTag(id = 4)
    public long birthday;

    @SerializedName("english_level")
    @RpcFieldTag(id = 5)
    public int englishLevel;

    @SerializedName("avatar_uri")
    @RpcFieldTag(id = 6)
    public String avatarUri;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        // Any other type falls through to Object.equals, which compares identity. That check
        // already failed above, so this branch always returns false.
        if (!(other instanceof UpdateUserInfoRequest)) {
            return super.equals(other);
        }

        UpdateUserInfoRequest that = (UpdateUserInfoRequest)other;
        if (this.userId != that.userId) return false;
        if (this.enName != null ? !this.enName.equals(that.enName) : that.enName != null) return false;
        if (this.sex != that.sex) return false;
        if (this.birthday != that.birthday) return false;
        if (this.englishLevel != that.englishLevel) return false;
        if (this.avatarUri != null ? !this.avatarUri.equals(that.avatarUri) : that.avatarUri != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds the long into an int the way Long.hashCode does. For example, userId 5 gives 5,
        // and userId 2^32 + 1 gives 0.
        result = result * 31 + (int) (this.userId ^ (this.userId >>> 32));
        result = result * 31 + (this.enName != null ? this.enName.hashCode() : 0);
        result = result * 31 + this.sex;
        result = result * 31 + (int) (this.birthday ^ (this.birthday >>> 32));
        result = result * 31 + this.englishLevel;
        result = result * 31 + (this.avatarUri != null ? this.avatarUri.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}

/**
 * Reply to an update. It carries an error number and tips next to the resulting user record in
 * data, which may be null.
 */
@RpcKeep
public static final class UpdateUserInfoResponse implements Serializable, Cloneable {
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

        if (!(other instanceof UpdateUserInfoResponse)) {
            return super.equals(other);
        }

        UpdateUserInfoResponse that = (UpdateUserInfoResponse)other;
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
        // A true flag adds 1 and a false flag adds 0. Starting from 0, each step multiplies by 31,
        // and int overflow wraps silently.
        result = result * 31 + (this.isNew ? 1 : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
}
