package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request carrying one resource id, which defaults to 0.
 */
@RpcKeep
public final class V1GgkAlbumInfoBrow$GgkAlbumInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId = 0;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Equal exactly when resourceIds match. Other types fall to identity, which is false here.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1GgkAlbumInfoBrow$GgkAlbumInfoBrowRequest)) {
            return super.equals(obj);
        }
        return this.resourceId == ((V1GgkAlbumInfoBrow$GgkAlbumInfoBrowRequest) obj).resourceId;
    }

    /**
     * Folds the long into an int, so 0x100000005 hashes to 1 ^ 5 = 4.
     */
    public int hashCode() {
        long resourceId = this.resourceId;
        return ((int) (resourceId ^ (resourceId >>> 32))) + 0;
    }
}
