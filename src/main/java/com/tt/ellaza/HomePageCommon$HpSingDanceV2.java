package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Named entry wrapping one class struct; equals and hashCode use name, singerClazz and playNum in
 * that order.
 */
@RpcKeep
public final class HomePageCommon$HpSingDanceV2 implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * 名称
    */
   @RpcFieldTag(
      id = 1
   )
   public String name;
   /**
    * 课程
    */
   @c_2("singer_clazz")
   @RpcFieldTag(
      id = 2
   )
   public Common$SingerClazzStruct singerClazz;
   /**
    * 播放量
    */
   @c_2("play_num")
   @RpcFieldTag(
      id = 3
   )
   public int playNum;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HpSingDanceV2)) {
         // Identity fallback: false for null or another type.
         return super.equals(o);
      } else {
         HomePageCommon$HpSingDanceV2 other = (HomePageCommon$HpSingDanceV2)o;
         if (this.name != null) {
            if (!this.name.equals(other.name)) {
               return false;
            }
         } else if (other.name != null) {
            return false;
         }

         if (this.singerClazz != null) {
            if (!this.singerClazz.equals(other.singerClazz)) {
               return false;
            }
         } else if (other.singerClazz != null) {
            return false;
         }

         // An unset playNum reads as 0 and matches an explicit 0.
         if (this.playNum != other.playNum) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      int result = 0;
      if (this.name != null) {
         result = 0 + this.name.hashCode();
      }

      result *= 31;
      if (this.singerClazz != null) {
         result += this.singerClazz.hashCode();
      }

      // The last field is added without a trailing multiply; both references null with playNum 7
      // gives 7.
      return result * 31 + this.playNum;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
