package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Public data holder for one class entry; equals and hashCode walk the same ten fields in the same
 * order.
 */
@RpcKeep
public final class HomePageCommon$HPClazz implements Serializable, Cloneable {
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
   /**
    * Unset ids read as 0, so equals cannot tell a missing id from an explicit 0.
    */
   @c_2("singer_content_id")
   @RpcFieldTag(
      id = 5
   )
   public long singerContentId;
   @c_2("singer_plan_id")
   @RpcFieldTag(
      id = 6
   )
   public long singerPlanId;
   @c_2("english_name")
   @RpcFieldTag(
      id = 7
   )
   public String englishName;
   /**
    * 课程描述
    */
   @RpcFieldTag(
      id = 8
   )
   public String description;
   /**
    * 播放量
    */
   @c_2("play_num")
   @RpcFieldTag(
      id = 9
   )
   public int playNum;
   @c_2("module_list")
   @RpcFieldTag(
      id = 10,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Common$SingerClazzModule> moduleList;

   /**
    * Null fields equal only null. moduleList compares element by element in order, and an empty
    * list does not equal null.
    */
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPClazz)) {
         // Object.equals is identity and o is not this, so null or another type gives false. The
         // class is final, so only this exact type reaches the cast.
         return super.equals(o);
      } else {
         HomePageCommon$HPClazz other = (HomePageCommon$HPClazz)o;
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

            if (this.singerContentId != other.singerContentId) {
               return false;
            } else if (this.singerPlanId != other.singerPlanId) {
               return false;
            } else {
               if (this.englishName != null) {
                  if (!this.englishName.equals(other.englishName)) {
                     return false;
                  }
               } else if (other.englishName != null) {
                  return false;
               }

               if (this.description != null) {
                  if (!this.description.equals(other.description)) {
                     return false;
                  }
               } else if (other.description != null) {
                  return false;
               }

               if (this.playNum != other.playNum) {
                  return false;
               } else {
                  if (this.moduleList != null) {
                     if (!this.moduleList.equals(other.moduleList)) {
                        return false;
                     }
                  } else if (other.moduleList != null) {
                     return false;
                  }

                  return true;
               }
            }
         }
      }
   }

   public int hashCode() {
      long bits = this.resourceId;
      // The long is folded by xoring its halves: 0x7_00000002L becomes 7 ^ 2 = 5.
      int result = 0 + (int)(bits ^ bits >>> 32);
      result *= 31;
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

      // singerContentId and singerPlanId hash the same way, each after a multiply by 31, so their
      // order counts.
      result *= 31;
      bits = this.singerContentId;
      result += (int)(bits ^ bits >>> 32);
      result *= 31;
      bits = this.singerPlanId;
      result += (int)(bits ^ bits >>> 32);
      result *= 31;
      if (this.englishName != null) {
         result += this.englishName.hashCode();
      }

      result *= 31;
      if (this.description != null) {
         result += this.description.hashCode();
      }

      // Adds playNum and the multiplier for moduleList in one step; a null list then adds nothing.
      result = (result * 31 + this.playNum) * 31;
      if (this.moduleList != null) {
         result += this.moduleList.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; moduleList and nested structs are shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
