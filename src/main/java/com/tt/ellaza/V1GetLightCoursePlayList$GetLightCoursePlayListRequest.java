package com.tt.ellaza;

import c.h.a.a.SerializedKey;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1GetLightCoursePlayList$GetLightCoursePlayListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedKey("user_id")
    @RpcFieldTag(id = 1)
    public String userId;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        // The class is final, so instanceof keeps equals symmetric. Anything else, including null,
        // ends in Object.equals and returns false.
        if (!(that instanceof V1GetLightCoursePlayList$GetLightCoursePlayListRequest)) {
            return super.equals(that);
        }
        V1GetLightCoursePlayList$GetLightCoursePlayListRequest other = (V1GetLightCoursePlayList$GetLightCoursePlayListRequest)that;
        if (userId == null ? other.userId != null : !userId.equals(other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0
            + (userId != null ? userId.hashCode() : 0)
        ;
    }
}
