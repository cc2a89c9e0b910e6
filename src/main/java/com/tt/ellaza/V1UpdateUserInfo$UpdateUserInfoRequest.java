package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request body for updating a user's profile. equals, hashCode and clone all cover the same six
 * fields, so a new field must be added to each of them.
 */
@RpcKeep
public final class V1UpdateUserInfo$UpdateUserInfoRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("user_id")
    @RpcFieldTag(id = 1)
    public long userId;

    @c_2("en_name")
    @RpcFieldTag(id = 2)
    public String enName;

    @RpcFieldTag(id = 3)
    public int sex;

    @RpcFieldTag(id = 4)
    public long birthday;

    @c_2("english_level")
    @RpcFieldTag(id = 5)
    public int englishLevel;

    @c_2("avatar_uri")
    @RpcFieldTag(id = 6)
    public String avatarUri;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        // Any other type falls through to Object.equals, which compares identity. That check
        // already failed above, so this branch always returns false.
        if (!(other instanceof V1UpdateUserInfo$UpdateUserInfoRequest)) {
            return super.equals(other);
        }

        V1UpdateUserInfo$UpdateUserInfoRequest that = (V1UpdateUserInfo$UpdateUserInfoRequest)other;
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
