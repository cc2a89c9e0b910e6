package com.tt.ellaza;

import c.h.a.a.SerializedName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Tag data used in the tag lists of content and plans. TagStruct declares its tag and father ids
 * as long, so copying them into these int fields drops the bits above 32.
 */
@RpcKeep
/**
 * 标签信息
 */
public final class Common$TagInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @RpcFieldTag(
            id = 1
    )
    public int id;
    @SerializedName("father_id")
    @RpcFieldTag(
            id = 2
    )
    public int fatherId;
    @RpcFieldTag(
            id = 3
    )
    public String name;
    /**
     * 等级
     */
    @RpcFieldTag(
            id = 4
    )
    public int level;
    /**
     * 是否可见
     */
    @RpcFieldTag(
            id = 5
    )
    public int visible;
    /**
     * 父标签的名字
     */
    @SerializedName("father_name")
    @RpcFieldTag(
            id = 6
    )
    public String fatherName;

    public Common$TagInfo() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares all six fields. Tag lists in SingerContent and SingerPlan rely on this for their
     * own equality, so a change here changes theirs.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Common$TagInfo)) {
            return super.equals(other);
        } else {
            Common$TagInfo that = (Common$TagInfo)other;
            if (this.id != that.id) {
                return false;
            } else if (this.fatherId != that.fatherId) {
                return false;
            } else {
                if (this.name != null) {
                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                } else if (that.name != null) {
                    return false;
                }

                if (this.level != that.level) {
                    return false;
                } else if (this.visible != that.visible) {
                    return false;
                } else {
                    if (this.fatherName != null) {
                        if (!this.fatherName.equals(that.fatherName)) {
                            return false;
                        }
                    } else if (that.fatherName != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    /**
     * Every field counts. Two tags with the same id but different names hash, and compare,
     * differently.
     */
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.id;
        result = result * 31 + this.fatherId;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + this.level;
        result = result * 31 + this.visible;
        result = result * 31 + (this.fatherName != null ? this.fatherName.hashCode() : 0);
        return result;
    }
}
