package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * One configured entry; equals and hashCode use the same five fields in the same order.
 */
@RpcKeep
public final class HomePageCommon$HPNormalConfig implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * 封面图
    */
   @c_2("cover_img_info")
   @RpcFieldTag(
      id = 1
   )
   public Common$ImageInfoStruct coverImgInfo;
   /**
    * 投放用户
    */
   @c_2("target_user")
   @RpcFieldTag(
      id = 2
   )
   public HomePageCommon$TargetUser targetUser;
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
    * 文案
    */
   @RpcFieldTag(
      id = 5
   )
   public String name;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPNormalConfig)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HomePageCommon$HPNormalConfig other = (HomePageCommon$HPNormalConfig)o;
         // Null fields equal only null; nested structs use their own equals.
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

         // An unset linkType reads as 0 and equals an explicit 0.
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

            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      int result = 0;
      if (this.coverImgInfo != null) {
         result = 0 + this.coverImgInfo.hashCode();
      }

      result *= 31;
      if (this.targetUser != null) {
         result += this.targetUser.hashCode();
      }

      // Adds linkType and the multiplier for linkUrl at once. With cover image and target user
      // null, linkType 2 gives 62 before linkUrl.
      result = (result * 31 + this.linkType) * 31;
      if (this.linkUrl != null) {
         result += this.linkUrl.hashCode();
      }

      result *= 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; image and target-user objects are shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
