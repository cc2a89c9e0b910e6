package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Report of a completed module. The plan, class and module ids, the video id and the duration all
 * take part in equality.
 */
@RpcKeep
public final class V1CompleteModule$CompleteModuleRequest implements Serializable, Cloneable {
    /**
     * 学习计划id
     */
    @RpcFieldTag(id = 1)
    @c_2("plan_id")
    public long planId;
    /**
     * 班级id
     */
    @RpcFieldTag(id = 2)
    @c_2("clazz_id")
    public long clazzId;
    /**
     * 模块id
     */
    @RpcFieldTag(id = 3)
    @c_2("module_id")
    public long moduleId;
    /**
     * 视频id
     */
    @RpcFieldTag(id = 4)
    @c_2("video_id")
    public String videoId;
    /**
     * 时长
     */
    @RpcFieldTag(id = 5)
    public double duration;

    public static final long serialVersionUID = 0L;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1CompleteModule$CompleteModuleRequest)) {
            return super.equals(obj);
        }
        V1CompleteModule$CompleteModuleRequest other = (V1CompleteModule$CompleteModuleRequest) obj;
        if (!(this.planId == other.planId)) {
            return false;
        }
        if (!(this.clazzId == other.clazzId)) {
            return false;
        }
        if (!(this.moduleId == other.moduleId)) {
            return false;
        }
        // A null videoId matches only another null.
        if (this.videoId == null) {
            if (!(other.videoId == null)) {
                return false;
            }
        } else if (!this.videoId.equals(other.videoId)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // doubleToLongBits in hashCode, which == would not.
        if (!(Double.compare(this.duration, other.duration) == 0)) {
            return false;
        }
        return true;
    }

    /**
     * Example: planId 1, other ids 0, videoId null and duration 0.0 give 31^4 = 923521, since
     * doubleToLongBits(0.0) is 0.
     */
    public int hashCode() {
        int hashCode = 0;
        long longTemp;
        longTemp = this.planId;
        hashCode += (int) (longTemp ^ (longTemp >>> 32));
        hashCode *= 31;
        longTemp = this.clazzId;
        hashCode += (int) (longTemp ^ (longTemp >>> 32));
        hashCode *= 31;
        longTemp = this.moduleId;
        hashCode += (int) (longTemp ^ (longTemp >>> 32));
        hashCode *= 31;
        hashCode += this.videoId != null ? this.videoId.hashCode() : 0;
        hashCode *= 31;
        // Hashes the raw bit pattern, so hashCode stays consistent with Double.compare in equals.
        longTemp = Double.doubleToLongBits(this.duration);
        hashCode += (int) (longTemp ^ (longTemp >>> 32));
        return hashCode;
    }
}
