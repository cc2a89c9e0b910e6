package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Details for one video. Tag ids run 1, 3, 4, 5, 6, and id 2 is not used here.
 */
@RpcKeep
public final class V1VideoInfoBrow$VideoDetailStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @JsonFieldName("video_id")
    public String videoId;
    @RpcFieldTag(id = 3)
    public int duration;
    @RpcFieldTag(id = 4)
    @JsonFieldName("video_name")
    public String videoName;
    @RpcFieldTag(id = 5)
    @JsonFieldName("origin_main_url")
    public String originMainUrl;
    @RpcFieldTag(id = 6)
    @JsonFieldName("origin_backup_url")
    public String originBackupUrl;

    /**
     * Object.clone copies each field. All fields are Strings or an int, and Strings cannot be
     * changed, so the copy acts independently.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Every field must match. Strings use String.equals, and null matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1VideoInfoBrow$VideoDetailStruct)) {
            return super.equals(o);
        } else {
            V1VideoInfoBrow$VideoDetailStruct other = (V1VideoInfoBrow$VideoDetailStruct)o;
            String text = this.videoId;
            if (text != null) {
                if (!text.equals(other.videoId)) {
                    return false;
                }
            } else if (other.videoId != null) {
                return false;
            }

            if (this.duration != other.duration) {
                return false;
            } else {
                text = this.videoName;
                if (text != null) {
                    if (!text.equals(other.videoName)) {
                        return false;
                    }
                } else if (other.videoName != null) {
                    return false;
                }

                text = this.originMainUrl;
                if (text != null) {
                    if (!text.equals(other.originMainUrl)) {
                        return false;
                    }
                } else if (other.originMainUrl != null) {
                    return false;
                }

                text = this.originBackupUrl;
                if (text != null) {
                    if (!text.equals(other.originBackupUrl)) {
                        return false;
                    }
                } else if (other.originBackupUrl != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The chain is (((h(videoId)*31 + duration)*31 + h(videoName))*31 + h(originMainUrl))*31 +
        // h(originBackupUrl), with null as 0. With all strings null and duration 5, the result is
        // 5 * 31^3 = 148955.
        String text = this.videoId;
        // This starts at 0 because the originBackupUrl branch below has no else, so a null there
        // adds nothing.
        int lastHash = 0;
        int hash;
        if (text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        hash = 0 + hash;
        int part = hash * 31 + this.duration;
        hash = part * 31;
        text = this.videoName;
        int fieldHash;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        hash += fieldHash;
        hash *= 31;
        text = this.originMainUrl;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash = hash + fieldHash;
        hash = fieldHash * 31;
        text = this.originBackupUrl;
        if (text != null) {
            lastHash = text.hashCode();
        }

        return hash + lastHash;
    }
}
