package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Course with its lesson list; equals and hashCode use the same six fields in the same order.
 */
@RpcKeep
public final class HomePageCommon$HPRealtimeLightCourseStruct implements Serializable, Cloneable {
   /**
    * Fixed so Java serialization keeps this id across field changes.
    */
   public static final long serialVersionUID = 0L;
   @c_2("goods_id")
   @RpcFieldTag(
      id = 1
   )
   public long goodsId;
   @c_2("light_course_id")
   @RpcFieldTag(
      id = 2
   )
   public long lightCourseId;
   @RpcFieldTag(
      id = 3
   )
   public String name;
   @c_2("goods_name")
   @RpcFieldTag(
      id = 4
   )
   public String goodsName;
   @c_2("cover_img_info")
   @RpcFieldTag(
      id = 5
   )
   public Common$ImageInfoStruct coverImgInfo;
   /**
    * Lessons compare in order, each by its own equals; an empty list does not equal null.
    */
   @RpcFieldTag(
      id = 6,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HomePageCommon$HPRealtimeLightCourseLesson> items;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPRealtimeLightCourseStruct)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HomePageCommon$HPRealtimeLightCourseStruct other = (HomePageCommon$HPRealtimeLightCourseStruct)o;
         // Both ids are checked before any string or list, so differing ids fail fast.
         if (this.goodsId != other.goodsId) {
            return false;
         } else if (this.lightCourseId != other.lightCourseId) {
            return false;
         } else {
            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            if (this.goodsName != null) {
               if (!this.goodsName.equals(other.goodsName)) {
                  return false;
               }
            } else if (other.goodsName != null) {
               return false;
            }

            if (this.coverImgInfo != null) {
               if (!this.coverImgInfo.equals(other.coverImgInfo)) {
                  return false;
               }
            } else if (other.coverImgInfo != null) {
               return false;
            }

            if (this.items != null) {
               if (!this.items.equals(other.items)) {
                  return false;
               }
            } else if (other.items != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      long bits = this.goodsId;
      int result = 0 + (int)(bits ^ bits >>> 32);
      bits = this.lightCourseId;
      // goodsId comes first, so swapped id values usually hash differently; goodsId 1 with
      // lightCourseId 2 gives 33.
      result = result * 31 + (int)(bits ^ bits >>> 32);
      result *= 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      result *= 31;
      if (this.goodsName != null) {
         result += this.goodsName.hashCode();
      }

      result *= 31;
      if (this.coverImgInfo != null) {
         result += this.coverImgInfo.hashCode();
      }

      result *= 31;
      if (this.items != null) {
         result += this.items.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; items and coverImgInfo are shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
