package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1CompleteModule messages, one nested class each.
 */
public final class V1CompleteModule {

/**
 * Reply envelope for completing a module. The rewards struct sits in data, which may be null.
 */
@RpcKeep
public static final class CompleteModuleResponse implements Serializable, Cloneable {
    @RpcFieldTag(id = 1)
    @SerializedName("err_no")
    public int errNo;
    @RpcFieldTag(id = 2)
    @SerializedName("err_tips")
    public String errTips;
    @RpcFieldTag(id = 3)
    @SerializedName("err_tips_en")
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;
    /**
     * 返回数据
     */
    @RpcFieldTag(id = 5)
    public CompleteModuleResponseStruct data;

    /**
     * Fixed id, so Java serialization does not recompute it when fields change.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Shallow copy. The data struct is shared between the clone and the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompleteModuleResponse)) {
            // Other types and null go to Object.equals, which is identity, so they give false.
            return super.equals(obj);
        }
        CompleteModuleResponse other = (CompleteModuleResponse) obj;
        if (!(this.errNo == other.errNo)) {
            return false;
        }
        // Null-safe for each string: two nulls are equal, one null is not.
        if (this.errTips == null) {
            if (!(other.errTips == null)) {
                return false;
            }
        } else if (!this.errTips.equals(other.errTips)) {
            return false;
        }
        if (this.errTipsEn == null) {
            if (!(other.errTipsEn == null)) {
                return false;
            }
        } else if (!this.errTipsEn.equals(other.errTipsEn)) {
            return false;
        }
        if (this.message == null) {
            if (!(other.message == null)) {
                return false;
            }
        } else if (!this.message.equals(other.message)) {
            return false;
        }
        if (this.data == null) {
            if (!(other.data == null)) {
                return false;
            }
        } else if (!this.data.equals(other.data)) {
            return false;
        }
        return true;
    }

    /**
     * Order of terms matters. Example: errNo 3 with null references gives 3*923521 = 2770563.
     */
    public int hashCode() {
        int hashCode = 0;
        hashCode += this.errNo;
        hashCode *= 31;
        hashCode += this.errTips != null ? this.errTips.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.errTipsEn != null ? this.errTipsEn.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.message != null ? this.message.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.data != null ? this.data.hashCode() : 0;
        return hashCode;
    }
}

/**
 * Report of a completed module. The plan, class and module ids, the video id and the duration all
 * take part in equality.
 */
@RpcKeep
public static final class CompleteModuleRequest implements Serializable, Cloneable {
    /**
     * 学习计划id
     */
    @RpcFieldTag(id = 1)
    @SerializedName("plan_id")
    public long planId;
    /**
     * 班级id
     */
    @RpcFieldTag(id = 2)
    @SerializedName("clazz_id")
    public long clazzId;
    /**
     * 模块id
     */
    @RpcFieldTag(id = 3)
    @SerializedName("module_id")
    public long moduleId;
    /**
     * 视频id
     */
    @RpcFieldTag(id = 4)
    @SerializedName("video_id")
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
        if (!(obj instanceof CompleteModuleRequest)) {
            return super.equals(obj);
        }
        CompleteModuleRequest other = (CompleteModuleRequest) obj;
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

/**
 * Rewards earned by the study task, the most that could be earned, and a work id. Nothing here
 * ties the two lists' lengths together.
 */
@RpcKeep
public static final class CompleteModuleResponseStruct implements Serializable, Cloneable {
    /**
     * 学习任务获得的奖励
     */
    @RpcFieldTag(id = 1, tag = RpcFieldTag.Tag.REPEATED)
    @SerializedName("study_rewards")
    public List<Common.StudyReward> studyRewards;
    /**
     * 可获得的最大奖励
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    @SerializedName("max_rewards")
    public List<Common.StudyReward> maxRewards;
    /**
     * 作品id
     */
    @RpcFieldTag(id = 3)
    @SerializedName("work_id")
    public long workId;

    public static final long serialVersionUID = 0L;

    /**
     * Shallow copy. Both lists are shared, so adding to one clone's list shows in the other.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompleteModuleResponseStruct)) {
            return super.equals(obj);
        }
        CompleteModuleResponseStruct other = (CompleteModuleResponseStruct) obj;
        // A null list and an empty list are unequal.
        if (this.studyRewards == null) {
            if (!(other.studyRewards == null)) {
                return false;
            }
        } else if (!this.studyRewards.equals(other.studyRewards)) {
            return false;
        }
        if (this.maxRewards == null) {
            if (!(other.maxRewards == null)) {
                return false;
            }
        } else if (!this.maxRewards.equals(other.maxRewards)) {
            return false;
        }
        if (!(this.workId == other.workId)) {
            return false;
        }
        return true;
    }

    /**
     * Here the long comes last, unlike in the request classes. Example: both lists null and workId
     * 5 give 5.
     */
    public int hashCode() {
        int hashCode = 0;
        hashCode += this.studyRewards != null ? this.studyRewards.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.maxRewards != null ? this.maxRewards.hashCode() : 0;
        hashCode *= 31;
        long longTemp;
        longTemp = this.workId;
        hashCode += (int) (longTemp ^ (longTemp >>> 32));
        return hashCode;
    }
}
}
