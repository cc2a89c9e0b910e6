package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Rewards earned by the study task, the most that could be earned, and a work id. Nothing here
 * ties the two lists' lengths together.
 */
@RpcKeep
public final class V1CompleteModule$CompleteModuleResponseStruct implements Serializable, Cloneable {
    /**
     * 学习任务获得的奖励
     */
    @RpcFieldTag(id = 1, tag = RpcFieldTag.Tag.REPEATED)
    @c_2("study_rewards")
    public List<Common$StudyReward> studyRewards;
    /**
     * 可获得的最大奖励
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    @c_2("max_rewards")
    public List<Common$StudyReward> maxRewards;
    /**
     * 作品id
     */
    @RpcFieldTag(id = 3)
    @c_2("work_id")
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
        if (!(obj instanceof V1CompleteModule$CompleteModuleResponseStruct)) {
            return super.equals(obj);
        }
        V1CompleteModule$CompleteModuleResponseStruct other = (V1CompleteModule$CompleteModuleResponseStruct) obj;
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
