package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response carrying errNo, two tip strings, message and videoInfo. Strings compare with
 * String.equals and videoInfo with its own equals.
 */
@RpcKeep
public final class V1VideoInfoBrow$VideoInfoBrowResponse implements Serializable, Cloneable {
    /**
     * Java serialization checks this value, so changing it stops instances serialized earlier from
     * loading.
     */
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @JsonFieldName("err_no")
    public int errNo;
    @RpcFieldTag(id = 2)
    @JsonFieldName("err_tips")
    public String errTips;
    @RpcFieldTag(id = 3)
    @JsonFieldName("err_tips_en")
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;
    @RpcFieldTag(id = 5)
    @JsonFieldName("video_info")
    public V1VideoInfoBrow$VideoDetailStruct videoInfo;

    /**
     * The copy is shallow: the clone shares the same videoInfo object, so changes inside it show
     * in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * A null field matches only null, so null and an empty string are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1VideoInfoBrow$VideoInfoBrowResponse)) {
            return super.equals(o);
        } else {
            V1VideoInfoBrow$VideoInfoBrowResponse other = (V1VideoInfoBrow$VideoInfoBrowResponse)o;
            if (this.errNo != other.errNo) {
                return false;
            } else {
                String text = this.errTips;
                if (text != null) {
                    if (!text.equals(other.errTips)) {
                        return false;
                    }
                } else if (other.errTips != null) {
                    return false;
                }

                text = this.errTipsEn;
                if (text != null) {
                    if (!text.equals(other.errTipsEn)) {
                        return false;
                    }
                } else if (other.errTipsEn != null) {
                    return false;
                }

                text = this.message;
                if (text != null) {
                    if (!text.equals(other.message)) {
                        return false;
                    }
                } else if (other.message != null) {
                    return false;
                }

                V1VideoInfoBrow$VideoDetailStruct videoInfo = this.videoInfo;
                if (videoInfo != null) {
                    if (!videoInfo.equals(other.videoInfo)) {
                        return false;
                    }
                } else if (other.videoInfo != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The locals swap roles between steps, but the result is still the 31-based chain over
        // errNo, errTips, errTipsEn, message and videoInfo, with null as 0. With errNo 1 and all
        // else null the result is 31^4 = 923521. Overflow wraps silently.
        int hash = 0 + this.errNo;
        hash *= 31;
        String text = this.errTips;
        int part;
        if (text != null) {
            part = text.hashCode();
        } else {
            part = 0;
        }

        hash = hash + part;
        part = hash * 31;
        text = this.errTipsEn;
        if (text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        hash = part + hash;
        hash *= 31;
        text = this.message;
        if (text != null) {
            part = text.hashCode();
        } else {
            part = 0;
        }

        part = hash + part;
        hash = part * 31;
        V1VideoInfoBrow$VideoDetailStruct videoInfo = this.videoInfo;
        int videoInfoHash;
        if (videoInfo != null) {
            videoInfoHash = videoInfo.hashCode();
        } else {
            videoInfoHash = 0;
        }

        return hash + videoInfoHash;
    }
}
