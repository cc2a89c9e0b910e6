package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Payload holding totalCount and the mv list.
 */
@RpcKeep
public final class V1WxShareRecomMvList$WxShareRecomMvListResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @JsonFieldName("total_count")
    public int totalCount;
    /**
     * The list is compared with List.equals, so element order matters and each element's own
     * equals decides.
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$SingerContentStruct> mv;

    /**
     * The copy is shallow: the clone shares the mv list with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1WxShareRecomMvList$WxShareRecomMvListResponseData)) {
            return super.equals(o);
        } else {
            V1WxShareRecomMvList$WxShareRecomMvListResponseData other = (V1WxShareRecomMvList$WxShareRecomMvListResponseData)o;
            if (this.totalCount != other.totalCount) {
                return false;
            } else {
                List<Common$SingerContentStruct> list = this.mv;
                // A null list equals only null. An empty list is not equal to null, and it hashes
                // to 1, not 0.
                if (list != null) {
                    if (!list.equals(other.mv)) {
                        return false;
                    }
                } else if (other.mv != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The result is totalCount * 31 plus the list hash. A totalCount of 2 with an empty list
        // gives 63.
        int hash = 0 + this.totalCount;
        hash *= 31;
        List<Common$SingerContentStruct> list = this.mv;
        int listHash;
        if (list != null) {
            listHash = list.hashCode();
        } else {
            listHash = 0;
        }

        return hash + listHash;
    }
}
