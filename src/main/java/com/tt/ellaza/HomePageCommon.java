package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The HomePageCommon messages, one nested class each.
 */
public final class HomePageCommon {

/**
 * Public data holder for one class entry; equals and hashCode walk the same ten fields in the same
 * order.
 */
@RpcKeep
public static final class HPClazz implements Serializable, Cloneable {
   /**
    * Fixed so Java serialization keeps this id across field changes.
    */
   public static final long serialVersionUID = 0L;
   @SerializedName("resource_id")
   @RpcFieldTag(
      id = 1
   )
   public long resourceId;
   @RpcFieldTag(
      id = 2
   )
   public String name;
   @SerializedName("cover_img_info")
   @RpcFieldTag(
      id = 3
   )
   public Common.ImageInfoStruct coverImgInfo;
   @SerializedName("target_user")
   @RpcFieldTag(
      id = 4
   )
   public TargetUser targetUser;
   /**
    * Unset ids read as 0, so equals cannot tell a missing id from an explicit 0.
    */
   @SerializedName("singer_content_id")
   @RpcFieldTag(
      id = 5
   )
   public long singerContentId;
   @SerializedName("singer_plan_id")
   @RpcFieldTag(
      id = 6
   )
   public long singerPlanId;
   @SerializedName("english_name")
   @RpcFieldTag(
      id = 7
   )
   public String englishName;
   /**
    * 课程描述
    */
   @RpcFieldTag(
      id = 8
   )
   public String description;
   /**
    * 播放量
    */
   @SerializedName("play_num")
   @RpcFieldTag(
      id = 9
   )
   public int playNum;
   @SerializedName("module_list")
   @RpcFieldTag(
      id = 10,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Common.SingerClazzModule> moduleList;

   /**
    * Null fields equal only null. moduleList compares element by element in order, and an empty
    * list does not equal null.
    */
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPClazz)) {
         // Object.equals is identity and o is not this, so null or another type gives false. The
         // class is final, so only this exact type reaches the cast.
         return super.equals(o);
      } else {
         HPClazz other = (HPClazz)o;
         if (this.resourceId != other.resourceId) {
            return false;
         } else {
            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            if (this.coverImgInfo != null) {
               if (!this.coverImgInfo.equals(other.coverImgInfo)) {
                  return false;
               }
            } else if (other.coverImgInfo != null) {
               return false;
            }

            if (this.targetUser != null) {
               if (!this.targetUser.equals(other.targetUser)) {
                  return false;
               }
            } else if (other.targetUser != null) {
               return false;
            }

            if (this.singerContentId != other.singerContentId) {
               return false;
            } else if (this.singerPlanId != other.singerPlanId) {
               return false;
            } else {
               if (this.englishName != null) {
                  if (!this.englishName.equals(other.englishName)) {
                     return false;
                  }
               } else if (other.englishName != null) {
                  return false;
               }

               if (this.description != null) {
                  if (!this.description.equals(other.description)) {
                     return false;
                  }
               } else if (other.description != null) {
                  return false;
               }

               if (this.playNum != other.playNum) {
                  return false;
               } else {
                  if (this.moduleList != null) {
                     if (!this.moduleList.equals(other.moduleList)) {
                        return false;
                     }
                  } else if (other.moduleList != null) {
                     return false;
                  }

                  return true;
               }
            }
         }
      }
   }

   public int hashCode() {
      long bits = this.resourceId;
      // The long is folded by xoring its halves: 0x7_00000002L becomes 7 ^ 2 = 5.
      int result = 0 + (int)(bits ^ bits >>> 32);
      result *= 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      result *= 31;
      if (this.coverImgInfo != null) {
         result += this.coverImgInfo.hashCode();
      }

      result *= 31;
      if (this.targetUser != null) {
         result += this.targetUser.hashCode();
      }

      // singerContentId and singerPlanId hash the same way, each after a multiply by 31, so their
      // order counts.
      result *= 31;
      bits = this.singerContentId;
      result += (int)(bits ^ bits >>> 32);
      result *= 31;
      bits = this.singerPlanId;
      result += (int)(bits ^ bits >>> 32);
      result *= 31;
      if (this.englishName != null) {
         result += this.englishName.hashCode();
      }

      result *= 31;
      if (this.description != null) {
         result += this.description.hashCode();
      }

      // Adds playNum and the multiplier for moduleList in one step; a null list then adds nothing.
      result = (result * 31 + this.playNum) * 31;
      if (this.moduleList != null) {
         result += this.moduleList.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; moduleList and nested structs are shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * Data holder for one plan; equals and hashCode walk the same nine fields in declaration order.
 */
@RpcKeep
public static final class HPPlan implements Serializable, Cloneable {
   /**
    * Fixed so Java serialization keeps this id across field changes.
    */
   public static final long serialVersionUID = 0L;
   @SerializedName("resource_id")
   @RpcFieldTag(
      id = 1
   )
   public long resourceId;
   @RpcFieldTag(
      id = 2
   )
   public String name;
   @SerializedName("cover_img_info")
   @RpcFieldTag(
      id = 3
   )
   public Common.ImageInfoStruct coverImgInfo;
   @SerializedName("target_user")
   @RpcFieldTag(
      id = 4
   )
   public TargetUser targetUser;
   @RpcFieldTag(
      id = 5
   )
   public String description;
   /**
    * Each element is compared with its own equals, in list order; an empty list does not equal
    * null.
    */
   @SerializedName("hpplan_clazz_infos")
   @RpcFieldTag(
      id = 6,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HPPlanClazz> hpplanClazzInfos;
   /**
    * 已完成课程数量
    */
   @SerializedName("fin_clazz_count")
   @RpcFieldTag(
      id = 7
   )
   public int finClazzCount;
   /**
    * 英文名
    */
   @SerializedName("english_name")
   @RpcFieldTag(
      id = 8
   )
   public String englishName;
   /**
    * 副标题
    */
   @SerializedName("brief_description")
   @RpcFieldTag(
      id = 9
   )
   public String briefDescription;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPPlan)) {
         // Object.equals is identity and o is not this, so null or another type gives false. With
         // the class final, instanceof matches only this type.
         return super.equals(o);
      } else {
         HPPlan other = (HPPlan)o;
         if (this.resourceId != other.resourceId) {
            return false;
         } else {
            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            if (this.coverImgInfo != null) {
               if (!this.coverImgInfo.equals(other.coverImgInfo)) {
                  return false;
               }
            } else if (other.coverImgInfo != null) {
               return false;
            }

            if (this.targetUser != null) {
               if (!this.targetUser.equals(other.targetUser)) {
                  return false;
               }
            } else if (other.targetUser != null) {
               return false;
            }

            if (this.description != null) {
               if (!this.description.equals(other.description)) {
                  return false;
               }
            } else if (other.description != null) {
               return false;
            }

            if (this.hpplanClazzInfos != null) {
               if (!this.hpplanClazzInfos.equals(other.hpplanClazzInfos)) {
                  return false;
               }
            } else if (other.hpplanClazzInfos != null) {
               return false;
            }

            // An unset count reads as 0 and matches an explicit 0.
            if (this.finClazzCount != other.finClazzCount) {
               return false;
            } else {
               if (this.englishName != null) {
                  if (!this.englishName.equals(other.englishName)) {
                     return false;
                  }
               } else if (other.englishName != null) {
                  return false;
               }

               if (this.briefDescription != null) {
                  if (!this.briefDescription.equals(other.briefDescription)) {
                     return false;
                  }
               } else if (other.briefDescription != null) {
                  return false;
               }

               return true;
            }
         }
      }
   }

   public int hashCode() {
      long bits = this.resourceId;
      // The long is folded by xoring its halves: resourceId 10 stays 10, and 0x1_0000000AL becomes
      // 1 ^ 10 = 11.
      int result = 0 + (int)(bits ^ bits >>> 32);
      result *= 31;
      // A null field adds nothing; int overflow wraps.
      if (this.name != null) {
         result += this.name.hashCode();
      }

      result *= 31;
      if (this.coverImgInfo != null) {
         result += this.coverImgInfo.hashCode();
      }

      result *= 31;
      if (this.targetUser != null) {
         result += this.targetUser.hashCode();
      }

      result *= 31;
      if (this.description != null) {
         result += this.description.hashCode();
      }

      result *= 31;
      if (this.hpplanClazzInfos != null) {
         result += this.hpplanClazzInfos.hashCode();
      }

      // Adds finClazzCount and the multiplier for englishName in one step.
      result = (result * 31 + this.finClazzCount) * 31;
      if (this.englishName != null) {
         result += this.englishName.hashCode();
      }

      result *= 31;
      if (this.briefDescription != null) {
         result += this.briefDescription.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; hpplanClazzInfos and nested structs are shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * Public data holder; any field may be null or zero. equals and hashCode cover the same eight
 * fields in the same order, so keep them in step when adding one.
 */
@RpcKeep
public static final class HPAlbum implements Serializable, Cloneable {
   /**
    * Fixed so Java serialization keeps the same id when fields change.
    */
   public static final long serialVersionUID = 0L;
   @SerializedName("resource_id")
   @RpcFieldTag(
      id = 1
   )
   public long resourceId;
   @RpcFieldTag(
      id = 2
   )
   public String name;
   @SerializedName("cover_img_info")
   @RpcFieldTag(
      id = 3
   )
   public Common.ImageInfoStruct coverImgInfo;
   @SerializedName("target_user")
   @RpcFieldTag(
      id = 4
   )
   public TargetUser targetUser;
   /**
    * Null and an empty list are not equal under equals.
    */
   @SerializedName("singer_content_ids")
   @RpcFieldTag(
      id = 5,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Long> singerContentIds;
   @RpcFieldTag(
      id = 6
   )
   public String description;
   @SerializedName("brief_description")
   @RpcFieldTag(
      id = 7
   )
   public String briefDescription;
   @SerializedName("tag_names")
   @RpcFieldTag(
      id = 8,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Common.TagInfo> tagNames;

   /**
    * Two null fields count as equal, and null against non-null as unequal. Lists compare in order.
    */
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPAlbum)) {
         // Object.equals is identity, which is already false here. Null also lands here. The class
         // is final, so instanceof matches only this type.
         return super.equals(o);
      } else {
         HPAlbum other = (HPAlbum)o;
         if (this.resourceId != other.resourceId) {
            return false;
         } else {
            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            if (this.coverImgInfo != null) {
               if (!this.coverImgInfo.equals(other.coverImgInfo)) {
                  return false;
               }
            } else if (other.coverImgInfo != null) {
               return false;
            }

            if (this.targetUser != null) {
               if (!this.targetUser.equals(other.targetUser)) {
                  return false;
               }
            } else if (other.targetUser != null) {
               return false;
            }

            if (this.singerContentIds != null) {
               if (!this.singerContentIds.equals(other.singerContentIds)) {
                  return false;
               }
            } else if (other.singerContentIds != null) {
               return false;
            }

            if (this.description != null) {
               if (!this.description.equals(other.description)) {
                  return false;
               }
            } else if (other.description != null) {
               return false;
            }

            if (this.briefDescription != null) {
               if (!this.briefDescription.equals(other.briefDescription)) {
                  return false;
               }
            } else if (other.briefDescription != null) {
               return false;
            }

            if (this.tagNames != null) {
               if (!this.tagNames.equals(other.tagNames)) {
                  return false;
               }
            } else if (other.tagNames != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      long bits = this.resourceId;
      // Xors the two halves of the long; e.g. 0x1_00000005L gives 1 ^ 5 = 4.
      int result = 0 + (int)(bits ^ bits >>> 32);
      // A null field adds 0; int overflow wraps silently.
      result *= 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      result *= 31;
      if (this.coverImgInfo != null) {
         result += this.coverImgInfo.hashCode();
      }

      result *= 31;
      if (this.targetUser != null) {
         result += this.targetUser.hashCode();
      }

      result *= 31;
      if (this.singerContentIds != null) {
         result += this.singerContentIds.hashCode();
      }

      result *= 31;
      if (this.description != null) {
         result += this.description.hashCode();
      }

      result *= 31;
      if (this.briefDescription != null) {
         result += this.briefDescription.hashCode();
      }

      result *= 31;
      if (this.tagNames != null) {
         result += this.tagNames.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy: lists and nested structs stay shared with the original. Cannot throw, since the
    * class implements Cloneable.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * banner配置
 */
@RpcKeep
public static final class HPBanner implements Serializable, Cloneable {
   /**
    * Fixed so Java serialization keeps this id across field changes.
    */
   public static final long serialVersionUID = 0L;
   /**
    * 封面图
    */
   @SerializedName("cover_img_info")
   @RpcFieldTag(
      id = 1
   )
   public Common.ImageInfoStruct coverImgInfo;
   /**
    * 投放用户
    */
   @SerializedName("target_user")
   @RpcFieldTag(
      id = 2
   )
   public TargetUser targetUser;
   /**
    * 跳转类型
    */
   @SerializedName("link_type")
   @RpcFieldTag(
      id = 3
   )
   public int linkType;
   /**
    * 跳转链接
    */
   @SerializedName("link_url")
   @RpcFieldTag(
      id = 4
   )
   public String linkUrl;
   /**
    * 刘海屏封面图
    */
   @SerializedName("bangs_cover_img_info")
   @RpcFieldTag(
      id = 5
   )
   public Common.ImageInfoStruct bangsCoverImgInfo;
   /**
    * 开始时间
    */
   @SerializedName("begin_time")
   @RpcFieldTag(
      id = 6
   )
   public long beginTime;
   /**
    * 结束时间
    */
   @SerializedName("end_time")
   @RpcFieldTag(
      id = 7
   )
   public long endTime;
   /**
    * 延迟秒数
    */
   @SerializedName("delay_seconds")
   @RpcFieldTag(
      id = 8
   )
   public int delaySeconds;

   /**
    * Compares fields in declaration order. Null equals only null, and the two longs and two ints
    * must match exactly.
    */
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPBanner)) {
         // Object.equals is identity and o is not this, so null or another type gives false.
         return super.equals(o);
      } else {
         HPBanner other = (HPBanner)o;
         if (this.coverImgInfo != null) {
            if (!this.coverImgInfo.equals(other.coverImgInfo)) {
               return false;
            }
         } else if (other.coverImgInfo != null) {
            return false;
         }

         if (this.targetUser != null) {
            if (!this.targetUser.equals(other.targetUser)) {
               return false;
            }
         } else if (other.targetUser != null) {
            return false;
         }

         if (this.linkType != other.linkType) {
            return false;
         } else {
            if (this.linkUrl != null) {
               if (!this.linkUrl.equals(other.linkUrl)) {
                  return false;
               }
            } else if (other.linkUrl != null) {
               return false;
            }

            if (this.bangsCoverImgInfo != null) {
               if (!this.bangsCoverImgInfo.equals(other.bangsCoverImgInfo)) {
                  return false;
               }
            } else if (other.bangsCoverImgInfo != null) {
               return false;
            }

            if (this.beginTime != other.beginTime) {
               return false;
            } else if (this.endTime != other.endTime) {
               return false;
            } else {
               // True only when delaySeconds also matches; reached after every other field agreed.
               return this.delaySeconds != other.delaySeconds ? false : true;
            }
         }
      }
   }

   public int hashCode() {
      int result = 0;
      if (this.coverImgInfo != null) {
         result = 0 + this.coverImgInfo.hashCode();
      }

      result *= 31;
      if (this.targetUser != null) {
         result += this.targetUser.hashCode();
      }

      result = (result * 31 + this.linkType) * 31;
      if (this.linkUrl != null) {
         result += this.linkUrl.hashCode();
      }

      result *= 31;
      if (this.bangsCoverImgInfo != null) {
         result += this.bangsCoverImgInfo.hashCode();
      }

      // Each long is folded to 32 bits by xoring its halves; e.g. beginTime 0x2_00000003L
      // contributes 2 ^ 3 = 1.
      result *= 31;
      long bits = this.beginTime;
      result += (int)(bits ^ bits >>> 32);
      result *= 31;
      bits = this.endTime;
      result += (int)(bits ^ bits >>> 32);
      // The last field is added without a trailing multiply, matching the field list used by
      // equals.
      return result * 31 + this.delaySeconds;
   }

   /**
    * Shallow copy; the image and target-user objects are shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * Titled list of light courses with one link; equals and hashCode use the same six fields in the
 * same order.
 */
@RpcKeep
public static final class HPLightCourseTopicStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * 专题名称
    */
   @RpcFieldTag(
      id = 1
   )
   public String name;
   /**
    * 描述
    */
   @RpcFieldTag(
      id = 2
   )
   public String description;
   /**
    * 跳转类型
    */
   @SerializedName("link_type")
   @RpcFieldTag(
      id = 3
   )
   public int linkType;
   /**
    * 跳转链接
    */
   @SerializedName("link_url")
   @RpcFieldTag(
      id = 4
   )
   public String linkUrl;
   /**
    * 按钮名称
    */
   @SerializedName("link_button_name")
   @RpcFieldTag(
      id = 5
   )
   public String linkButtonName;
   /**
    * Order matters: List.equals compares by position, and an empty list does not equal null.
    */
   @RpcFieldTag(
      id = 6,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HPLightCourse> items;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPLightCourseTopicStruct)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HPLightCourseTopicStruct other = (HPLightCourseTopicStruct)o;
         if (this.name != null) {
            if (!this.name.equals(other.name)) {
               return false;
            }
         } else if (other.name != null) {
            return false;
         }

         if (this.description != null) {
            if (!this.description.equals(other.description)) {
               return false;
            }
         } else if (other.description != null) {
            return false;
         }

         // An unset linkType reads as 0 and matches an explicit 0.
         if (this.linkType != other.linkType) {
            return false;
         } else {
            if (this.linkUrl != null) {
               if (!this.linkUrl.equals(other.linkUrl)) {
                  return false;
               }
            } else if (other.linkUrl != null) {
               return false;
            }

            if (this.linkButtonName != null) {
               if (!this.linkButtonName.equals(other.linkButtonName)) {
                  return false;
               }
            } else if (other.linkButtonName != null) {
               return false;
            }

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
   }

   public int hashCode() {
      int result = 0;
      if (this.name != null) {
         result = 0 + this.name.hashCode();
      }

      result *= 31;
      if (this.description != null) {
         result += this.description.hashCode();
      }

      // Adds linkType and the multiplier for linkUrl in one step. For example, with name and
      // description null this is linkType*31.
      result = (result * 31 + this.linkType) * 31;
      if (this.linkUrl != null) {
         result += this.linkUrl.hashCode();
      }

      result *= 31;
      if (this.linkButtonName != null) {
         result += this.linkButtonName.hashCode();
      }

      result *= 31;
      if (this.items != null) {
         result += this.items.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; the items list is shared with the original.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * Data holder; equals and hashCode walk the same eight fields in declaration order.
 */
@RpcKeep
public static final class HPLightCourse implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @SerializedName("light_course_id")
   @RpcFieldTag(
      id = 1
   )
   public long lightCourseId;
   @SerializedName("goods_id")
   @RpcFieldTag(
      id = 2
   )
   public long goodsId;
   @RpcFieldTag(
      id = 3
   )
   public String name;
   @SerializedName("cover_img_info")
   @RpcFieldTag(
      id = 4
   )
   public Common.ImageInfoStruct coverImgInfo;
   @RpcFieldTag(
      id = 5
   )
   public String description;
   /**
    * Unset ints read as 0, so equals cannot tell them from an explicit 0.
    */
   @SerializedName("lesson_count")
   @RpcFieldTag(
      id = 6
   )
   public int lessonCount;
   @SerializedName("play_num")
   @RpcFieldTag(
      id = 7
   )
   public int playNum;
   @SerializedName("light_course_type")
   @RpcFieldTag(
      id = 8
   )
   public int lightCourseType;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPLightCourse)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HPLightCourse other = (HPLightCourse)o;
         if (this.lightCourseId != other.lightCourseId) {
            return false;
         } else if (this.goodsId != other.goodsId) {
            return false;
         } else {
            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            if (this.coverImgInfo != null) {
               if (!this.coverImgInfo.equals(other.coverImgInfo)) {
                  return false;
               }
            } else if (other.coverImgInfo != null) {
               return false;
            }

            if (this.description != null) {
               if (!this.description.equals(other.description)) {
                  return false;
               }
            } else if (other.description != null) {
               return false;
            }

            if (this.lessonCount != other.lessonCount) {
               return false;
            } else if (this.playNum != other.playNum) {
               return false;
            } else {
               // True only if lightCourseType matches too; every earlier field has already agreed.
               return this.lightCourseType != other.lightCourseType ? false : true;
            }
         }
      }
   }

   public int hashCode() {
      long bits = this.lightCourseId;
      int result = 0 + (int)(bits ^ bits >>> 32);
      bits = this.goodsId;
      // Folds goodsId in and applies the multiplier for name in one step.
      result = (result * 31 + (int)(bits ^ bits >>> 32)) * 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      result *= 31;
      if (this.coverImgInfo != null) {
         result += this.coverImgInfo.hashCode();
      }

      result *= 31;
      if (this.description != null) {
         result += this.description.hashCode();
      }

      // The last three ints are chained. With result r, lessonCount 2, playNum 0 and type 1, this
      // is ((r*31+2)*31+0)*31+1.
      return ((result * 31 + this.lessonCount) * 31 + this.playNum) * 31 + this.lightCourseType;
   }

   /**
    * Shallow copy; coverImgInfo is shared with the original.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * Course with its lesson list; equals and hashCode use the same six fields in the same order.
 */
@RpcKeep
public static final class HPRealtimeLightCourseStruct implements Serializable, Cloneable {
   /**
    * Fixed so Java serialization keeps this id across field changes.
    */
   public static final long serialVersionUID = 0L;
   @SerializedName("goods_id")
   @RpcFieldTag(
      id = 1
   )
   public long goodsId;
   @SerializedName("light_course_id")
   @RpcFieldTag(
      id = 2
   )
   public long lightCourseId;
   @RpcFieldTag(
      id = 3
   )
   public String name;
   @SerializedName("goods_name")
   @RpcFieldTag(
      id = 4
   )
   public String goodsName;
   @SerializedName("cover_img_info")
   @RpcFieldTag(
      id = 5
   )
   public Common.ImageInfoStruct coverImgInfo;
   /**
    * Lessons compare in order, each by its own equals; an empty list does not equal null.
    */
   @RpcFieldTag(
      id = 6,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HPRealtimeLightCourseLesson> items;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPRealtimeLightCourseStruct)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HPRealtimeLightCourseStruct other = (HPRealtimeLightCourseStruct)o;
         // Both ids are checked before any string or list, so differing ids fail fast.
         if (this.goodsId != other.goodsId) {
            return false;
         } else if (this.lightCourseId != other.lightCourseId) {
            return false;
         } else {
            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            if (this.goodsName != null) {
               if (!this.goodsName.equals(other.goodsName)) {
                  return false;
               }
            } else if (other.goodsName != null) {
               return false;
            }

            if (this.coverImgInfo != null) {
               if (!this.coverImgInfo.equals(other.coverImgInfo)) {
                  return false;
               }
            } else if (other.coverImgInfo != null) {
               return false;
            }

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
   }

   public int hashCode() {
      long bits = this.goodsId;
      int result = 0 + (int)(bits ^ bits >>> 32);
      bits = this.lightCourseId;
      // goodsId comes first, so swapped id values usually hash differently; goodsId 1 with
      // lightCourseId 2 gives 33.
      result = result * 31 + (int)(bits ^ bits >>> 32);
      result *= 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      result *= 31;
      if (this.goodsName != null) {
         result += this.goodsName.hashCode();
      }

      result *= 31;
      if (this.coverImgInfo != null) {
         result += this.coverImgInfo.hashCode();
      }

      result *= 31;
      if (this.items != null) {
         result += this.items.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; items and coverImgInfo are shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * One configured entry; equals and hashCode use the same five fields in the same order.
 */
@RpcKeep
public static final class HPNormalConfig implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * 封面图
    */
   @SerializedName("cover_img_info")
   @RpcFieldTag(
      id = 1
   )
   public Common.ImageInfoStruct coverImgInfo;
   /**
    * 投放用户
    */
   @SerializedName("target_user")
   @RpcFieldTag(
      id = 2
   )
   public TargetUser targetUser;
   /**
    * 跳转类型
    */
   @SerializedName("link_type")
   @RpcFieldTag(
      id = 3
   )
   public int linkType;
   /**
    * 跳转链接
    */
   @SerializedName("link_url")
   @RpcFieldTag(
      id = 4
   )
   public String linkUrl;
   /**
    * 文案
    */
   @RpcFieldTag(
      id = 5
   )
   public String name;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPNormalConfig)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HPNormalConfig other = (HPNormalConfig)o;
         // Null fields equal only null; nested structs use their own equals.
         if (this.coverImgInfo != null) {
            if (!this.coverImgInfo.equals(other.coverImgInfo)) {
               return false;
            }
         } else if (other.coverImgInfo != null) {
            return false;
         }

         if (this.targetUser != null) {
            if (!this.targetUser.equals(other.targetUser)) {
               return false;
            }
         } else if (other.targetUser != null) {
            return false;
         }

         // An unset linkType reads as 0 and equals an explicit 0.
         if (this.linkType != other.linkType) {
            return false;
         } else {
            if (this.linkUrl != null) {
               if (!this.linkUrl.equals(other.linkUrl)) {
                  return false;
               }
            } else if (other.linkUrl != null) {
               return false;
            }

            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      int result = 0;
      if (this.coverImgInfo != null) {
         result = 0 + this.coverImgInfo.hashCode();
      }

      result *= 31;
      if (this.targetUser != null) {
         result += this.targetUser.hashCode();
      }

      // Adds linkType and the multiplier for linkUrl at once. With cover image and target user
      // null, linkType 2 gives 62 before linkUrl.
      result = (result * 31 + this.linkType) * 31;
      if (this.linkUrl != null) {
         result += this.linkUrl.hashCode();
      }

      result *= 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; image and target-user objects are shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * Named group of albums plus one link; equals and hashCode use the same five fields in order.
 */
@RpcKeep
public static final class HPAlbumStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @RpcFieldTag(
      id = 1
   )
   public String name;
   /**
    * Element order matters: List.equals compares position by position, so a reordered list is
    * unequal.
    */
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HPAlbum> albums;
   /**
    * An unset int reads as 0, so equals cannot tell it from an explicit 0.
    */
   @SerializedName("link_type")
   @RpcFieldTag(
      id = 3
   )
   public int linkType;
   @SerializedName("link_url")
   @RpcFieldTag(
      id = 4
   )
   public String linkUrl;
   @SerializedName("link_button_name")
   @RpcFieldTag(
      id = 5
   )
   public String linkButtonName;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPAlbumStruct)) {
         // Reached for null or any other type; Object.equals is identity, so this returns false.
         return super.equals(o);
      } else {
         HPAlbumStruct other = (HPAlbumStruct)o;
         if (this.name != null) {
            if (!this.name.equals(other.name)) {
               return false;
            }
         } else if (other.name != null) {
            return false;
         }

         if (this.albums != null) {
            if (!this.albums.equals(other.albums)) {
               return false;
            }
         } else if (other.albums != null) {
            return false;
         }

         if (this.linkType != other.linkType) {
            return false;
         } else {
            if (this.linkUrl != null) {
               if (!this.linkUrl.equals(other.linkUrl)) {
                  return false;
               }
            } else if (other.linkUrl != null) {
               return false;
            }

            if (this.linkButtonName != null) {
               if (!this.linkButtonName.equals(other.linkButtonName)) {
                  return false;
               }
            } else if (other.linkButtonName != null) {
               return false;
            }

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
      if (this.albums != null) {
         result += this.albums.hashCode();
      }

      // Folds in linkType and the multiplier for the next field at once. With name hash h and null
      // albums this is (h*31*31 + linkType)*31.
      result = (result * 31 + this.linkType) * 31;
      if (this.linkUrl != null) {
         result += this.linkUrl.hashCode();
      }

      result *= 31;
      if (this.linkButtonName != null) {
         result += this.linkButtonName.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; the albums list is shared with the original.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * One lesson entry; equals and hashCode use the same five fields in declaration order.
 */
@RpcKeep
public static final class HPRealtimeLightCourseLesson implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @SerializedName("lesson_id")
   @RpcFieldTag(
      id = 1
   )
   public long lessonId;
   @SerializedName("resource_id")
   @RpcFieldTag(
      id = 2
   )
   public long resourceId;
   @RpcFieldTag(
      id = 3
   )
   public String name;
   /**
    * 课程时长
    */
   @RpcFieldTag(
      id = 4
   )
   public int duration;
   @SerializedName("audio_info")
   @RpcFieldTag(
      id = 5
   )
   public Common.VarietyAudioInfo audioInfo;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPRealtimeLightCourseLesson)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HPRealtimeLightCourseLesson other = (HPRealtimeLightCourseLesson)o;
         if (this.lessonId != other.lessonId) {
            return false;
         } else if (this.resourceId != other.resourceId) {
            return false;
         } else {
            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            // An unset duration reads as 0 and matches an explicit 0.
            if (this.duration != other.duration) {
               return false;
            } else {
               if (this.audioInfo != null) {
                  if (!this.audioInfo.equals(other.audioInfo)) {
                     return false;
                  }
               } else if (other.audioInfo != null) {
                  return false;
               }

               return true;
            }
         }
      }
   }

   public int hashCode() {
      long bits = this.lessonId;
      int result = 0 + (int)(bits ^ bits >>> 32);
      bits = this.resourceId;
      // The second long is folded the same way; ids 1 and 2 give 1*31 + 2 = 33 before the name
      // step.
      result = result * 31 + (int)(bits ^ bits >>> 32);
      result *= 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      // Adds duration and the multiplier for audioInfo in one step.
      result = (result * 31 + this.duration) * 31;
      if (this.audioInfo != null) {
         result += this.audioInfo.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; audioInfo is shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * Three lists of Integer codes; equals and hashCode compare each list as a whole value.
 */
@RpcKeep
public static final class TargetUser implements Serializable, Cloneable {
   /**
    * Fixed so Java serialization keeps this id across field changes.
    */
   public static final long serialVersionUID = 0L;
   /**
    * 用户类型
    */
   @SerializedName("user_type")
   @RpcFieldTag(
      id = 1,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Integer> userType;
   /**
    * 英语程度
    */
   @SerializedName("english_level")
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Integer> englishLevel;
   /**
    * 用户年龄段
    */
   @SerializedName("user_age_type")
   @RpcFieldTag(
      id = 3,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Integer> userAgeType;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof TargetUser)) {
         // Identity fallback: false for null or another type.
         return super.equals(o);
      } else {
         TargetUser other = (TargetUser)o;
         // List.equals is order-sensitive, so [1, 2] and [2, 1] differ; an empty list does not
         // equal null.
         if (this.userType != null) {
            if (!this.userType.equals(other.userType)) {
               return false;
            }
         } else if (other.userType != null) {
            return false;
         }

         if (this.englishLevel != null) {
            if (!this.englishLevel.equals(other.englishLevel)) {
               return false;
            }
         } else if (other.englishLevel != null) {
            return false;
         }

         if (this.userAgeType != null) {
            if (!this.userAgeType.equals(other.userAgeType)) {
               return false;
            }
         } else if (other.userAgeType != null) {
            return false;
         }

         return true;
      }
   }

   public int hashCode() {
      int result = 0;
      if (this.userType != null) {
         result = 0 + this.userType.hashCode();
      }

      // For example, userType [1] hashes to 31 + 1 = 32; with the other lists null the result is
      // 32*31*31 = 30752.
      result *= 31;
      if (this.englishLevel != null) {
         result += this.englishLevel.hashCode();
      }

      result *= 31;
      if (this.userAgeType != null) {
         result += this.userAgeType.hashCode();
      }

      return result;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * Data holder; equals and hashCode use resourceId, name, englishName and coverImgInfo in that
 * order.
 */
@RpcKeep
public static final class HPPlanClazz implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @SerializedName("resource_id")
   @RpcFieldTag(
      id = 1
   )
   public long resourceId;
   @RpcFieldTag(
      id = 2
   )
   public String name;
   @SerializedName("english_name")
   @RpcFieldTag(
      id = 3
   )
   public String englishName;
   @SerializedName("cover_img_info")
   @RpcFieldTag(
      id = 4
   )
   public Common.ImageInfoStruct coverImgInfo;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPPlanClazz)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HPPlanClazz other = (HPPlanClazz)o;
         // Differing ids fail here, before any string or nested comparison runs.
         if (this.resourceId != other.resourceId) {
            return false;
         } else {
            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            if (this.englishName != null) {
               if (!this.englishName.equals(other.englishName)) {
                  return false;
               }
            } else if (other.englishName != null) {
               return false;
            }

            if (this.coverImgInfo != null) {
               if (!this.coverImgInfo.equals(other.coverImgInfo)) {
                  return false;
               }
            } else if (other.coverImgInfo != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      long bits = this.resourceId;
      // The long is folded by xoring its halves; e.g. 0xFFFFFFFFL gives 0 ^ -1 = -1 as an int.
      int result = 0 + (int)(bits ^ bits >>> 32);
      result *= 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      result *= 31;
      if (this.englishName != null) {
         result += this.englishName.hashCode();
      }

      result *= 31;
      if (this.coverImgInfo != null) {
         result += this.coverImgInfo.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; coverImgInfo is shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * Named entry wrapping one class struct; equals and hashCode use name, singerClazz and playNum in
 * that order.
 */
@RpcKeep
public static final class HpSingDanceV2 implements Serializable, Cloneable {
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
   @SerializedName("singer_clazz")
   @RpcFieldTag(
      id = 2
   )
   public Common.SingerClazzStruct singerClazz;
   /**
    * 播放量
    */
   @SerializedName("play_num")
   @RpcFieldTag(
      id = 3
   )
   public int playNum;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HpSingDanceV2)) {
         // Identity fallback: false for null or another type.
         return super.equals(o);
      } else {
         HpSingDanceV2 other = (HpSingDanceV2)o;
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

/**
 * Named list of banners; equals and hashCode both use name, then banners.
 */
@RpcKeep
public static final class HPBannerStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * banner名字
    */
   @RpcFieldTag(
      id = 1
   )
   public String name;
   /**
    * banner
    */
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HPBanner> banners;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPBannerStruct)) {
         // Identity fallback: false for null or any other type.
         return super.equals(o);
      } else {
         HPBannerStruct other = (HPBannerStruct)o;
         if (this.name != null) {
            if (!this.name.equals(other.name)) {
               return false;
            }
         } else if (other.name != null) {
            return false;
         }

         // Order-sensitive list comparison; an empty list does not equal null.
         if (this.banners != null) {
            if (!this.banners.equals(other.banners)) {
               return false;
            }
         } else if (other.banners != null) {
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

      // With both fields null the hash is 0. For example, name hash h with null banners gives
      // h*31.
      result *= 31;
      if (this.banners != null) {
         result += this.banners.hashCode();
      }

      return result;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * Named list of ads, held as HPBanner entries; equals and hashCode use name, then ads.
 */
@RpcKeep
public static final class HPPopAdStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * 模块名称
    */
   @RpcFieldTag(
      id = 1
   )
   public String name;
   /**
    * banner
    */
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HPBanner> ads;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPPopAdStruct)) {
         // Identity fallback: false for null or another type.
         return super.equals(o);
      } else {
         HPPopAdStruct other = (HPPopAdStruct)o;
         if (this.name != null) {
            if (!this.name.equals(other.name)) {
               return false;
            }
         } else if (other.name != null) {
            return false;
         }

         // Order-sensitive; each banner is compared by its own equals, and an empty list does not
         // equal null.
         if (this.ads != null) {
            if (!this.ads.equals(other.ads)) {
               return false;
            }
         } else if (other.ads != null) {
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

      // For example, name hash h with null ads gives h*31.
      result *= 31;
      if (this.ads != null) {
         result += this.ads.hashCode();
      }

      return result;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}

/**
 * Named list of config entries; equals and hashCode use name, then items.
 */
@RpcKeep
public static final class HPNormalConfigStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * 模块名称
    */
   @RpcFieldTag(
      id = 1
   )
   public String name;
   /**
    * 项目
    */
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HPNormalConfig> items;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPNormalConfigStruct)) {
         // Identity fallback: false for null or another type.
         return super.equals(o);
      } else {
         HPNormalConfigStruct other = (HPNormalConfigStruct)o;
         if (this.name != null) {
            if (!this.name.equals(other.name)) {
               return false;
            }
         } else if (other.name != null) {
            return false;
         }

         // Order-sensitive; an empty list does not equal null.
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

/**
 * Named list of class entries; equals and hashCode use name, then items.
 */
@RpcKeep
public static final class HPClazzStruct implements Serializable, Cloneable {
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
   public List<HPClazz> items;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPClazzStruct)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HPClazzStruct other = (HPClazzStruct)o;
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

/**
 * Named list of plans; equals and hashCode use name, then plans.
 */
@RpcKeep
public static final class HPPlanStruct implements Serializable, Cloneable {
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
   public List<HPPlan> plans;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPPlanStruct)) {
         // Identity fallback: false for null or another type.
         return super.equals(o);
      } else {
         HPPlanStruct other = (HPPlanStruct)o;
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

/**
 * Two counters; equals and hashCode use exactly these two fields.
 */
@RpcKeep
public static final class HPGrowHarvestStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   /**
    * 用户总学习时长
    */
   @SerializedName("study_seconds")
   @RpcFieldTag(
      id = 1
   )
   public long studySeconds;
   /**
    * 用户总学习内容数量
    */
   @SerializedName("content_count")
   @RpcFieldTag(
      id = 2
   )
   public int contentCount;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HPGrowHarvestStruct)) {
         // Identity fallback: false for null or another type.
         return super.equals(o);
      } else {
         HPGrowHarvestStruct other = (HPGrowHarvestStruct)o;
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
}
