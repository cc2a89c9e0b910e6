package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1CompletePlan$CompletePlanResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @c_2("study_rewards")
    @RpcFieldTag(
            id = 1,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public java.util.List<Common$StudyReward> studyRewards;
    
    public V1CompletePlan$CompletePlanResponseStruct() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // The copy is shallow: both objects hold the same list instance, so adding a reward
        // through either one changes both.
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(java.lang.Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof V1CompletePlan$CompletePlanResponseStruct)) {
            return super.equals(object);
        }
        V1CompletePlan$CompletePlanResponseStruct other = (V1CompletePlan$CompletePlanResponseStruct) object;
        
        // List.equals compares elements pairwise in order, so the same rewards in a different
        // order are unequal.
        if (this.studyRewards != null ? !this.studyRewards.equals(other.studyRewards) : other.studyRewards != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.studyRewards == null ? 0 : this.studyRewards.hashCode());
        return result;
    }
}
