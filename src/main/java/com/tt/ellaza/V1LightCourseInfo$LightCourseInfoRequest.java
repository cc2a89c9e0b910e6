package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request keyed by course id and goods id. Both fields take part in equals and hashCode.
 */
@RpcKeep
public final class V1LightCourseInfo$LightCourseInfoRequest implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @FieldName("light_course_id")
   @RpcFieldTag(
      id = 1
   )
   public long lightCourseId;
   @FieldName("goods_id")
   @RpcFieldTag(
      id = 2
   )
   public long goodsId;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof V1LightCourseInfo$LightCourseInfoRequest)) {
         return super.equals(other);
      } else {
         V1LightCourseInfo$LightCourseInfoRequest request = (V1LightCourseInfo$LightCourseInfoRequest)other;
         if(this.lightCourseId != request.lightCourseId) {
            return false;
         } else {
            return this.goodsId == request.goodsId;
         }
      }
   }

   public int hashCode() {
      byte zero = 0;
      long courseId = this.lightCourseId;
      // Folds the 64-bit id the same way Long.hashCode does. For example, id 4294967297 has a high
      // word of 1 and a low word of 1, so it folds to 0.
      int courseIdHash = (int)(courseId ^ courseId >>> 32);
      long goods = this.goodsId;
      // Course id 2 and goods id 3 hash to 2 * 31 + 3 = 65.
      return (courseIdHash + zero) * 31 + (int)(goods ^ goods >>> 32);
   }
}
