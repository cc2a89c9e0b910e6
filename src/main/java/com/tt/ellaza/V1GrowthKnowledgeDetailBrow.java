package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1GrowthKnowledgeDetailBrow messages, one nested class each.
 */
public final class V1GrowthKnowledgeDetailBrow {

/**
 * Request for the learned knowledge details; it carries no fields.
 */
@RpcKeep
public static final class GrowthKnowledgeDetailBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    public GrowthKnowledgeDetailBrowRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof GrowthKnowledgeDetailBrowRequest)) {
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
 * Response with an error number, two tip strings, a message and the details.
 */
@RpcKeep
public static final class GrowthKnowledgeDetailBrowResponse implements Serializable, Cloneable {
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
    public GrowthKnowledgeDetailBrowResponseData data;
    
    public GrowthKnowledgeDetailBrowResponse() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof GrowthKnowledgeDetailBrowResponse)) {
            return super.equals(object);
        }
        GrowthKnowledgeDetailBrowResponse other = (GrowthKnowledgeDetailBrowResponse) object;
        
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
 * The learned key words, key sentences and extended knowledge, one string each.
 */
@RpcKeep
public static final class GrowthKnowledgeDetailBrowResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("keyword_list")
    @RpcFieldTag(id = 1, tag = RpcFieldTag.Tag.REPEATED)
    public List<String> keywordList;
    
    @SerializedName("keysentence_list")
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<String> keysentenceList;
    
    @SerializedName("expendknow_list")
    @RpcFieldTag(id = 3, tag = RpcFieldTag.Tag.REPEATED)
    public List<String> expendknowList;
    
    public GrowthKnowledgeDetailBrowResponseData() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof GrowthKnowledgeDetailBrowResponseData)) {
            return super.equals(object);
        }
        GrowthKnowledgeDetailBrowResponseData other = (GrowthKnowledgeDetailBrowResponseData) object;
        
        if (this.keywordList != null ? !this.keywordList.equals(other.keywordList) : other.keywordList != null) {
            return false;
        }
        if (this.keysentenceList != null ? !this.keysentenceList.equals(other.keysentenceList) : other.keysentenceList != null) {
            return false;
        }
        if (this.expendknowList != null ? !this.expendknowList.equals(other.expendknowList) : other.expendknowList != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.keywordList == null ? 0 : this.keywordList.hashCode());
        result = 31 * result + (this.keysentenceList == null ? 0 : this.keysentenceList.hashCode());
        result = 31 * result + (this.expendknowList == null ? 0 : this.expendknowList.hashCode());
        return result;
    }
}
}
