package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Titled list of light courses with one link; equals and hashCode use the same six fields in the
 * same order.
 */
@RpcKeep
public final class HomePageCommon$HPLightCourseTopicStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * 专题名称
    */
   @RpcFieldTag(
      id = 1
   )
   public String name;
   /**
    * 描述
    */
   @RpcFieldTag(
      id = 2
   )
   public String description;
   /**
    * 跳转类型
    */
   @c_2("link_type")
   @RpcFieldTag(
      id = 3
   )
   public int linkType;
   /**
    * 跳转链接
    */
   @c_2("link_url")
   @RpcFieldTag(
      id = 4
   )
   public String linkUrl;
   /**
    * 按钮名称
    */
   @c_2("link_button_name")
   @RpcFieldTag(
      id = 5
   )
   public String linkButtonName;
   /**
    * Order matters: List.equals compares by position, and an empty list does not equal null.
    */
   @RpcFieldTag(
      id = 6,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HomePageCommon$HPLightCourse> items;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPLightCourseTopicStruct)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HomePageCommon$HPLightCourseTopicStruct other = (HomePageCommon$HPLightCourseTopicStruct)o;
         if (this.name != null) {
            if (!this.name.equals(other.name)) {
               return false;
            }
         } else if (other.name != null) {
            return false;
         }

         if (this.description != null) {
            if (!this.description.equals(other.description)) {
               return false;
            }
         } else if (other.description != null) {
            return false;
         }

         // An unset linkType reads as 0 and matches an explicit 0.
         if (this.linkType != other.linkType) {
            return false;
         } else {
            if (this.linkUrl != null) {
               if (!this.linkUrl.equals(other.linkUrl)) {
                  return false;
               }
            } else if (other.linkUrl != null) {
               return false;
            }

            if (this.linkButtonName != null) {
               if (!this.linkButtonName.equals(other.linkButtonName)) {
                  return false;
               }
            } else if (other.linkButtonName != null) {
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
      int result = 0;
      if (this.name != null) {
         result = 0 + this.name.hashCode();
      }

      result *= 31;
      if (this.description != null) {
         result += this.description.hashCode();
      }

      // Adds linkType and the multiplier for linkUrl in one step. For example, with name and
      // description null this is linkType*31.
      result = (result * 31 + this.linkType) * 31;
      if (this.linkUrl != null) {
         result += this.linkUrl.hashCode();
      }

      result *= 31;
      if (this.linkButtonName != null) {
         result += this.linkButtonName.hashCode();
      }

      result *= 31;
      if (this.items != null) {
         result += this.items.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; the items list is shared with the original.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
