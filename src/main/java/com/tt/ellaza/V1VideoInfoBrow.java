package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1VideoInfoBrow messages, one nested class each.
 */
public final class V1VideoInfoBrow {

/**
 * Response carrying errNo, two tip strings, message and videoInfo. Strings compare with
 * String.equals and videoInfo with its own equals.
 */
@RpcKeep
public static final class VideoInfoBrowResponse implements Serializable, Cloneable {
    /**
     * Java serialization checks this value, so changing it stops instances serialized earlier from
     * loading.
     */
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @SerializedName("err_no")
    public int errNo;
    @RpcFieldTag(id = 2)
    @SerializedName("err_tips")
    public String errTips;
    @RpcFieldTag(id = 3)
    @SerializedName("err_tips_en")
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;
    @RpcFieldTag(id = 5)
    @SerializedName("video_info")
    public VideoDetailStruct videoInfo;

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
        } else if (!(o instanceof VideoInfoBrowResponse)) {
            return super.equals(o);
        } else {
            VideoInfoBrowResponse other = (VideoInfoBrowResponse)o;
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

                VideoDetailStruct videoInfo = this.videoInfo;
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
        VideoDetailStruct videoInfo = this.videoInfo;
        int videoInfoHash;
        if (videoInfo != null) {
            videoInfoHash = videoInfo.hashCode();
        } else {
            videoInfoHash = 0;
        }

        return hash + videoInfoHash;
    }
}

/**
 * Details for one video. Tag ids run 1, 3, 4, 5, 6, and id 2 is not used here.
 */
@RpcKeep
public static final class VideoDetailStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @SerializedName("video_id")
    public String videoId;
    @RpcFieldTag(id = 3)
    public int duration;
    @RpcFieldTag(id = 4)
    @SerializedName("video_name")
    public String videoName;
    @RpcFieldTag(id = 5)
    @SerializedName("origin_main_url")
    public String originMainUrl;
    @RpcFieldTag(id = 6)
    @SerializedName("origin_backup_url")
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
        } else if (!(o instanceof VideoDetailStruct)) {
            return super.equals(o);
        } else {
            VideoDetailStruct other = (VideoDetailStruct)o;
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

/**
 * Request for one video, keyed only by videoId.
 */
@RpcKeep
public static final class VideoInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @SerializedName("video_id")
    public String videoId;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Two requests whose videoId are both null compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof VideoInfoBrowRequest)) {
            return super.equals(o);
        } else {
            VideoInfoBrowRequest other = (VideoInfoBrowRequest)o;
            String text = this.videoId;
            if (text != null) {
                if (!text.equals(other.videoId)) {
                    return false;
                }
            } else if (other.videoId != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * The result is videoId.hashCode(), or 0 when videoId is null. For example, "a" gives 97.
     */
    @Override
    public int hashCode() {
        String text = this.videoId;
        int idHash;
        if (text != null) {
            idHash = text.hashCode();
        } else {
            idHash = 0;
        }

        return 0 + idHash;
    }
}
}
