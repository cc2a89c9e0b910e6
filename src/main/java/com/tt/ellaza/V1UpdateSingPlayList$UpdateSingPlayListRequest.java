package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request for UpdateSingPlayList. It has the same shape as the light-course request but is keyed
 * by albumId.
 */
@RpcKeep
public final class V1UpdateSingPlayList$UpdateSingPlayListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @JsonFieldName("user_id")
    @RpcFieldTag(id = 1)
    public String userId;

    @JsonFieldName("album_id")
    @RpcFieldTag(id = 2)
    public long albumId;

    /**
     * items is one String and is compared whole in equals.
     */
    @RpcFieldTag(id = 3)
    public String items;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof V1UpdateSingPlayList$UpdateSingPlayListRequest)) return super.equals(o);
        V1UpdateSingPlayList$UpdateSingPlayListRequest other = (V1UpdateSingPlayList$UpdateSingPlayListRequest)o;
        boolean tmpuserId = (this.userId == null ? other.userId == null : this.userId.equals(other.userId));
        if(!tmpuserId) return false;
        boolean tmpalbumId = this.albumId == other.albumId;
        if(!tmpalbumId) return false;
        boolean tmpitems = (this.items == null ? other.items == null : this.items.equals(other.items));
        if(!tmpitems) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + (userId == null ? 0 : userId.hashCode());

        // Long fold: albumId 2^32 gives 1, the same as albumId 1. Such ids collide in hash tables,
        // while equals still tells them apart.
        hashCode = hashCode * 31 + (int)(albumId ^ (albumId >>> 32));

        hashCode = hashCode * 31 + (items == null ? 0 : items.hashCode());

        return hashCode;
    }
}
