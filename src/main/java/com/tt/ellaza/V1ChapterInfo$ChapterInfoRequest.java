package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request for one chapter, keyed by course resource id and lesson id. Fields are public and
 * mutable, so don't change them while an instance is a hash key.
 */
@RpcKeep
public final class V1ChapterInfo$ChapterInfoRequest implements Serializable, Cloneable {
    /**
     * 课程id
     */
    @RpcFieldTag(id = 1)
    @c_2("course_resource_id")
    public long courseResourceId;
    /**
     * 课程章节id
     */
    @RpcFieldTag(id = 2)
    @c_2("lesson_id")
    public long lessonId;
    /**
     * 是否客户端
     */
    @RpcFieldTag(id = 3)
    @c_2("is_client")
    public boolean isClient;

    public static final long serialVersionUID = 0L;

    /**
     * Shallow field copy. Cloneable is implemented, so the declared exception is not thrown here.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1ChapterInfo$ChapterInfoRequest)) {
            // Other types and null reach Object.equals, which compares references, so both give
            // false.
            return super.equals(obj);
        }
        V1ChapterInfo$ChapterInfoRequest other = (V1ChapterInfo$ChapterInfoRequest) obj;
        if (!(this.courseResourceId == other.courseResourceId)) {
            return false;
        }
        if (!(this.lessonId == other.lessonId)) {
            return false;
        }
        if (!(this.isClient == other.isClient)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same fields equals compares. Example: ids 1 and 2 with isClient true give
     * (1*31+2)*31+1 = 1024.
     */
    public int hashCode() {
        int hashCode = 0;
        long longTemp;
        longTemp = this.courseResourceId;
        // Folds the long's high and low halves, as Long.hashCode does. Int overflow wraps
        // silently.
        hashCode += (int) (longTemp ^ (longTemp >>> 32));
        hashCode *= 31;
        longTemp = this.lessonId;
        hashCode += (int) (longTemp ^ (longTemp >>> 32));
        hashCode *= 31;
        hashCode += (this.isClient ? 1 : 0);
        return hashCode;
    }
}
