package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1UserRewardBalance messages, one nested class each.
 */
public final class V1UserRewardBalance {

/**
 * Request for the user's reward balance; it carries no fields.
 */
@RpcKeep
public static final class UserRewardBalanceRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    public UserRewardBalanceRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof UserRewardBalanceRequest)) {
            return super.equals(object);
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        return result;
    }
}

/**
 * Response with an error number, two tip strings, a message and the balance.
 */
@RpcKeep
public static final class UserRewardBalanceResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("err_no")
    @RpcFieldTag(id = 1)
    public int errNo;
    
    @SerializedName("err_tips")
    @RpcFieldTag(id = 2)
    public String errTips;
    
    @SerializedName("err_tips_en")
    @RpcFieldTag(id = 3)
    public String errTipsEn;
    
    @RpcFieldTag(id = 4)
    public String message;
    
    @RpcFieldTag(id = 5)
    public UserRewardBalanceResponseData data;
    
    public UserRewardBalanceResponse() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof UserRewardBalanceResponse)) {
            return super.equals(object);
        }
        UserRewardBalanceResponse other = (UserRewardBalanceResponse) object;
        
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
        if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + this.errNo;
        result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
        result = 31 * result + (this.errTipsEn == null ? 0 : this.errTipsEn.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }
}

/**
 * The rewards the user holds, one entry per reward type.
 */
@RpcKeep
public static final class UserRewardBalanceResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("study_rewards")
    @RpcFieldTag(id = 1, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.StudyReward> studyRewards;
    
    public UserRewardBalanceResponseData() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof UserRewardBalanceResponseData)) {
            return super.equals(object);
        }
        UserRewardBalanceResponseData other = (UserRewardBalanceResponseData) object;
        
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
}
