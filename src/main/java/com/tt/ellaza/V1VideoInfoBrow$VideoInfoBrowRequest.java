package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request for one video, keyed only by videoId.
 */
@RpcKeep
public final class V1VideoInfoBrow$VideoInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @JsonFieldName("video_id")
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
        } else if (!(o instanceof V1VideoInfoBrow$VideoInfoBrowRequest)) {
            return super.equals(o);
        } else {
            V1VideoInfoBrow$VideoInfoBrowRequest other = (V1VideoInfoBrow$VideoInfoBrowRequest)o;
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
