package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request for UpdateLightCoursePlayList: userId as a String, lightCourseId as a long, and items as
 * a single String.
 */
@RpcKeep
public final class V1UpdateLightCoursePlayList$UpdateLightCoursePlayListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @JsonFieldName("user_id")
    @RpcFieldTag(id = 1)
    public String userId;

    @JsonFieldName("light_course_id")
    @RpcFieldTag(id = 2)
    public long lightCourseId;

    /**
     * items is one String, so equals compares it as a whole. Any difference in spacing or ordering
     * inside it makes two requests unequal.
     */
    @RpcFieldTag(id = 3)
    public String items;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof V1UpdateLightCoursePlayList$UpdateLightCoursePlayListRequest)) return super.equals(o);
        V1UpdateLightCoursePlayList$UpdateLightCoursePlayListRequest other = (V1UpdateLightCoursePlayList$UpdateLightCoursePlayListRequest)o;
        boolean tmpuserId = (this.userId == null ? other.userId == null : this.userId.equals(other.userId));
        if(!tmpuserId) return false;
        boolean tmplightCourseId = this.lightCourseId == other.lightCourseId;
        if(!tmplightCourseId) return false;
        boolean tmpitems = (this.items == null ? other.items == null : this.items.equals(other.items));
        if(!tmpitems) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // userId is a String here, so its hash comes from String.hashCode. A null adds 0.
        hashCode = hashCode * 31 + (userId == null ? 0 : userId.hashCode());

        // Long fold as in Long.hashCode. An id below 2^31 hashes to itself, so 42 gives 42.
        hashCode = hashCode * 31 + (int)(lightCourseId ^ (lightCourseId >>> 32));

        hashCode = hashCode * 31 + (items == null ? 0 : items.hashCode());

        return hashCode;
    }
}
