package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1AudioAedUpload$AudioAedUploadResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @RpcFieldTag(id = 1)
    public double grade;

    @c_2("is_end")
    @RpcFieldTag(id = 2)
    public boolean isEnd;

    public V1AudioAedUpload$AudioAedUploadResponseData() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1AudioAedUpload$AudioAedUploadResponseData)) {
            return super.equals(o);
        } else {
            V1AudioAedUpload$AudioAedUploadResponseData other = (V1AudioAedUpload$AudioAedUploadResponseData)o;
            // Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, matching
            // the bit-based hash below.
            if (Double.compare(this.grade, other.grade) != 0) {
                return false;
            } else {
                return this.isEnd == other.isEnd;
            }
        }
    }

    public int hashCode() {
        byte seed = 0;
        // Hashes the raw bits of grade folded to 32 bits; 0.0 and -0.0 differ in the sign bit and
        // so hash apart.
        int result = seed * 31 + (int)(Double.doubleToLongBits(this.grade) ^ Double.doubleToLongBits(this.grade) >>> 32);
        result = result * 31 + (this.isEnd ? 1 : 0);
        return result;
    }
}
