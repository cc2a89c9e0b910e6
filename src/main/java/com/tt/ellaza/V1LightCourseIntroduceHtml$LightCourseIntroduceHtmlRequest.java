package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request holding only the course id, so equality and hashing use that field alone.
 */
@RpcKeep
public final class V1LightCourseIntroduceHtml$LightCourseIntroduceHtmlRequest implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @FieldName("light_course_id")
   @RpcFieldTag(
      id = 1
   )
   public long lightCourseId;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof V1LightCourseIntroduceHtml$LightCourseIntroduceHtmlRequest)) {
         return super.equals(other);
      } else {
         V1LightCourseIntroduceHtml$LightCourseIntroduceHtmlRequest request = (V1LightCourseIntroduceHtml$LightCourseIntroduceHtmlRequest)other;
         return this.lightCourseId == request.lightCourseId;
      }
   }

   public int hashCode() {
      long courseId = this.lightCourseId;
      // Uses the same fold as Long.hashCode. Id 5 hashes to 5, and id 4294967296 (high word 1, low
      // word 0) hashes to 1.
      return 0 + (int)(courseId ^ courseId >>> 32);
   }
}
