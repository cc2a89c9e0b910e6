package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Looks up a work by videoId and workType. videoId is the only field here that can be null.
 */
@RpcKeep
public final class V1UserWorkInfoBrow$UserWorkInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("video_id")
    @RpcFieldTag(id = 1)
    public String videoId;

    @c_2("work_type")
    @RpcFieldTag(id = 2)
    public int workType;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof V1UserWorkInfoBrow$UserWorkInfoBrowRequest)) {
            return super.equals(other);
        }

        V1UserWorkInfoBrow$UserWorkInfoBrowRequest that = (V1UserWorkInfoBrow$UserWorkInfoBrowRequest)other;
        if (this.videoId != null ? !this.videoId.equals(that.videoId) : that.videoId != null) return false;
        if (this.workType != that.workType) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null videoId adds 0. For example, videoId null with workType 3 hashes to 3.
        result = result * 31 + (this.videoId != null ? this.videoId.hashCode() : 0);
        result = result * 31 + this.workType;
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
