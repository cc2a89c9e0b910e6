package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * One page of courses plus the overall total. Nothing here ties totalCount to the size of the
 * list.
 */
@RpcKeep
public final class V1LightCourseListBrow$LightCourseListResponseStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @FieldName("total_count")
   @RpcFieldTag(
      id = 1
   )
   public int totalCount;
   @FieldName("light_courses")
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Common$LightCourseInfoStruct> lightCourses;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof V1LightCourseListBrow$LightCourseListResponseStruct)) {
         return super.equals(other);
      } else {
         V1LightCourseListBrow$LightCourseListResponseStruct struct = (V1LightCourseListBrow$LightCourseListResponseStruct)other;
         if(this.totalCount != struct.totalCount) {
            return false;
         } else {
            // List.equals compares elements in order, so the same courses in a different order are
            // unequal. A null list also differs from an empty one.
            if(this.lightCourses != null) {
               if(!this.lightCourses.equals(struct.lightCourses)) {
                  return false;
               }
            } else if(struct.lightCourses != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      byte zero = 0;
      int total = this.totalCount;
      int coursesHash = zero;
      if(this.lightCourses != null) {
         coursesHash = this.lightCourses.hashCode();
      }

      // A null list hashes as 0 but an empty list as 1, so with total 0 the hash is 0 or 1
      // respectively.
      return (total + 0) * 31 + coursesHash;
   }
}
