package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * banner配置
 */
@RpcKeep
public final class HomePageCommon$HPBanner implements Serializable, Cloneable {
   /**
    * Fixed so Java serialization keeps this id across field changes.
    */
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
    * 刘海屏封面图
    */
   @c_2("bangs_cover_img_info")
   @RpcFieldTag(
      id = 5
   )
   public Common$ImageInfoStruct bangsCoverImgInfo;
   /**
    * 开始时间
    */
   @c_2("begin_time")
   @RpcFieldTag(
      id = 6
   )
   public long beginTime;
   /**
    * 结束时间
    */
   @c_2("end_time")
   @RpcFieldTag(
      id = 7
   )
   public long endTime;
   /**
    * 延迟秒数
    */
   @c_2("delay_seconds")
   @RpcFieldTag(
      id = 8
   )
   public int delaySeconds;

   /**
    * Compares fields in declaration order. Null equals only null, and the two longs and two ints
    * must match exactly.
    */
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPBanner)) {
         // Object.equals is identity and o is not this, so null or another type gives false.
         return super.equals(o);
      } else {
         HomePageCommon$HPBanner other = (HomePageCommon$HPBanner)o;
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

            if (this.bangsCoverImgInfo != null) {
               if (!this.bangsCoverImgInfo.equals(other.bangsCoverImgInfo)) {
                  return false;
               }
            } else if (other.bangsCoverImgInfo != null) {
               return false;
            }

            if (this.beginTime != other.beginTime) {
               return false;
            } else if (this.endTime != other.endTime) {
               return false;
            } else {
               // True only when delaySeconds also matches; reached after every other field agreed.
               return this.delaySeconds != other.delaySeconds ? false : true;
            }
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

      result = (result * 31 + this.linkType) * 31;
      if (this.linkUrl != null) {
         result += this.linkUrl.hashCode();
      }

      result *= 31;
      if (this.bangsCoverImgInfo != null) {
         result += this.bangsCoverImgInfo.hashCode();
      }

      // Each long is folded to 32 bits by xoring its halves; e.g. beginTime 0x2_00000003L
      // contributes 2 ^ 3 = 1.
      result *= 31;
      long bits = this.beginTime;
      result += (int)(bits ^ bits >>> 32);
      result *= 31;
      bits = this.endTime;
      result += (int)(bits ^ bits >>> 32);
      // The last field is added without a trailing multiply, matching the field list used by
      // equals.
      return result * 31 + this.delaySeconds;
   }

   /**
    * Shallow copy; the image and target-user objects are shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
