package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response with an error number, two tip strings, a message and the album payload.
 * serialVersionUID is fixed, so adding or removing fields never changes it.
 */
@RpcKeep
public final class V1AlbumListBrow$AlbumListBrowResponse implements Serializable, Cloneable {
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
    public V1AlbumListBrow$AlbumListBrowResponseStruct data;

    public V1AlbumListBrow$AlbumListBrowResponse() {
    }

    /**
     * Object.clone is shallow: the copy shares the same data instance, so a change made through
     * one is seen by both.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1AlbumListBrow$AlbumListBrowResponse)) {
            // Here o is never this, so Object's identity check returns false for null and for any
            // other type.
            return super.equals(o);
        } else {
            V1AlbumListBrow$AlbumListBrowResponse other = (V1AlbumListBrow$AlbumListBrowResponse)o;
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

                // data is compared with its own equals, which goes on to compare its album list.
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
     * Feeds the same fields as equals into the hash, in the same order; null fields add 0.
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
