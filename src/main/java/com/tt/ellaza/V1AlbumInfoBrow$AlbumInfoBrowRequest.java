package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1AlbumInfoBrow$AlbumInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @c_2("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof V1AlbumInfoBrow$AlbumInfoBrowRequest)) {
            return super.equals(other);
        }
        V1AlbumInfoBrow$AlbumInfoBrowRequest that = (V1AlbumInfoBrow$AlbumInfoBrowRequest)other;
        if (this.resourceId != that.resourceId) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        // The hash matches Long.hashCode of the id. For example, id 42 hashes to 42.
        hash = hash * 31 + (int) (resourceId ^ (resourceId >>> 32));
        return hash;
    }
}
