package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1AddUserWorkFollow$AddUserWorkFollowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @c_2("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId;
    @c_2("video_id")
    @RpcFieldTag(id = 2)
    public String videoId;
    @c_2("work_type")
    @RpcFieldTag(id = 3)
    public int workType;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy. videoId is shared, and String is immutable.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof V1AddUserWorkFollow$AddUserWorkFollowRequest)) {
            // Null and foreign types end in Object.equals, which returns false here.
            return super.equals(other);
        }
        V1AddUserWorkFollow$AddUserWorkFollowRequest that = (V1AddUserWorkFollow$AddUserWorkFollowRequest)other;
        if (this.resourceId != that.resourceId) {
            return false;
        }
        if (this.videoId != null ? !this.videoId.equals(that.videoId) : that.videoId != null) {
            return false;
        }
        if (this.workType != that.workType) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + (int) (resourceId ^ (resourceId >>> 32));
        // A null videoId adds 0 to the hash.
        hash = hash * 31 + (this.videoId != null ? this.videoId.hashCode() : 0);
        hash = hash * 31 + (int) workType;
        return hash;
    }
}
