package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1GrowthHarvestBrow messages, one nested class each.
 */
public final class V1GrowthHarvestBrow {

/**
 * Request for the learning harvest summary; it carries no fields.
 */
@RpcKeep
public static final class GrowthHarvestBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    public GrowthHarvestBrowRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof GrowthHarvestBrowRequest)) {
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
 * Response with an error number, two tip strings, a message and the summary.
 */
@RpcKeep
public static final class GrowthHarvestBrowResponse implements Serializable, Cloneable {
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
    public GrowthHarvestBrowResponseData data;
    
    public GrowthHarvestBrowResponse() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof GrowthHarvestBrowResponse)) {
            return super.equals(object);
        }
        GrowthHarvestBrowResponse other = (GrowthHarvestBrowResponse) object;
        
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
 * Counts of learned contents, words, sentences and extensions, study time, and the tag lists.
 */
@RpcKeep
public static final class GrowthHarvestBrowResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("content_count")
    @RpcFieldTag(id = 1)
    public int contentCount;
    
    @SerializedName("keyword_count")
    @RpcFieldTag(id = 2)
    public int keywordCount;
    
    @SerializedName("keysentence_count")
    @RpcFieldTag(id = 3)
    public int keysentenceCount;
    
    @SerializedName("expendknow_count")
    @RpcFieldTag(id = 4)
    public int expendknowCount;
    
    @SerializedName("study_seconds")
    @RpcFieldTag(id = 5)
    public long studySeconds;
    
    @SerializedName("developcapacity_tag_list")
    @RpcFieldTag(id = 6, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.GhTagInfo> developcapacityTagList;
    
    @SerializedName("contenttheme_tag_list")
    @RpcFieldTag(id = 7, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.GhTagInfo> contentthemeTagList;
    
    @SerializedName("musictheme_tag_list")
    @RpcFieldTag(id = 8, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.GhTagInfo> musicthemeTagList;
    
    public GrowthHarvestBrowResponseData() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof GrowthHarvestBrowResponseData)) {
            return super.equals(object);
        }
        GrowthHarvestBrowResponseData other = (GrowthHarvestBrowResponseData) object;
        
        if (this.contentCount != other.contentCount) {
            return false;
        }
        if (this.keywordCount != other.keywordCount) {
            return false;
        }
        if (this.keysentenceCount != other.keysentenceCount) {
            return false;
        }
        if (this.expendknowCount != other.expendknowCount) {
            return false;
        }
        if (this.studySeconds != other.studySeconds) {
            return false;
        }
        if (this.developcapacityTagList != null ? !this.developcapacityTagList.equals(other.developcapacityTagList) : other.developcapacityTagList != null) {
            return false;
        }
        if (this.contentthemeTagList != null ? !this.contentthemeTagList.equals(other.contentthemeTagList) : other.contentthemeTagList != null) {
            return false;
        }
        if (this.musicthemeTagList != null ? !this.musicthemeTagList.equals(other.musicthemeTagList) : other.musicthemeTagList != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + this.contentCount;
        result = 31 * result + this.keywordCount;
        result = 31 * result + this.keysentenceCount;
        result = 31 * result + this.expendknowCount;
        result = 31 * result + (int) (this.studySeconds ^ (this.studySeconds >>> 32));
        result = 31 * result + (this.developcapacityTagList == null ? 0 : this.developcapacityTagList.hashCode());
        result = 31 * result + (this.contentthemeTagList == null ? 0 : this.contentthemeTagList.hashCode());
        result = 31 * result + (this.musicthemeTagList == null ? 0 : this.musicthemeTagList.hashCode());
        return result;
    }
}
}
