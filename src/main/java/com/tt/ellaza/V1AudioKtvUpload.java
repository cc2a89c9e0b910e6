package com.tt.ellaza;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1AudioKtvUpload messages, one nested class each.
 */
public final class V1AudioKtvUpload {

/**
 * Payload of a karaoke upload; no field of it is read.
 */
@RpcKeep
public static final class AudioKtvUploadResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    public AudioKtvUploadResponseData() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof AudioKtvUploadResponseData)) {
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
}
