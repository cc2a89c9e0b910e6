package com.tt.ellaza;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Common$Lesson and Common$LightCourseInfoStruct compare their covers with this equals, so
 * changing it changes their equality too.
 */
@RpcKeep
public final class Common$ImageInfoStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    public String url;

    @RpcFieldTag(id = 2)
    public String name;

    /**
     * Has only String fields, so the shallow copy shares nothing mutable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof Common$ImageInfoStruct)) {
            Common$ImageInfoStruct that = (Common$ImageInfoStruct) obj;
            if (this.url != null ? !this.url.equals(that.url) : that.url != null) {
                return false;
            } else if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        result_yasuo = 31 * result_yasuo + (url == null ? 0 : url.hashCode());
        result_yasuo = 31 * result_yasuo + (name == null ? 0 : name.hashCode());
        return result_yasuo;
    }
}
