package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1DeleteUserWork messages, one nested class each.
 */
public final class V1DeleteUserWork {

@RpcKeep
public static final class DeleteUserWorkResponse implements Serializable, Cloneable {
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
    
    public DeleteUserWorkResponse() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // All fields are primitives or immutable Strings, so the shallow copy shares nothing
        // mutable with the original.
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof DeleteUserWorkResponse)) {
            // Null or a foreign type ends in Object.equals, which is false because identity was
            // already ruled out.
            return super.equals(object);
        }
        DeleteUserWorkResponse other = (DeleteUserWorkResponse) object;
        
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
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // Because result starts at 0, errNo is taken unscaled. errNo 1 with all three strings null
        // gives 31^3 = 29791.
        result = 31 * result + this.errNo;
        result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
        result = 31 * result + (this.errTipsEn == null ? 0 : this.errTipsEn.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        return result;
    }
}

@RpcKeep
public static final class DeleteUserWorkRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("work_id")
    @RpcFieldTag(
            id = 1
    )
    public long workId;
    
    public DeleteUserWorkRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof DeleteUserWorkRequest)) {
            // Null or another type goes to Object.equals, which is false here since the identity
            // check failed.
            return super.equals(object);
        }
        DeleteUserWorkRequest other = (DeleteUserWorkRequest) object;
        
        return this.workId == other.workId;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // Folds the 64-bit id into an int. For example, 0x100000002 gives 3, and -1 gives 0, the
        // same as workId 0.
        result = (int) (this.workId ^ (this.workId >>> 32));
        return result;
    }
}
}
