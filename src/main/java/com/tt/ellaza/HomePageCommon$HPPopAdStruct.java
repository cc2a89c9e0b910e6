package com.tt.ellaza;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Named list of ads, held as HPBanner entries; equals and hashCode use name, then ads.
 */
@RpcKeep
public final class HomePageCommon$HPPopAdStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * 模块名称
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
   public List<HomePageCommon$HPBanner> ads;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPPopAdStruct)) {
         // Identity fallback: false for null or another type.
         return super.equals(o);
      } else {
         HomePageCommon$HPPopAdStruct other = (HomePageCommon$HPPopAdStruct)o;
         if (this.name != null) {
            if (!this.name.equals(other.name)) {
               return false;
            }
         } else if (other.name != null) {
            return false;
         }

         // Order-sensitive; each banner is compared by its own equals, and an empty list does not
         // equal null.
         if (this.ads != null) {
            if (!this.ads.equals(other.ads)) {
               return false;
            }
         } else if (other.ads != null) {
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

      // For example, name hash h with null ads gives h*31.
      result *= 31;
      if (this.ads != null) {
         result += this.ads.hashCode();
      }

      return result;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
