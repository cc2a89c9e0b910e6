package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1VideoUploadSign messages, one nested class each.
 */
public final class V1VideoUploadSign {

/**
 * Request for a video upload signature of the given version.
 */
@RpcKeep
public static final class VideoUploadSignRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @RpcFieldTag(id = 1)
    public int version;
    
    public VideoUploadSignRequest() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof VideoUploadSignRequest)) {
            return super.equals(object);
        }
        VideoUploadSignRequest other = (VideoUploadSignRequest) object;
        
        if (this.version != other.version) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + this.version;
        return result;
    }
}

/**
 * Response with an error number, two tip strings, a message and the signature.
 */
@RpcKeep
public static final class VideoUploadSignResponse implements Serializable, Cloneable {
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
    public String sign;
    
    public VideoUploadSignResponse() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof VideoUploadSignResponse)) {
            return super.equals(object);
        }
        VideoUploadSignResponse other = (VideoUploadSignResponse) object;
        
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
        if (this.sign != null ? !this.sign.equals(other.sign) : other.sign != null) {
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
        result = 31 * result + (this.sign == null ? 0 : this.sign.hashCode());
        return result;
    }
}
}
