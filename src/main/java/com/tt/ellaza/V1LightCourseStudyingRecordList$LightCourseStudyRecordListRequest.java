package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Paged study-record request for one course. All three fields are compared and hashed.
 */
@RpcKeep
public final class V1LightCourseStudyingRecordList$LightCourseStudyRecordListRequest implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @FieldName("page_no")
   @RpcFieldTag(
      id = 1
   )
   public int pageNo;
   @FieldName("page_count")
   @RpcFieldTag(
      id = 2
   )
   public int pageCount;
   @FieldName("light_course_id")
   @RpcFieldTag(
      id = 3
   )
   public long lightCourseId;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof V1LightCourseStudyingRecordList$LightCourseStudyRecordListRequest)) {
         return super.equals(other);
      } else {
         V1LightCourseStudyingRecordList$LightCourseStudyRecordListRequest request = (V1LightCourseStudyingRecordList$LightCourseStudyRecordListRequest)other;
         if(this.pageNo != request.pageNo) {
            return false;
         } else if(this.pageCount != request.pageCount) {
            return false;
         } else {
            return this.lightCourseId == request.lightCourseId;
         }
      }
   }

   public int hashCode() {
      byte zero = 0;
      int page = this.pageNo;
      int count = this.pageCount;
      long courseId = this.lightCourseId;
      // This is the expanded form of the usual 31-fold. Page 1, count 10 and id 7 give 961 + 310 +
      // 7 = 1278, and swapping page and count changes the result.
      return (page + 0) * 31 * 31 + count * 31 + (int)(courseId ^ courseId >>> 32) + zero;
   }
}
