package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request carrying a single value, studySeconds, as a long.
 */
@RpcKeep
public final class V1StudyTimeUpload$StudyTimeUploadRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @FieldName("study_seconds")
    @RpcFieldTag( id = 1 )
    public long studySeconds;

    public V1StudyTimeUpload$StudyTimeUploadRequest() { }

    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof V1StudyTimeUpload$StudyTimeUploadRequest))
            return super.equals(obj);
        V1StudyTimeUpload$StudyTimeUploadRequest that = (V1StudyTimeUpload$StudyTimeUploadRequest) obj;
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
