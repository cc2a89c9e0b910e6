package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request with a resourceType and a tagId. Both are compared in equals and both feed hashCode.
 */
@RpcKeep
public final class V1ThemeCandidateList$ThemeCandidateListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @JsonFieldName("resource_type")
    @RpcFieldTag(id = 1)
    public int resourceType;

    @JsonFieldName("tag_id")
    @RpcFieldTag(id = 2)
    public long tagId;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof V1ThemeCandidateList$ThemeCandidateListRequest)) return super.equals(o);
        V1ThemeCandidateList$ThemeCandidateListRequest other = (V1ThemeCandidateList$ThemeCandidateListRequest)o;
        boolean tmpresourceType = this.resourceType == other.resourceType;
        if(!tmpresourceType) return false;
        boolean tmptagId = this.tagId == other.tagId;
        if(!tmptagId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // resourceType goes in first, so it is multiplied by 31 once more. resourceType 2 with
        // tagId 3 gives 2*31 + 3 = 65.
        hashCode = hashCode * 31 + (resourceType);

        hashCode = hashCode * 31 + (int)(tagId ^ (tagId >>> 32));

        return hashCode;
    }
}
