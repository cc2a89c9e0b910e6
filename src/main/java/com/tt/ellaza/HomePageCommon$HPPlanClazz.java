package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Data holder; equals and hashCode use resourceId, name, englishName and coverImgInfo in that
 * order.
 */
@RpcKeep
public final class HomePageCommon$HPPlanClazz implements Serializable, Cloneable {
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
   @c_2("english_name")
   @RpcFieldTag(
      id = 3
   )
   public String englishName;
   @c_2("cover_img_info")
   @RpcFieldTag(
      id = 4
   )
   public Common$ImageInfoStruct coverImgInfo;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPPlanClazz)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HomePageCommon$HPPlanClazz other = (HomePageCommon$HPPlanClazz)o;
         // Differing ids fail here, before any string or nested comparison runs.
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

            if (this.englishName != null) {
               if (!this.englishName.equals(other.englishName)) {
                  return false;
               }
            } else if (other.englishName != null) {
               return false;
            }

            if (this.coverImgInfo != null) {
               if (!this.coverImgInfo.equals(other.coverImgInfo)) {
                  return false;
               }
            } else if (other.coverImgInfo != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      long bits = this.resourceId;
      // The long is folded by xoring its halves; e.g. 0xFFFFFFFFL gives 0 ^ -1 = -1 as an int.
      int result = 0 + (int)(bits ^ bits >>> 32);
      result *= 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      result *= 31;
      if (this.englishName != null) {
         result += this.englishName.hashCode();
      }

      result *= 31;
      if (this.coverImgInfo != null) {
         result += this.coverImgInfo.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; coverImgInfo is shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
