package com.tt.ellaza;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Has the same shape as Common$ImageInfoStruct, but the instanceof check means instances of the
 * two classes never compare equal.
 */
@RpcKeep
public final class Common$FileDownloadStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    public String url;

    @RpcFieldTag(id = 2)
    public String name;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof Common$FileDownloadStruct)) {
            Common$FileDownloadStruct that = (Common$FileDownloadStruct) obj;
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
        // A null field adds 0, so an instance with both fields null hashes to 0.
        result_yasuo = 31 * result_yasuo + (url == null ? 0 : url.hashCode());
        result_yasuo = 31 * result_yasuo + (name == null ? 0 : name.hashCode());
        return result_yasuo;
    }
}
