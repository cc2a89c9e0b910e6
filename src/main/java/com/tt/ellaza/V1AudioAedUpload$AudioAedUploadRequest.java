package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Audio upload request carrying a sequence number, an isEnd flag, start and end times, channel and
 * rate. Equality and hash cover every field, including the whole audioFileStr.
 */
@RpcKeep
public final class V1AudioAedUpload$AudioAedUploadRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("req_id")
    @RpcFieldTag(id = 1)
    public String reqId;

    @c_2("audio_file_str")
    @RpcFieldTag(id = 2)
    public String audioFileStr;

    @RpcFieldTag(id = 3)
    public int sequence;

    @c_2("is_end")
    @RpcFieldTag(id = 4)
    public boolean isEnd;

    @c_2("start_time")
    @RpcFieldTag(id = 5)
    public long startTime;

    @c_2("end_time")
    @RpcFieldTag(id = 6)
    public long endTime;

    @RpcFieldTag(id = 7)
    public int channel;

    @RpcFieldTag(id = 8)
    public int rate;

    public V1AudioAedUpload$AudioAedUploadRequest() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1AudioAedUpload$AudioAedUploadRequest)) {
            return super.equals(o);
        } else {
            V1AudioAedUpload$AudioAedUploadRequest other = (V1AudioAedUpload$AudioAedUploadRequest)o;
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
