package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * One page of study records plus the overall total. Nothing here ties totalCount to the length of
 * the list.
 */
@RpcKeep
public final class V1LightCourseStudyingRecordList$LightCourseStudyRecordListResponseStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @FieldName("total_count")
   @RpcFieldTag(
      id = 1
   )
   public int totalCount;
   @FieldName("light_course_study_records")
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<V1LightCourseStudyingRecordList$LightCourseStudyRecordStruct> lightCourseStudyRecords;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof V1LightCourseStudyingRecordList$LightCourseStudyRecordListResponseStruct)) {
         return super.equals(other);
      } else {
         V1LightCourseStudyingRecordList$LightCourseStudyRecordListResponseStruct struct = (V1LightCourseStudyingRecordList$LightCourseStudyRecordListResponseStruct)other;
         if(this.totalCount != struct.totalCount) {
            return false;
         } else {
            // List.equals is order-sensitive and calls each record's equals. A null list and an
            // empty list are unequal.
            if(this.lightCourseStudyRecords != null) {
               if(!this.lightCourseStudyRecords.equals(struct.lightCourseStudyRecords)) {
                  return false;
               }
            } else if(struct.lightCourseStudyRecords != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      byte zero = 0;
      int total = this.totalCount;
      int recordsHash = zero;
      if(this.lightCourseStudyRecords != null) {
         recordsHash = this.lightCourseStudyRecords.hashCode();
      }

      // A null list adds 0 and an empty list adds 1, so total 3 gives 93 with a null list and 94
      // with an empty one.
      return (total + 0) * 31 + recordsHash;
   }
}
