package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * One page request keyed by resourceId.
 */
@RpcKeep
public final class V1WxShareRecomMvList$WxShareRecomMvListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @JsonFieldName("resource_id")
    public long resourceId;
    @RpcFieldTag(id = 2)
    @JsonFieldName("page_no")
    public int pageNo;
    @RpcFieldTag(id = 3)
    @JsonFieldName("page_count")
    public int pageCount;

    /**
     * Object.clone copies each field, and every field is a primitive, so the copy shares nothing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1WxShareRecomMvList$WxShareRecomMvListRequest)) {
            return super.equals(o);
        } else {
            V1WxShareRecomMvList$WxShareRecomMvListRequest other = (V1WxShareRecomMvList$WxShareRecomMvListRequest)o;
            if (this.resourceId != other.resourceId) {
                return false;
            } else if (this.pageNo != other.pageNo) {
                return false;
            } else {
                return this.pageCount == other.pageCount;
            }
        }
    }

    @Override
    public int hashCode() {
        // The long is folded by xoring its high and low halves. resourceId 5, pageNo 1 and
        // pageCount 10 give 5*961 + 31 + 10 = 4846.
        int hash = 0 + (int)(this.resourceId ^ this.resourceId >>> 32);
        hash = hash * 31 + this.pageNo;
        hash = hash * 31 + this.pageCount;
        return hash;
    }
}
