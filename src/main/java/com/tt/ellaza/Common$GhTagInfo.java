package com.tt.ellaza;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class Common$GhTagInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    public String name;

    @RpcFieldTag(id = 2)
    public int count;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof Common$GhTagInfo)) {
            // Two tags with the same name but different counts are unequal.
            Common$GhTagInfo that = (Common$GhTagInfo) obj;
            if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
                return false;
            } else if (this.count != that.count) {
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
        // Example: a null name with count 5 gives 31 * 0 + 0 = 0, then 31 * 0 + 5 = 5.
        result_yasuo = 31 * result_yasuo + (name == null ? 0 : name.hashCode());
        result_yasuo = 31 * result_yasuo + count;
        return result_yasuo;
    }
}
