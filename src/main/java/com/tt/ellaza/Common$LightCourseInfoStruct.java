package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Equality covers every tagged field, including the nested lessons. Comparing two courses
 * therefore walks each lesson's resources and tags as well.
 */
@RpcKeep
public final class Common$LightCourseInfoStruct implements Serializable, Cloneable {

    public static final long serialVersionUID = 0L;
    @RpcFieldTag(id = 1)
    @c_2("light_course_id")
    public long lightCourseId;

    /**
     * 课程名称
     */
    @RpcFieldTag(id = 2)
    public String name;

    /**
     * 课程介绍页
     */
    @RpcFieldTag(id = 3)
    @c_2("introduce_html")
    public Common$VarietyData introduceHtml;

    /**
     * 课程描述
     */
    @RpcFieldTag(id = 4)
    public String description;

    @RpcFieldTag(id = 5)
    @c_2("big_cover")
    public Common$ImageInfoStruct bigCover;

    @RpcFieldTag(id = 6)
    @c_2("small_cover")
    public Common$ImageInfoStruct smallCover;

    @RpcFieldTag(id = 7)
    @c_2("play_num")
    public int playNum;

    @RpcFieldTag(id = 8, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$TagStruct> tags;

    @RpcFieldTag(id = 9, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$Lesson> lessons;

    @RpcFieldTag(id = 10)
    @c_2("light_course_type")
    public int lightCourseType;

    @RpcFieldTag(id = 11)
    @c_2("light_course_au_type")
    public int lightCourseAuType;

    /**
     * Tag ids skip from 11 to 13, so id 12 is not used in this class.
     */
    @RpcFieldTag(id = 13)
    @c_2("trade_info")
    public Common$TradeInfo tradeInfo;

    /**
     * Nothing in this class keeps lessonCount equal to lessons.size(). equals compares the two
     * separately.
     */
    @RpcFieldTag(id = 14)
    @c_2("lesson_count")
    public int lessonCount;

    /**
     * Shallow copy: lessons, tags and the nested structs are shared between the clone and the
     * original.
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
        if ((obj instanceof Common$LightCourseInfoStruct)) {
            Common$LightCourseInfoStruct that = (Common$LightCourseInfoStruct) obj;
            if (this.lightCourseId != that.lightCourseId) {
                return false;
            } else if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
                return false;
            } else if (this.introduceHtml != null ? !this.introduceHtml.equals(that.introduceHtml)
                    : that.introduceHtml != null) {
                return false;
            } else if (this.description != null ? !this.description.equals(that.description)
                    : that.description != null) {
                return false;
            } else if (this.bigCover != null ? !this.bigCover.equals(that.bigCover)
                    : that.bigCover != null) {
                return false;
            } else if (this.smallCover != null ? !this.smallCover.equals(that.smallCover)
                    : that.smallCover != null) {
                return false;
            } else if (this.playNum != that.playNum) {
                return false;
            } else if (this.tags != null ? !this.tags.equals(that.tags) : that.tags != null) {
                return false;
            } else if (this.lessons != null ? !this.lessons.equals(that.lessons) : that.lessons != null) {
                return false;
            } else if (this.lightCourseType != that.lightCourseType) {
                return false;
            } else if (this.lightCourseAuType != that.lightCourseAuType) {
                return false;
            } else if (this.tradeInfo != null ? !this.tradeInfo.equals(that.tradeInfo) : that.tradeInfo != null) {
                return false;
            } else if (this.lessonCount != that.lessonCount) {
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
        // XOR-folds the long into an int. Ids whose halves are swapped collide: 0x100000002 and
        // 0x200000001 both fold to 3.
        result_yasuo = 31 * result_yasuo + (int) (lightCourseId ^ (lightCourseId >>> 32));
        result_yasuo = 31 * result_yasuo + (name == null ? 0 : name.hashCode());
        result_yasuo = 31 * result_yasuo + (introduceHtml == null ? 0 : introduceHtml.hashCode());
        result_yasuo = 31 * result_yasuo + (description == null ? 0 : description.hashCode());
        result_yasuo = 31 * result_yasuo + (bigCover == null ? 0 : bigCover.hashCode());
        result_yasuo = 31 * result_yasuo + (smallCover == null ? 0 : smallCover.hashCode());
        result_yasuo = 31 * result_yasuo + playNum;
        result_yasuo = 31 * result_yasuo + (tags == null ? 0 : tags.hashCode());
        result_yasuo = 31 * result_yasuo + (lessons == null ? 0 : lessons.hashCode());
        result_yasuo = 31 * result_yasuo + lightCourseType;
        result_yasuo = 31 * result_yasuo + lightCourseAuType;
        result_yasuo = 31 * result_yasuo + (tradeInfo == null ? 0 : tradeInfo.hashCode());
        result_yasuo = 31 * result_yasuo + lessonCount;
        return result_yasuo;
    }
}
