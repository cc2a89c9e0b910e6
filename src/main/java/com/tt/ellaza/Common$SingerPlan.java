package com.tt.ellaza;

import c.h.a.a.SerializedName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Learning-plan data. Fields bind to the RPC schema by RpcFieldTag id, so existing ids stay fixed
 * and new fields get unused ones.
 */
@RpcKeep
/**
 * 学习计划
 */
public final class Common$SingerPlan implements Serializable, Cloneable {
    /**
     * Fixed at 0. Changing it breaks reading instances written with Java serialization.
     */
    public static final long serialVersionUID = 0L;

    /**
     * 计划封面
     */
    @SerializedName("cover_img_info")
    @RpcFieldTag(
            id = 1
    )
    public Common$ImageInfoStruct coverImgInfo;
    /**
     * 计划对应的标签
     */
    @SerializedName("tag_names")
    @RpcFieldTag(
            id = 2,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<Common$TagInfo> tagNames;
    /**
     * 课程id集合
     */
    @SerializedName("singer_clazz_ids")
    @RpcFieldTag(
            id = 3,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<Long> singerClazzIds;
    /**
     * 计划包含的课程
     */
    @SerializedName("singer_clazzes")
    @RpcFieldTag(
            id = 4,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<Common$SingerClazzStruct> singerClazzes;
    /**
     * Nothing here ties this count to the size of singerClazzIds or singerClazzes. Those two lists
     * are not kept in step with each other either.
     */
    @SerializedName("fin_clazz_count")
    @RpcFieldTag(
            id = 5
    )
    public int finClazzCount;
    @SerializedName("fin_star_count")
    @RpcFieldTag(
            id = 6
    )
    public int finStarCount;
    /**
     * No check here keeps finStarCount at or below this value; both are plain ints.
     */
    @SerializedName("total_star_count")
    @RpcFieldTag(
            id = 7
    )
    public int totalStarCount;
    /**
     * 完成计划课程获得的钻石
     */
    @SerializedName("fin_diamond_count")
    @RpcFieldTag(
            id = 8
    )
    public int finDiamondCount;
    /**
     * 是否学习完获得钻石
     */
    @SerializedName("is_receive_diamond")
    @RpcFieldTag(
            id = 9
    )
    public boolean isReceiveDiamond;
    /**
     * 简单介绍
     */
    @SerializedName("brief_description")
    @RpcFieldTag(
            id = 10
    )
    public String briefDescription;
    /**
     * 英文名称
     */
    @SerializedName("english_name")
    @RpcFieldTag(
            id = 11
    )
    public String englishName;

    public Common$SingerPlan() {
    }

    /**
     * Shallow copy: all four lists, and the structs inside them, are shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Common$SingerPlan)) {
            return super.equals(other);
        } else {
            Common$SingerPlan that = (Common$SingerPlan)other;
            if (this.coverImgInfo != null) {
                if (!this.coverImgInfo.equals(that.coverImgInfo)) {
                    return false;
                }
            } else if (that.coverImgInfo != null) {
                return false;
            }

            if (this.tagNames != null) {
                if (!this.tagNames.equals(that.tagNames)) {
                    return false;
                }
            } else if (that.tagNames != null) {
                return false;
            }

            // Long elements compare with Long.equals, so ids match by numeric value, not by box
            // identity, and order matters.
            if (this.singerClazzIds != null) {
                if (!this.singerClazzIds.equals(that.singerClazzIds)) {
                    return false;
                }
            } else if (that.singerClazzIds != null) {
                return false;
            }

            if (this.singerClazzes != null) {
                if (!this.singerClazzes.equals(that.singerClazzes)) {
                    return false;
                }
            } else if (that.singerClazzes != null) {
                return false;
            }

            if (this.finClazzCount != that.finClazzCount) {
                return false;
            } else if (this.finStarCount != that.finStarCount) {
                return false;
            } else if (this.totalStarCount != that.totalStarCount) {
                return false;
            } else if (this.finDiamondCount != that.finDiamondCount) {
                return false;
            } else if (this.isReceiveDiamond != that.isReceiveDiamond) {
                return false;
            } else {
                if (this.briefDescription != null) {
                    if (!this.briefDescription.equals(that.briefDescription)) {
                        return false;
                    }
                } else if (that.briefDescription != null) {
                    return false;
                }

                if (this.englishName != null) {
                    if (!this.englishName.equals(that.englishName)) {
                        return false;
                    }
                } else if (that.englishName != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Same fields in the same order as equals. A field added to one must be added to the other.
     */
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.coverImgInfo != null ? this.coverImgInfo.hashCode() : 0);
        result = result * 31 + (this.tagNames != null ? this.tagNames.hashCode() : 0);
        result = result * 31 + (this.singerClazzIds != null ? this.singerClazzIds.hashCode() : 0);
        result = result * 31 + (this.singerClazzes != null ? this.singerClazzes.hashCode() : 0);
        result = result * 31 + this.finClazzCount;
        result = result * 31 + this.finStarCount;
        result = result * 31 + this.totalStarCount;
        result = result * 31 + this.finDiamondCount;
        // A boolean adds 1 or 0, not Boolean.hashCode's 1231 or 1237. Changing this changes every
        // hash but not equality.
        result = result * 31 + (this.isReceiveDiamond ? 1 : 0);
        result = result * 31 + (this.briefDescription != null ? this.briefDescription.hashCode() : 0);
        result = result * 31 + (this.englishName != null ? this.englishName.hashCode() : 0);
        return result;
    }
}
