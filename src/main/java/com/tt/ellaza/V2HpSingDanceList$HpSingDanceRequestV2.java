package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Page request with only pageNo and pageCount.
 */
@RpcKeep
public final class V2HpSingDanceList$HpSingDanceRequestV2 implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @JsonFieldName("page_no")
    public int pageNo;
    @RpcFieldTag(id = 2)
    @JsonFieldName("page_count")
    public int pageCount;

    /**
     * Object.clone copies both ints, so the copy shares nothing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V2HpSingDanceList$HpSingDanceRequestV2)) {
            return super.equals(o);
        } else {
            V2HpSingDanceList$HpSingDanceRequestV2 other = (V2HpSingDanceList$HpSingDanceRequestV2)o;
            if (this.pageNo != other.pageNo) {
                return false;
            } else {
                return this.pageCount == other.pageCount;
            }
        }
    }

    @Override
    public int hashCode() {
        // The result is pageNo * 31 + pageCount, so (1, 0) and (0, 31) both hash to 31. equals
        // still tells them apart.
        int hash = 0 + this.pageNo;
        return hash * 31 + this.pageCount;
    }
}
