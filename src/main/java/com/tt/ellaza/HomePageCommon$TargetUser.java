package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Three lists of Integer codes; equals and hashCode compare each list as a whole value.
 */
@RpcKeep
public final class HomePageCommon$TargetUser implements Serializable, Cloneable {
   /**
    * Fixed so Java serialization keeps this id across field changes.
    */
   public static final long serialVersionUID = 0L;
   /**
    * 用户类型
    */
   @c_2("user_type")
   @RpcFieldTag(
      id = 1,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Integer> userType;
   /**
    * 英语程度
    */
   @c_2("english_level")
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Integer> englishLevel;
   /**
    * 用户年龄段
    */
   @c_2("user_age_type")
   @RpcFieldTag(
      id = 3,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Integer> userAgeType;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$TargetUser)) {
         // Identity fallback: false for null or another type.
         return super.equals(o);
      } else {
         HomePageCommon$TargetUser other = (HomePageCommon$TargetUser)o;
         // List.equals is order-sensitive, so [1, 2] and [2, 1] differ; an empty list does not
         // equal null.
         if (this.userType != null) {
            if (!this.userType.equals(other.userType)) {
               return false;
            }
         } else if (other.userType != null) {
            return false;
         }

         if (this.englishLevel != null) {
            if (!this.englishLevel.equals(other.englishLevel)) {
               return false;
            }
         } else if (other.englishLevel != null) {
            return false;
         }

         if (this.userAgeType != null) {
            if (!this.userAgeType.equals(other.userAgeType)) {
               return false;
            }
         } else if (other.userAgeType != null) {
            return false;
         }

         return true;
      }
   }

   public int hashCode() {
      int result = 0;
      if (this.userType != null) {
         result = 0 + this.userType.hashCode();
      }

      // For example, userType [1] hashes to 31 + 1 = 32; with the other lists null the result is
      // 32*31*31 = 30752.
      result *= 31;
      if (this.englishLevel != null) {
         result += this.englishLevel.hashCode();
      }

      result *= 31;
      if (this.userAgeType != null) {
         result += this.userAgeType.hashCode();
      }

      return result;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
