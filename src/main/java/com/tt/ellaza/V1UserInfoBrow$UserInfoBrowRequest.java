package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Asks for one user's profile. userId alone decides equality and the hash.
 */
@RpcKeep
public final class V1UserInfoBrow$UserInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("user_id")
    @RpcFieldTag(id = 1)
    public long userId;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof V1UserInfoBrow$UserInfoBrowRequest)) {
            return super.equals(other);
        }

        V1UserInfoBrow$UserInfoBrowRequest that = (V1UserInfoBrow$UserInfoBrowRequest)other;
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
