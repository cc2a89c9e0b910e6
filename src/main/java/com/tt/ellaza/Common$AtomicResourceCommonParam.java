package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Equality and hashing cover all seven tagged fields in the same order. A field added here must go
 * into both equals and hashCode, or equal objects could hash differently.
 */
@RpcKeep
public final class Common$AtomicResourceCommonParam implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    @c_2("resource_id")
    public long resourceId;

    @RpcFieldTag(id = 2)
    public String name;

    @RpcFieldTag(id = 3)
    public String description;

    @RpcFieldTag(id = 4)
    public int status;

    @RpcFieldTag(id = 5)
    public int type;

    @RpcFieldTag(id = 6)
    @c_2("english_name")
    public String englishName;

    @RpcFieldTag(id = 7)
    @c_2("play_num")
    public int playNum;

    /**
     * Shallow copy. The fields are only primitives and Strings, so the clone shares nothing
     * mutable with the original.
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
        // Null and objects of other types fall to Object.equals, which returns false because
        // identity was already checked above.
        if ((obj instanceof Common$AtomicResourceCommonParam)) {
            Common$AtomicResourceCommonParam that = (Common$AtomicResourceCommonParam) obj;
            if (this.resourceId != that.resourceId) {
                return false;
            } else if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
                return false;
            } else if (this.description != null ? !this.description.equals(that.description)
                    : that.description != null) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (this.englishName != null ? !this.englishName.equals(that.englishName)
                    : that.englishName != null) {
                return false;
            } else if (this.playNum != that.playNum) {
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
        // Folds the long into an int by XORing its two halves. For example, resourceId 0x100000001
        // gives 0x100000000, which truncates to 0.
        result_yasuo = 31 * result_yasuo + (int) (resourceId ^ (resourceId >>> 32));
        result_yasuo = 31 * result_yasuo + (name == null ? 0 : name.hashCode());
        result_yasuo = 31 * result_yasuo + (description == null ? 0 : description.hashCode());
        result_yasuo = 31 * result_yasuo + status;
        result_yasuo = 31 * result_yasuo + type;
        result_yasuo = 31 * result_yasuo + (englishName == null ? 0 : englishName.hashCode());
        result_yasuo = 31 * result_yasuo + playNum;
        return result_yasuo;
    }
}
