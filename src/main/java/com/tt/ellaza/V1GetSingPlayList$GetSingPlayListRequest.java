package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request with a single user id. The RpcFieldTag id, not the order of declaration, marks each
 * field on the wire, so tag ids must stay fixed.
 */
@RpcKeep
public final class V1GetSingPlayList$GetSingPlayListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @c_2("user_id")
    @RpcFieldTag(id = 1)
    public String userId;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Two null userIds count as equal. Any other type goes to Object identity, which is false here
     * because the same-reference case has already returned.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1GetSingPlayList$GetSingPlayListRequest)) {
            return super.equals(obj);
        }
        V1GetSingPlayList$GetSingPlayListRequest request = (V1GetSingPlayList$GetSingPlayListRequest) obj;
        String userId = this.userId;
        if (userId != null ? !userId.equals(request.userId) : request.userId != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the userId hash, or 0 when userId is null, so it matches equals.
     */
    public int hashCode() {
        int userIdHash = 0;
        String userId = this.userId;
        if (userId != null) {
            userIdHash = userId.hashCode();
        }
        return userIdHash + 0;
    }
}
