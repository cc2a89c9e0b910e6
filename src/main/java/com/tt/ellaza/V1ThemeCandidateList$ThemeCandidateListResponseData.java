package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Payload holding the candidate tag list. tagInfos is the only field in equals and hashCode.
 */
@RpcKeep
public final class V1ThemeCandidateList$ThemeCandidateListResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    /**
     * This type has no field with id 1; tagInfos carries id 2.
     */
    @JsonFieldName("tag_infos")
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$TagInfo> tagInfos;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof V1ThemeCandidateList$ThemeCandidateListResponseData)) return super.equals(o);
        V1ThemeCandidateList$ThemeCandidateListResponseData other = (V1ThemeCandidateList$ThemeCandidateListResponseData)o;
        boolean tmptagInfos = (this.tagInfos == null ? other.tagInfos == null : this.tagInfos.equals(other.tagInfos));
        if(!tmptagInfos) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // A null list adds 0, while an empty list hashes to 1 under List.hashCode. null and empty
        // are also unequal in equals.
        hashCode = hashCode * 31 + (tagInfos == null ? 0 : tagInfos.hashCode());

        return hashCode;
    }
}
