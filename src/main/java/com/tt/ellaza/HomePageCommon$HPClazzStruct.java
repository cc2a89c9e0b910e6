package com.tt.ellaza;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Named list of class entries; equals and hashCode use name, then items.
 */
@RpcKeep
public final class HomePageCommon$HPClazzStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * 模块名称
    */
   @RpcFieldTag(
      id = 1
   )
   public String name;
   /**
    * 课程列表
    */
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HomePageCommon$HPClazz> items;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPClazzStruct)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HomePageCommon$HPClazzStruct other = (HomePageCommon$HPClazzStruct)o;
         if (this.name != null) {
            if (!this.name.equals(other.name)) {
               return false;
            }
         } else if (other.name != null) {
            return false;
         }

         // Order-sensitive; an empty list and null are not equal.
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

   public int hashCode() {
      int result = 0;
      if (this.name != null) {
         result = 0 + this.name.hashCode();
      }

      // For example, name hash h with null items gives h*31; both null give 0.
      result *= 31;
      if (this.items != null) {
         result += this.items.hashCode();
      }

      return result;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
