package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1StudyTimeUpload messages, one nested class each.
 */
public final class V1StudyTimeUpload {

/**
 * Status-only response with the same four fields as the remove-collection response.
 */
@RpcKeep
public static final class StudyTimeUploadResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @SerializedName("err_no")
    @RpcFieldTag( id = 1 )
    public int errNo;
    @SerializedName("err_tips")
    @RpcFieldTag( id = 2 )
    public String errTips;
    @SerializedName("err_tips_en")
    @RpcFieldTag( id = 3 )
    public String errTipsEn;
    @RpcFieldTag( id = 4 )
    public String message;

    public StudyTimeUploadResponse() { }

    /**
     * super.clone works only because the class implements Cloneable. Without it, this would throw
     * CloneNotSupportedException.
     */
    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof StudyTimeUploadResponse))
            return super.equals(obj);
        StudyTimeUploadResponse that = (StudyTimeUploadResponse) obj;
        if (this.errNo != that.errNo)
            return false;
        if (this.errTips == null ? that.errTips != null : !this.errTips.equals(that.errTips))
            return false;
        if (this.errTipsEn == null ? that.errTipsEn != null : !this.errTipsEn.equals(that.errTipsEn))
            return false;
        if (this.message == null ? that.message != null : !this.message.equals(that.message))
            return false;
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        // Every field hashed here must also be compared in equals. Otherwise, responses that are
        // equal could hash differently.
        hashCode = hashCode * 31 + this.errNo;
        hashCode = hashCode * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        hashCode = hashCode * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        hashCode = hashCode * 31 + (this.message != null ? this.message.hashCode() : 0);
        return hashCode;
    }
}

/**
 * Request carrying a single value, studySeconds, as a long.
 */
@RpcKeep
public static final class StudyTimeUploadRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @SerializedName("study_seconds")
    @RpcFieldTag( id = 1 )
    public long studySeconds;

    public StudyTimeUploadRequest() { }

    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof StudyTimeUploadRequest))
            return super.equals(obj);
        StudyTimeUploadRequest that = (StudyTimeUploadRequest) obj;
        if (this.studySeconds != that.studySeconds)
            return false;
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        // Because the halves are xored, -1 hashes to 0, the same as 0. 0xFFFFFFFFFFFFFFFF ^
        // 0x00000000FFFFFFFF leaves zero in the low 32 bits.
        hashCode = hashCode * 31 + (int) (this.studySeconds ^ (this.studySeconds >>> 32));
        return hashCode;
    }
}
}
