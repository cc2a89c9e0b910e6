package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request naming one tag by tagId. tagId is the only field in equals and hashCode.
 */
@RpcKeep
public final class V1TagInfoBrow$TagInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @JsonFieldName("tag_id")
    @RpcFieldTag(id = 1)
    public long tagId;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof V1TagInfoBrow$TagInfoBrowRequest)) return super.equals(o);
        V1TagInfoBrow$TagInfoBrowRequest other = (V1TagInfoBrow$TagInfoBrowRequest)o;
        boolean tmptagId = this.tagId == other.tagId;
        if(!tmptagId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Same fold as Long.hashCode. A tagId of -1 gives 0, because the two all-ones halves
        // cancel.
        hashCode = hashCode * 31 + (int)(tagId ^ (tagId >>> 32));

        return hashCode;
    }
}
