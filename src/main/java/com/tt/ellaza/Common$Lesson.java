package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * The public fields are mutable and feed hashCode. Changing one while the lesson is a HashMap key
 * or sits in a HashSet leaves it in the wrong bucket.
 */
@RpcKeep
public final class Common$Lesson implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    public long id;

    /**
     * 课程标题
     */
    @RpcFieldTag(id = 2)
    public String title;

    /**
     * 简短描述
     */
    @RpcFieldTag(id = 3)
    public String description;

    /**
     * 播放量
     */
    @RpcFieldTag(id = 4)
    @c_2("play_num")
    public int playNum;

    /**
     * 课程下的资源信息
     */
    @RpcFieldTag(id = 5, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$ResourceInfoSummary> resources;

    /**
     * 课程关联的标签信息
     */
    @RpcFieldTag(id = 6, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$TagStruct> tags;

    @c_2("cover_info")
    @RpcFieldTag(id = 7)
    public Common$ImageInfoStruct coverInfo;

    @c_2("light_course_id")
    @RpcFieldTag(id = 8)
    public long lightCourseId;

    /**
     * 是否可以试听
     */
    @RpcFieldTag(id = 9)
    public boolean audition;

    /**
     * This class enforces no range on lessonProgressRate; it keeps whatever value was set.
     */
    @c_2("lesson_progress_rate")
    @RpcFieldTag(id = 10)
    public int lessonProgressRate;

    /**
     * Shallow copy: resources, tags and coverInfo are the same objects in the clone and the
     * original. Adding to a list through one shows in the other.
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
        if ((obj instanceof Common$Lesson)) {
            Common$Lesson that = (Common$Lesson) obj;
            if (this.id != that.id) {
                return false;
            } else if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
                return false;
            } else if (this.description != null ? !this.description.equals(that.description) : that.description != null) {
                return false;
            } else if (this.playNum != that.playNum) {
                return false;
            } else if (this.resources != null ? !this.resources.equals(that.resources) : that.resources != null) {
                return false;
            } else if (this.tags != null ? !this.tags.equals(that.tags) : that.tags != null) {
                return false;
            } else if (this.coverInfo != null ? !this.coverInfo.equals(that.coverInfo) : that.coverInfo != null) {
                return false;
            } else if (this.lightCourseId != that.lightCourseId) {
                return false;
            } else if (this.audition != that.audition) {
                return false;
            } else if (this.lessonProgressRate != that.lessonProgressRate) {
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
        result_yasuo = 31 * result_yasuo + (int) (id ^ (id >>> 32));
        result_yasuo = 31 * result_yasuo + (title == null ? 0 : title.hashCode());
        result_yasuo = 31 * result_yasuo + (description == null ? 0 : description.hashCode());
        result_yasuo = 31 * result_yasuo + playNum;
        result_yasuo = 31 * result_yasuo + (resources == null ? 0 : resources.hashCode());
        result_yasuo = 31 * result_yasuo + (tags == null ? 0 : tags.hashCode());
        result_yasuo = 31 * result_yasuo + (coverInfo == null ? 0 : coverInfo.hashCode());
        result_yasuo = 31 * result_yasuo + (int) (lightCourseId ^ (lightCourseId >>> 32));
        // audition adds 1 when true and 0 when false.
        result_yasuo = 31 * result_yasuo + (audition ? 1 : 0);
        result_yasuo = 31 * result_yasuo + lessonProgressRate;
        return result_yasuo;
    }
}
