package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1CompletePlan messages, one nested class each.
 */
public final class V1CompletePlan {

@RpcKeep
public static final class CompletePlanResponse implements Serializable, Cloneable {
    /**
     * This stays 0 when fields change, so Java serialization never rejects a stream because of a
     * class-version mismatch.
     */
    public static final long serialVersionUID = 0;
    
    @SerializedName("err_no")
    @RpcFieldTag(
            id = 1
    )
    public int errNo;
    
    @SerializedName("err_tips")
    @RpcFieldTag(
            id = 2
    )
    public java.lang.String errTips;
    
    @SerializedName("err_tips_en")
    @RpcFieldTag(
            id = 3
    )
    public java.lang.String errTipsEn;
    
    @RpcFieldTag(
            id = 4
    )
    public java.lang.String message;
    
    @RpcFieldTag(
            id = 5
    )
    public CompletePlanResponseStruct data;
    
    public CompletePlanResponse() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // The copy is shallow, so the clone shares the same data object as the original. Strings
        // are immutable, so sharing them has no effect.
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(java.lang.Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof CompletePlanResponse)) {
            // Null or a foreign type reaches Object.equals, whose identity check already failed
            // above, so this returns false.
            return super.equals(object);
        }
        CompletePlanResponse other = (CompletePlanResponse) object;
        
        if (this.errNo != other.errNo) {
            return false;
        }
        if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
            return false;
        }
        if (this.errTipsEn != null ? !this.errTipsEn.equals(other.errTipsEn) : other.errTipsEn != null) {
            return false;
        }
        if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
            return false;
        }
        // data is compared with its own equals, so two responses match only if their payloads do
        // too.
        if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // Because result starts at 0, errNo enters unscaled. With errNo 1 and every reference
        // null, the hash is 31^4 = 923521.
        result = 31 * result + this.errNo;
        result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
        result = 31 * result + (this.errTipsEn == null ? 0 : this.errTipsEn.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }
}

@RpcKeep
public static final class CompletePlanResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("study_rewards")
    @RpcFieldTag(
            id = 1,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public java.util.List<Common.StudyReward> studyRewards;
    
    public CompletePlanResponseStruct() {
    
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
        } else if (!(object instanceof CompletePlanResponseStruct)) {
            return super.equals(object);
        }
        CompletePlanResponseStruct other = (CompletePlanResponseStruct) object;
        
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

@RpcKeep
public static final class CompletePlanRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("plan_id")
    @RpcFieldTag(
            id = 1
    )
    public long planId;
    
    public CompletePlanRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof CompletePlanRequest)) {
            // Null or another type falls through to Object.equals. That is an identity test which
            // has already failed above, so the result is false.
            return super.equals(object);
        }
        CompletePlanRequest other = (CompletePlanRequest) object;
        
        return this.planId == other.planId;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // Folds the 64-bit id into an int. For example, 0x100000002 gives 1 ^ 2 = 3, and -1 gives
        // 0, the same as planId 0.
        result = (int) (this.planId ^ (this.planId >>> 32));
        return result;
    }
}
}
