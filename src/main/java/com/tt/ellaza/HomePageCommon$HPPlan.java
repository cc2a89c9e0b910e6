package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Data holder for one plan; equals and hashCode walk the same nine fields in declaration order.
 */
@RpcKeep
public final class HomePageCommon$HPPlan implements Serializable, Cloneable {
   /**
    * Fixed so Java serialization keeps this id across field changes.
    */
   public static final long serialVersionUID = 0L;
   @c_2("resource_id")
   @RpcFieldTag(
      id = 1
   )
   public long resourceId;
   @RpcFieldTag(
      id = 2
   )
   public String name;
   @c_2("cover_img_info")
   @RpcFieldTag(
      id = 3
   )
   public Common$ImageInfoStruct coverImgInfo;
   @c_2("target_user")
   @RpcFieldTag(
      id = 4
   )
   public HomePageCommon$TargetUser targetUser;
   @RpcFieldTag(
      id = 5
   )
   public String description;
   /**
    * Each element is compared with its own equals, in list order; an empty list does not equal
    * null.
    */
   @c_2("hpplan_clazz_infos")
   @RpcFieldTag(
      id = 6,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HomePageCommon$HPPlanClazz> hpplanClazzInfos;
   /**
    * 已完成课程数量
    */
   @c_2("fin_clazz_count")
   @RpcFieldTag(
      id = 7
   )
   public int finClazzCount;
   /**
    * 英文名
    */
   @c_2("english_name")
   @RpcFieldTag(
      id = 8
   )
   public String englishName;
   /**
    * 副标题
    */
   @c_2("brief_description")
   @RpcFieldTag(
      id = 9
   )
   public String briefDescription;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPPlan)) {
         // Object.equals is identity and o is not this, so null or another type gives false. With
         // the class final, instanceof matches only this type.
         return super.equals(o);
      } else {
         HomePageCommon$HPPlan other = (HomePageCommon$HPPlan)o;
         if (this.resourceId != other.resourceId) {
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

            if (this.targetUser != null) {
               if (!this.targetUser.equals(other.targetUser)) {
                  return false;
               }
            } else if (other.targetUser != null) {
               return false;
            }

            if (this.description != null) {
               if (!this.description.equals(other.description)) {
                  return false;
               }
            } else if (other.description != null) {
               return false;
            }

            if (this.hpplanClazzInfos != null) {
               if (!this.hpplanClazzInfos.equals(other.hpplanClazzInfos)) {
                  return false;
               }
            } else if (other.hpplanClazzInfos != null) {
               return false;
            }

            // An unset count reads as 0 and matches an explicit 0.
            if (this.finClazzCount != other.finClazzCount) {
               return false;
            } else {
               if (this.englishName != null) {
                  if (!this.englishName.equals(other.englishName)) {
                     return false;
                  }
               } else if (other.englishName != null) {
                  return false;
               }

               if (this.briefDescription != null) {
                  if (!this.briefDescription.equals(other.briefDescription)) {
                     return false;
                  }
               } else if (other.briefDescription != null) {
                  return false;
               }

               return true;
            }
         }
      }
   }

   public int hashCode() {
      long bits = this.resourceId;
      // The long is folded by xoring its halves: resourceId 10 stays 10, and 0x1_0000000AL becomes
      // 1 ^ 10 = 11.
      int result = 0 + (int)(bits ^ bits >>> 32);
      result *= 31;
      // A null field adds nothing; int overflow wraps.
      if (this.name != null) {
         result += this.name.hashCode();
      }

      result *= 31;
      if (this.coverImgInfo != null) {
         result += this.coverImgInfo.hashCode();
      }

      result *= 31;
      if (this.targetUser != null) {
         result += this.targetUser.hashCode();
      }

      result *= 31;
      if (this.description != null) {
         result += this.description.hashCode();
      }

      result *= 31;
      if (this.hpplanClazzInfos != null) {
         result += this.hpplanClazzInfos.hashCode();
      }

      // Adds finClazzCount and the multiplier for englishName in one step.
      result = (result * 31 + this.finClazzCount) * 31;
      if (this.englishName != null) {
         result += this.englishName.hashCode();
      }

      result *= 31;
      if (this.briefDescription != null) {
         result += this.briefDescription.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; hpplanClazzInfos and nested structs are shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
