package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Data holder; equals and hashCode walk the same eight fields in declaration order.
 */
@RpcKeep
public final class HomePageCommon$HPLightCourse implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @c_2("light_course_id")
   @RpcFieldTag(
      id = 1
   )
   public long lightCourseId;
   @c_2("goods_id")
   @RpcFieldTag(
      id = 2
   )
   public long goodsId;
   @RpcFieldTag(
      id = 3
   )
   public String name;
   @c_2("cover_img_info")
   @RpcFieldTag(
      id = 4
   )
   public Common$ImageInfoStruct coverImgInfo;
   @RpcFieldTag(
      id = 5
   )
   public String description;
   /**
    * Unset ints read as 0, so equals cannot tell them from an explicit 0.
    */
   @c_2("lesson_count")
   @RpcFieldTag(
      id = 6
   )
   public int lessonCount;
   @c_2("play_num")
   @RpcFieldTag(
      id = 7
   )
   public int playNum;
   @c_2("light_course_type")
   @RpcFieldTag(
      id = 8
   )
   public int lightCourseType;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPLightCourse)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HomePageCommon$HPLightCourse other = (HomePageCommon$HPLightCourse)o;
         if (this.lightCourseId != other.lightCourseId) {
            return false;
         } else if (this.goodsId != other.goodsId) {
            return false;
         } else {
            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            if (this.coverImgInfo != null) {
               if (!this.coverImgInfo.equals(other.coverImgInfo)) {
                  return false;
               }
            } else if (other.coverImgInfo != null) {
               return false;
            }

            if (this.description != null) {
               if (!this.description.equals(other.description)) {
                  return false;
               }
            } else if (other.description != null) {
               return false;
            }

            if (this.lessonCount != other.lessonCount) {
               return false;
            } else if (this.playNum != other.playNum) {
               return false;
            } else {
               // True only if lightCourseType matches too; every earlier field has already agreed.
               return this.lightCourseType != other.lightCourseType ? false : true;
            }
         }
      }
   }

   public int hashCode() {
      long bits = this.lightCourseId;
      int result = 0 + (int)(bits ^ bits >>> 32);
      bits = this.goodsId;
      // Folds goodsId in and applies the multiplier for name in one step.
      result = (result * 31 + (int)(bits ^ bits >>> 32)) * 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      result *= 31;
      if (this.coverImgInfo != null) {
         result += this.coverImgInfo.hashCode();
      }

      result *= 31;
      if (this.description != null) {
         result += this.description.hashCode();
      }

      // The last three ints are chained. With result r, lessonCount 2, playNum 0 and type 1, this
      // is ((r*31+2)*31+0)*31+1.
      return ((result * 31 + this.lessonCount) * 31 + this.playNum) * 31 + this.lightCourseType;
   }

   /**
    * Shallow copy; coverImgInfo is shared with the original.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
