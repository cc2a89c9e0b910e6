package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1AddUserCollection messages, one nested class each.
 */
public final class V1AddUserCollection {

@RpcKeep
public static final class AddUserCollectionResponse implements Serializable, Cloneable {
    /**
     * Changing this value breaks deserialization of instances serialized earlier.
     */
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
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy. The copy shares the same String references, which cannot change.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddUserCollectionResponse)) {
            // A null or foreign argument falls to Object.equals and yields false.
            return super.equals(other);
        }
        AddUserCollectionResponse that = (AddUserCollectionResponse)other;
        if (this.errNo != that.errNo) {
            return false;
        }
        if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) {
            return false;
        }
        if (this.errTipsEn != null ? !this.errTipsEn.equals(that.errTipsEn) : that.errTipsEn != null) {
            return false;
        }
        if (this.message != null ? !this.message.equals(that.message) : that.message != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + errNo;
        // Each null string contributes 0, so errNo 0 with all strings null hashes to 0.
        hash = hash * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        hash = hash * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        hash = hash * 31 + (this.message != null ? this.message.hashCode() : 0);
        return hash;
    }
}

@RpcKeep
public static final class AddUserCollectionRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedName("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId;
    @SerializedName("collection_type")
    @RpcFieldTag(id = 2)
    public int collectionType;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddUserCollectionRequest)) {
            // Other types and null get false from Object.equals.
            return super.equals(other);
        }
        AddUserCollectionRequest that = (AddUserCollectionRequest)other;
        if (this.resourceId != that.resourceId) {
            return false;
        }
        if (this.collectionType != that.collectionType) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + (int) (resourceId ^ (resourceId >>> 32));
        // Example: resourceId 7 and collectionType 2 give 7 * 31 + 2 = 219.
        hash = hash * 31 + collectionType;
        return hash;
    }
}
}
