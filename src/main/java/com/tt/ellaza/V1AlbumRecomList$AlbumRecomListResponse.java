package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Same layout as the album list response, but data holds AlbumRecomListResponseData.
 */
@RpcKeep
public final class V1AlbumRecomList$AlbumRecomListResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("err_no")
    @RpcFieldTag(id = 1)
    public int errNo;

    @c_2("err_tips")
    @RpcFieldTag(id = 2)
    public String errTips;

    @c_2("err_tips_en")
    @RpcFieldTag(id = 3)
    public String errTipsEn;

    @RpcFieldTag(id = 4)
    public String message;

    @RpcFieldTag(id = 5)
    public V1AlbumRecomList$AlbumRecomListResponseData data;

    public V1AlbumRecomList$AlbumRecomListResponse() {
    }

    /**
     * Shallow copy: clone and original share the data object and its album list.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1AlbumRecomList$AlbumRecomListResponse)) {
            // o is not this here, so Object.equals returns false for null and for other types.
            return super.equals(o);
        } else {
            V1AlbumRecomList$AlbumRecomListResponse other = (V1AlbumRecomList$AlbumRecomListResponse)o;
            // errNo is checked first, so a cheap int compare can end the test before any string
            // compare.
            if (this.errNo != other.errNo) {
                return false;
            } else {
                if (this.errTips != null) {
                    if (!this.errTips.equals(other.errTips)) {
                        return false;
                    }
                } else if (other.errTips != null) {
                    return false;
                }

                if (this.errTipsEn != null) {
                    if (!this.errTipsEn.equals(other.errTipsEn)) {
                        return false;
                    }
                } else if (other.errTipsEn != null) {
                    return false;
                }

                if (this.message != null) {
                    if (!this.message.equals(other.message)) {
                        return false;
                    }
                } else if (other.message != null) {
                    return false;
                }

                if (this.data != null) {
                    if (!this.data.equals(other.data)) {
                        return false;
                    }
                } else if (other.data != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Hashes exactly the fields equals compares, in the same order; null adds 0, so a response
     * with errNo 0 and every reference null hashes to 0.
     */
    public int hashCode() {
        byte seed = 0;
        int result = seed * 31 + this.errNo;
        result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
        return result;
    }
}
