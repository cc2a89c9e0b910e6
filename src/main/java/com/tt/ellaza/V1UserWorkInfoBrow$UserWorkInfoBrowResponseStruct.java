package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Holds the single userWork result. A null userWork equals only another null userWork and hashes
 * to 0.
 */
@RpcKeep
public final class V1UserWorkInfoBrow$UserWorkInfoBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("user_work")
    @RpcFieldTag(id = 1)
    public Common$UserWork userWork;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof V1UserWorkInfoBrow$UserWorkInfoBrowResponseStruct)) {
            return super.equals(other);
        }

        V1UserWorkInfoBrow$UserWorkInfoBrowResponseStruct that = (V1UserWorkInfoBrow$UserWorkInfoBrowResponseStruct)other;
        if (this.userWork != null ? !this.userWork.equals(that.userWork) : that.userWork != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.userWork != null ? this.userWork.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy. The clone shares the userWork object with the original.
        return super.clone();
    }

}
