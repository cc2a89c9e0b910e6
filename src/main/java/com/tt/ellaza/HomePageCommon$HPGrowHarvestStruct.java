package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Two counters; equals and hashCode use exactly these two fields.
 */
@RpcKeep
public final class HomePageCommon$HPGrowHarvestStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * 用户总学习时长
    */
   @c_2("study_seconds")
   @RpcFieldTag(
      id = 1
   )
   public long studySeconds;
   /**
    * 用户总学习内容数量
    */
   @c_2("content_count")
   @RpcFieldTag(
      id = 2
   )
   public int contentCount;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPGrowHarvestStruct)) {
         // Identity fallback: false for null or another type.
         return super.equals(o);
      } else {
         HomePageCommon$HPGrowHarvestStruct other = (HomePageCommon$HPGrowHarvestStruct)o;
         if (this.studySeconds != other.studySeconds) {
            return false;
         } else {
            return this.contentCount != other.contentCount ? false : true;
         }
      }
   }

   public int hashCode() {
      long bits = this.studySeconds;
      // The long is folded by xoring its halves. For example, studySeconds 3600 with contentCount
      // 2 hashes to 3600*31 + 2 = 111602.
      int result = 0 + (int)(bits ^ bits >>> 32);
      return result * 31 + this.contentCount;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
