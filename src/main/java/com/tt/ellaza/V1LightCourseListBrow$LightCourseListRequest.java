package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Page request by course type, page number and page count. All three fields take part in equals
 * and hashCode.
 */
@RpcKeep
public final class V1LightCourseListBrow$LightCourseListRequest implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @FieldName("light_course_type")
   @RpcFieldTag(
      id = 1
   )
   public int lightCourseType;
   @FieldName("page_no")
   @RpcFieldTag(
      id = 2
   )
   public int pageNo;
   @FieldName("page_count")
   @RpcFieldTag(
      id = 3
   )
   public int pageCount;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof V1LightCourseListBrow$LightCourseListRequest)) {
         return super.equals(other);
      } else {
         V1LightCourseListBrow$LightCourseListRequest request = (V1LightCourseListBrow$LightCourseListRequest)other;
         if(this.lightCourseType != request.lightCourseType) {
            return false;
         } else if(this.pageNo != request.pageNo) {
            return false;
         } else {
            return this.pageCount == request.pageCount;
         }
      }
   }

   public int hashCode() {
      // Type 1, page 2 and count 20 give (1 * 31 + 2) * 31 + 20 = 1043. Overflow wraps silently.
      return ((this.lightCourseType + 0) * 31 + this.pageNo) * 31 + this.pageCount;
   }
}
