package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * One play list entry. All five fields take part in both equals and hashCode, so adding a field
 * means updating both.
 */
@RpcKeep
public final class V1GetSingPlayList$SingPlayListItem implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    public String vid;

    @c_2("resource_id")
    @RpcFieldTag(id = 2)
    public long resourceId = 0;
    @RpcFieldTag(id = 3)
    public String name;

    @c_2("cover_url")
    @RpcFieldTag(id = 4)
    public String coverUrl;

    @c_2("lrc_url")
    @RpcFieldTag(id = 5)
    public String lrcUrl;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks vid, resourceId, name, coverUrl and lrcUrl in that order and stops at the first
     * mismatch. A null equals only null.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1GetSingPlayList$SingPlayListItem)) {
            return super.equals(obj);
        }
        V1GetSingPlayList$SingPlayListItem item = (V1GetSingPlayList$SingPlayListItem) obj;
        String vid = this.vid;
        if (vid != null ? !vid.equals(item.vid) : item.vid != null) {
            return false;
        }
        if (this.resourceId != item.resourceId) {
            return false;
        }
        String name = this.name;
        if (name != null ? !name.equals(item.name) : item.name != null) {
            return false;
        }
        String coverUrl = this.coverUrl;
        if (coverUrl != null ? !coverUrl.equals(item.coverUrl) : item.coverUrl != null) {
            return false;
        }
        String lrcUrl = this.lrcUrl;
        if (lrcUrl != null ? !lrcUrl.equals(item.lrcUrl) : item.lrcUrl != null) {
            return false;
        }
        return true;
    }

    /**
     * The running sum is multiplied by 31 before each next field is added, and lrcUrl is added
     * last. With resourceId 1 and every string null the steps are 0, 31, 961, 29791, so the result
     * is 29791.
     */
    public int hashCode() {
        String vid = this.vid;
        int lrcUrlHash = 0;
        int vidHash = ((vid != null ? vid.hashCode() : 0) + 0) * 31;
        long resourceId = this.resourceId;
        int resourceIdHash = (vidHash + ((int) (resourceId ^ (resourceId >>> 32)))) * 31;
        String name = this.name;
        int nameHash = (resourceIdHash + (name != null ? name.hashCode() : 0)) * 31;
        String coverUrl = this.coverUrl;
        int coverUrlHash = (nameHash + (coverUrl != null ? coverUrl.hashCode() : 0)) * 31;
        String lrcUrl = this.lrcUrl;
        if (lrcUrl != null) {
            lrcUrlHash = lrcUrl.hashCode();
        }
        return coverUrlHash + lrcUrlHash;
    }
}
