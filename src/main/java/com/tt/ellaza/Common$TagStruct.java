package com.tt.ellaza;

import c.h.a.a.SerializedName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * A tag whose child tags are nested TagStructs, forming a tree.
 */
@RpcKeep
/**
 * 标签
 */
public final class Common$TagStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("tag_id")
    @RpcFieldTag(
            id = 1
    )
    public long tagId;
    /**
     * 名字
     */
    @RpcFieldTag(
            id = 2
    )
    public String name;
    /**
     * 状态
     */
    @RpcFieldTag(
            id = 3
    )
    public int status;
    /**
     * 父id
     */
    @SerializedName("father_id")
    @RpcFieldTag(
            id = 4
    )
    public long fatherId;
    /**
     * 描叙
     */
    @RpcFieldTag(
            id = 5
    )
    public String description;
    /**
     * 子标签列表
     */
    @SerializedName("sub_tag_structs")
    @RpcFieldTag(
            id = 6,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<Common$TagStruct> subTagStructs;

    public Common$TagStruct() {
    }

    /**
     * Shallow copy: the subTagStructs list and every child in it are shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Recurses through subTagStructs via List.equals, so the cost grows with the size of the tree.
     * A tag that reaches itself through its children overflows the stack here and in hashCode.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Common$TagStruct)) {
            return super.equals(other);
        } else {
            Common$TagStruct that = (Common$TagStruct)other;
            if (this.tagId != that.tagId) {
                return false;
            } else {
                if (this.name != null) {
                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                } else if (that.name != null) {
                    return false;
                }

                if (this.status != that.status) {
                    return false;
                } else if (this.fatherId != that.fatherId) {
                    return false;
                } else {
                    if (this.description != null) {
                        if (!this.description.equals(that.description)) {
                            return false;
                        }
                    } else if (that.description != null) {
                        return false;
                    }

                    if (this.subTagStructs != null) {
                        if (!this.subTagStructs.equals(that.subTagStructs)) {
                            return false;
                        }
                    } else if (that.subTagStructs != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    public int hashCode() {
        int result = 0;
        // Folds the long to an int as Long.hashCode does. tagId 1 and 0x1_0000_0000L both fold to
        // 1; equals still tells them apart.
        result = result * 31 + (int)(this.tagId ^ this.tagId >>> 32);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + this.status;
        result = result * 31 + (int)(this.fatherId ^ this.fatherId >>> 32);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        // A null child list adds 0 and an empty one adds 1, so the two hash apart.
        result = result * 31 + (this.subTagStructs != null ? this.subTagStructs.hashCode() : 0);
        return result;
    }
}
