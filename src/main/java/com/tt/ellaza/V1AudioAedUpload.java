package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1AudioAedUpload messages, one nested class each.
 */
public final class V1AudioAedUpload {

/**
 * Audio upload request carrying a sequence number, an isEnd flag, start and end times, channel and
 * rate. Equality and hash cover every field, including the whole audioFileStr.
 */
@RpcKeep
public static final class AudioAedUploadRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("req_id")
    @RpcFieldTag(id = 1)
    public String reqId;

    @SerializedName("audio_file_str")
    @RpcFieldTag(id = 2)
    public String audioFileStr;

    @RpcFieldTag(id = 3)
    public int sequence;

    @SerializedName("is_end")
    @RpcFieldTag(id = 4)
    public boolean isEnd;

    @SerializedName("start_time")
    @RpcFieldTag(id = 5)
    public long startTime;

    @SerializedName("end_time")
    @RpcFieldTag(id = 6)
    public long endTime;

    @RpcFieldTag(id = 7)
    public int channel;

    @RpcFieldTag(id = 8)
    public int rate;

    public AudioAedUploadRequest() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AudioAedUploadRequest)) {
            return super.equals(o);
        } else {
            AudioAedUploadRequest other = (AudioAedUploadRequest)o;
            if (this.reqId != null) {
                if (!this.reqId.equals(other.reqId)) {
                    return false;
                }
            } else if (other.reqId != null) {
                return false;
            }

            if (this.audioFileStr != null) {
                if (!this.audioFileStr.equals(other.audioFileStr)) {
                    return false;
                }
            } else if (other.audioFileStr != null) {
                return false;
            }

            if (this.sequence != other.sequence) {
                return false;
            } else if (this.isEnd != other.isEnd) {
                return false;
            } else if (this.startTime != other.startTime) {
                return false;
            } else if (this.endTime != other.endTime) {
                return false;
            } else if (this.channel != other.channel) {
                return false;
            } else {
                return this.rate == other.rate;
            }
        }
    }

    public int hashCode() {
        byte seed = 0;
        // reqId leads the hash; with seed 0 a null reqId adds nothing.
        int result = seed * 31 + (this.reqId != null ? this.reqId.hashCode() : 0);
        result = result * 31 + (this.audioFileStr != null ? this.audioFileStr.hashCode() : 0);
        result = result * 31 + this.sequence;
        // isEnd adds 1 or 0 rather than Boolean.hashCode's 1231 or 1237; either works as long as
        // equals agrees.
        result = result * 31 + (this.isEnd ? 1 : 0);
        // Each long time folds its high half into the low: startTime 0x100000002 gives 2 ^ 1 = 3
        // for this term before the next multiply.
        result = result * 31 + (int)(this.startTime ^ this.startTime >>> 32);
        result = result * 31 + (int)(this.endTime ^ this.endTime >>> 32);
        result = result * 31 + this.channel;
        result = result * 31 + this.rate;
        return result;
    }
}

/**
 * Same shape as the other responses; data carries AudioAedUploadResponseData. The fixed
 * serialVersionUID stays the same when fields change.
 */
@RpcKeep
public static final class AudioAedUploadResponse implements Serializable, Cloneable {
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
    public AudioAedUploadResponseData data;

    public AudioAedUploadResponse() {
    }

    /**
     * Shallow copy; clone and original share the data instance.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AudioAedUploadResponse)) {
            // Reaching here means o != this, so Object.equals gives false, including for null.
            return super.equals(o);
        } else {
            AudioAedUploadResponse other = (AudioAedUploadResponse)o;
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

                // data is compared by its own equals, which uses Double.compare on grade.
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
     * Mirrors equals field for field, so equal responses hash alike; nulls add 0.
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

@RpcKeep
public static final class AudioAedUploadResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @RpcFieldTag(id = 1)
    public double grade;

    @SerializedName("is_end")
    @RpcFieldTag(id = 2)
    public boolean isEnd;

    public AudioAedUploadResponseData() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AudioAedUploadResponseData)) {
            return super.equals(o);
        } else {
            AudioAedUploadResponseData other = (AudioAedUploadResponseData)o;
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
}
