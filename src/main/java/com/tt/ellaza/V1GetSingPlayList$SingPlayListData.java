package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Album id plus its play list items. items carries the REPEATED tag because it is a list.
 */
@RpcKeep
public final class V1GetSingPlayList$SingPlayListData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @c_2("album_id")
    @RpcFieldTag(id = 1)
    public long albumId = 0;

    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<V1GetSingPlayList$SingPlayListItem> items;

    /**
     * Shallow copy: the clone shares the items list, so changing the list through one object shows
     * in the other.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1GetSingPlayList$SingPlayListData)) {
            return super.equals(obj);
        }
        V1GetSingPlayList$SingPlayListData data = (V1GetSingPlayList$SingPlayListData) obj;
        if (this.albumId != data.albumId) {
            return false;
        }
        List<V1GetSingPlayList$SingPlayListItem> items = this.items;
        if (items != null ? !items.equals(data.items) : data.items != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the long's high and low halves: albumId 0x100000005 gives 1 ^ 5 = 4. That value is
     * multiplied by 31 and the list hash is added, or 0 for a null list.
     */
    public int hashCode() {
        int albumIdHash = (int) (this.albumId ^ (this.albumId >>> 32));
        List<V1GetSingPlayList$SingPlayListItem> items = this.items;
        return (albumIdHash * 31) + (items != null ? items.hashCode() : 0) + 0;
    }
}
