package com.tt.ellaza;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Named list of banners; equals and hashCode both use name, then banners.
 */
@RpcKeep
public final class HomePageCommon$HPBannerStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * banner名字
    */
   @RpcFieldTag(
      id = 1
   )
   public String name;
   /**
    * banner
    */
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HomePageCommon$HPBanner> banners;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPBannerStruct)) {
         // Identity fallback: false for null or any other type.
         return super.equals(o);
      } else {
         HomePageCommon$HPBannerStruct other = (HomePageCommon$HPBannerStruct)o;
         if (this.name != null) {
            if (!this.name.equals(other.name)) {
               return false;
            }
         } else if (other.name != null) {
            return false;
         }

         // Order-sensitive list comparison; an empty list does not equal null.
         if (this.banners != null) {
            if (!this.banners.equals(other.banners)) {
               return false;
            }
         } else if (other.banners != null) {
            return false;
         }

         return true;
      }
   }

   public int hashCode() {
      int result = 0;
      if (this.name != null) {
         result = 0 + this.name.hashCode();
      }

      // With both fields null the hash is 0. For example, name hash h with null banners gives
      // h*31.
      result *= 31;
      if (this.banners != null) {
         result += this.banners.hashCode();
      }

      return result;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
