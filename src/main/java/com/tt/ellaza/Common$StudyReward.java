package com.tt.ellaza;

import c.h.a.a.SerializedName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * A reward given as a type plus an amount. It is equal only when both ints match.
 */
@RpcKeep
/**
 * 奖励
 */
public final class Common$StudyReward implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    /**
     * 奖励类型
     */
    @SerializedName("reward_type")
    @RpcFieldTag(
            id = 1
    )
    public int rewardType;
    /**
     * 数值
     */
    @RpcFieldTag(
            id = 2
    )
    public int amount;

    public Common$StudyReward() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Common$StudyReward)) {
            return super.equals(other);
        } else {
            Common$StudyReward that = (Common$StudyReward)other;
            if (this.rewardType != that.rewardType) {
                return false;
            } else {
                return this.amount == that.amount;
            }
        }
    }

    /**
     * Example: rewardType 2 and amount 5 give (0*31+2)*31+5 = 67.
     */
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.rewardType;
        result = result * 31 + this.amount;
        return result;
    }
}
