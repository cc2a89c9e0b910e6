package com.tt.ellaza;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Named list of plans; equals and hashCode use name, then plans.
 */
@RpcKeep
public final class HomePageCommon$HPPlanStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * 模块名称
    */
   @RpcFieldTag(
      id = 1
   )
   public String name;
   /**
    * 计划列表
    */
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HomePageCommon$HPPlan> plans;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPPlanStruct)) {
         // Identity fallback: false for null or another type.
         return super.equals(o);
      } else {
         HomePageCommon$HPPlanStruct other = (HomePageCommon$HPPlanStruct)o;
         if (this.name != null) {
            if (!this.name.equals(other.name)) {
               return false;
            }
         } else if (other.name != null) {
            return false;
         }

         // Order-sensitive; an empty list does not equal null.
         if (this.plans != null) {
            if (!this.plans.equals(other.plans)) {
               return false;
            }
         } else if (other.plans != null) {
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

      // For example, name hash h with null plans gives h*31; both null give 0.
      result *= 31;
      if (this.plans != null) {
         result += this.plans.hashCode();
      }

      return result;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
