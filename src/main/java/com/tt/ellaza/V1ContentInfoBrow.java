package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1ContentInfoBrow messages, one nested class each.
 */
public final class V1ContentInfoBrow {

@RpcKeep
public static final class ContentInfoBrowResponse implements Serializable, Cloneable {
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
    public Common.SingerContentStruct data;
    
    public ContentInfoBrowResponse() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // The clone is shallow, so it shares the data object; a change to data made through the
        // clone shows in the original too.
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ContentInfoBrowResponse)) {
            // Null or any other type reaches Object.equals, which returns false because the
            // identity check above already failed.
            return super.equals(object);
        }
        ContentInfoBrowResponse other = (ContentInfoBrowResponse) object;
        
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
        // Payload equality is delegated to data's own equals; a null payload matches only another
        // null.
        if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // Since result starts at 0, errNo enters as is. errNo 1 with all reference fields null
        // gives 31^4 = 923521.
        result = 31 * result + this.errNo;
        result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
        result = 31 * result + (this.errTipsEn == null ? 0 : this.errTipsEn.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }
}

@RpcKeep
public static final class ContentInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("resource_id")
    @RpcFieldTag(
            id = 1
    )
    public long resourceId;
    
    @SerializedName("collection_type")
    @RpcFieldTag(
            id = 2
    )
    public int collectionType;
    
    public ContentInfoBrowRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ContentInfoBrowRequest)) {
            // Null or any other type ends in Object.equals, which gives false here because the
            // identity check already failed.
            return super.equals(object);
        }
        ContentInfoBrowRequest other = (ContentInfoBrowRequest) object;
        
        if (this.resourceId != other.resourceId) {
            return false;
        }
        if (this.collectionType != other.collectionType) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // The long is folded to an int before collectionType is mixed in. For example, resourceId
        // 1 and collectionType 2 hash to 1 * 31 + 2 = 33.
        result = (int) (this.resourceId ^ (this.resourceId >>> 32));
        result = 31 * result + this.collectionType;
        return result;
    }
}
}
