package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The Common messages, one nested class each.
 */
public final class Common {

/**
 * Sung-content data. Each field is matched to the RPC schema by its RpcFieldTag id, not by its
 * position, so existing ids stay unchanged and a new field takes an unused id.
 */
@RpcKeep
/**
 * 演唱内容
 */
public static final class SingerContent implements Serializable, Cloneable {
    /**
     * Fixed at 0. Changing it makes instances written earlier with Java serialization fail to read
     * back with InvalidClassException.
     */
    public static final long serialVersionUID = 0L;

    /**
     * 封面信息
     */
    @SerializedName("cover_img_info")
    @RpcFieldTag(
            id = 1
    )
    public ImageInfoStruct coverImgInfo;
    /**
     * 演唱内容对应的标签
     */
    @SerializedName("tag_names")
    @RpcFieldTag(
            id = 2,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<TagInfo> tagNames;
    /**
     * 关键单词
     */
    @SerializedName("key_words")
    @RpcFieldTag(
            id = 3,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<String> keyWords;
    /**
     * 关键句
     */
    @SerializedName("key_sentences")
    @RpcFieldTag(
            id = 4,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<String> keySentences;
    /**
     * 拓展知识
     */
    @SerializedName("expend_knowledge")
    @RpcFieldTag(
            id = 5,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<String> expendKnowledge;
    /**
     * 歌词信息
     */
    @SerializedName("lrc_info")
    @RpcFieldTag(
            id = 6
    )
    public FileDownloadStruct lrcInfo;
    /**
     * 音频信息
     */
    @SerializedName("audio_info")
    @RpcFieldTag(
            id = 7
    )
    public VideoInfoStruct audioInfo;
    /**
     * 视频信息
     */
    @SerializedName("video_info")
    @RpcFieldTag(
            id = 8
    )
    public VideoInfoStruct videoInfo;
    /**
     * 音频收藏状态
     */
    @SerializedName("aidio_collection_status")
    @RpcFieldTag(
            id = 9
    )
    public int aidioCollectionStatus;
    /**
     * 视频收藏状态
     */
    @SerializedName("video_collection_status")
    @RpcFieldTag(
            id = 10
    )
    public int videoCollectionStatus;
    /**
     * 课程id
     */
    @SerializedName("singer_clazz_id")
    @RpcFieldTag(
            id = 11
    )
    public long singerClazzId;
    /**
     * 英文名称
     */
    @SerializedName("english_name")
    @RpcFieldTag(
            id = 12
    )
    public String englishName;
    @SerializedName("dynpost_img_info")
    @RpcFieldTag(
            id = 13
    )
    public ImageInfoStruct dynpostImgInfo;
    /**
     * 伴奏信息
     */
    @SerializedName("accompany_info")
    @RpcFieldTag(
            id = 14
    )
    public VideoInfoStruct accompanyInfo;

    public SingerContent() {
    }

    /**
     * Shallow copy from Object.clone. The clone shares the lists and nested structs with the
     * original, so mutating a list through one is visible through the other. Implementing
     * Cloneable is what keeps super.clone from throwing.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Field-by-field value equality. A null list or struct equals only null, so null and an empty
     * list compare unequal. Lists compare element by element, in order. Every field tested here
     * must also feed hashCode, and the reverse.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SingerContent)) {
            // The argument is not this type. Object.equals is identity, and identity was ruled out
            // just above, so this returns false, including for null.
            return super.equals(other);
        } else {
            SingerContent that = (SingerContent)other;
            if (this.coverImgInfo != null) {
                if (!this.coverImgInfo.equals(that.coverImgInfo)) {
                    return false;
                }
            } else if (that.coverImgInfo != null) {
                return false;
            }

            if (this.tagNames != null) {
                if (!this.tagNames.equals(that.tagNames)) {
                    return false;
                }
            } else if (that.tagNames != null) {
                return false;
            }

            if (this.keyWords != null) {
                if (!this.keyWords.equals(that.keyWords)) {
                    return false;
                }
            } else if (that.keyWords != null) {
                return false;
            }

            if (this.keySentences != null) {
                if (!this.keySentences.equals(that.keySentences)) {
                    return false;
                }
            } else if (that.keySentences != null) {
                return false;
            }

            if (this.expendKnowledge != null) {
                if (!this.expendKnowledge.equals(that.expendKnowledge)) {
                    return false;
                }
            } else if (that.expendKnowledge != null) {
                return false;
            }

            if (this.lrcInfo != null) {
                if (!this.lrcInfo.equals(that.lrcInfo)) {
                    return false;
                }
            } else if (that.lrcInfo != null) {
                return false;
            }

            if (this.audioInfo != null) {
                if (!this.audioInfo.equals(that.audioInfo)) {
                    return false;
                }
            } else if (that.audioInfo != null) {
                return false;
            }

            if (this.videoInfo != null) {
                if (!this.videoInfo.equals(that.videoInfo)) {
                    return false;
                }
            } else if (that.videoInfo != null) {
                return false;
            }

            // Primitive fields have no null case. An instance whose ints were never assigned holds
            // 0 and equals one that was explicitly given 0.
            if (this.aidioCollectionStatus != that.aidioCollectionStatus) {
                return false;
            } else if (this.videoCollectionStatus != that.videoCollectionStatus) {
                return false;
            } else if (this.singerClazzId != that.singerClazzId) {
                return false;
            } else {
                if (this.englishName != null) {
                    if (!this.englishName.equals(that.englishName)) {
                        return false;
                    }
                } else if (that.englishName != null) {
                    return false;
                }

                if (this.dynpostImgInfo != null) {
                    if (!this.dynpostImgInfo.equals(that.dynpostImgInfo)) {
                        return false;
                    }
                } else if (that.dynpostImgInfo != null) {
                    return false;
                }

                if (this.accompanyInfo != null) {
                    if (!this.accompanyInfo.equals(that.accompanyInfo)) {
                        return false;
                    }
                } else if (that.accompanyInfo != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A multiply-by-31 fold over the same fields equals checks, in declaration order; int overflow
     * wraps silently. The fields are public and mutable, so changing one after the object is used
     * as a HashMap key or HashSet element makes it unfindable.
     */
    public int hashCode() {
        int result = 0;
        // A null field adds 0, while an empty list adds 1 (List.hashCode of an empty list), so
        // null and empty hash apart, consistent with equals.
        result = result * 31 + (this.coverImgInfo != null ? this.coverImgInfo.hashCode() : 0);
        result = result * 31 + (this.tagNames != null ? this.tagNames.hashCode() : 0);
        result = result * 31 + (this.keyWords != null ? this.keyWords.hashCode() : 0);
        result = result * 31 + (this.keySentences != null ? this.keySentences.hashCode() : 0);
        result = result * 31 + (this.expendKnowledge != null ? this.expendKnowledge.hashCode() : 0);
        result = result * 31 + (this.lrcInfo != null ? this.lrcInfo.hashCode() : 0);
        result = result * 31 + (this.audioInfo != null ? this.audioInfo.hashCode() : 0);
        result = result * 31 + (this.videoInfo != null ? this.videoInfo.hashCode() : 0);
        result = result * 31 + this.aidioCollectionStatus;
        result = result * 31 + this.videoCollectionStatus;
        // >>> binds tighter than ^, so this is id ^ (id >>> 32), folding both halves into an int
        // as Long.hashCode does. For example, 0x1_0000_0001L folds to 0.
        result = result * 31 + (int)(this.singerClazzId ^ this.singerClazzId >>> 32);
        result = result * 31 + (this.englishName != null ? this.englishName.hashCode() : 0);
        result = result * 31 + (this.dynpostImgInfo != null ? this.dynpostImgInfo.hashCode() : 0);
        result = result * 31 + (this.accompanyInfo != null ? this.accompanyInfo.hashCode() : 0);
        return result;
    }
}

/**
 * Value holder for one singer chapter: two names, two images, three text blocks, audio and video.
 * All nine fields take part in equals and hashCode, and any may be null.
 */
@RpcKeep
public static final class SingerChapter implements Serializable, Cloneable {
  /**
   * Fixed at 0, so Java serialization accepts a stream written when this class had different
   * fields.
   */
  public static final long serialVersionUID = 0L;
  
  /**
   * Field ids are explicit, so moving a declaration does not change its id.
   */
  @SerializedName("cn_name")
  @RpcFieldTag(id = 1)
  public String cnName;
  
  @SerializedName("en_name")
  @RpcFieldTag(id = 2)
  public String enName;
  
  @SerializedName("cover_image_info")
  @RpcFieldTag(id = 3)
  public VarietyImageInfo coverImageInfo;
  
  @SerializedName("video_cover_info")
  @RpcFieldTag(id = 4)
  public VarietyImageInfo videoCoverInfo;
  
  @SerializedName("iamge_text_introduce")
  @RpcFieldTag(id = 5)
  public VarietyData iamgeTextIntroduce;
  
  @SerializedName("short_introduce")
  @RpcFieldTag(id = 6)
  public VarietyData shortIntroduce;
  
  @SerializedName("image_text_content")
  @RpcFieldTag(id = 7)
  public VarietyData imageTextContent;
  
  @SerializedName("audio_info")
  @RpcFieldTag(id = 8)
  public VarietyAudioInfo audioInfo;
  
  @SerializedName("video_info")
  @RpcFieldTag(id = 9)
  public VarietyVideoInfo videoInfo;
  
  /**
   * Shallow copy. All nine nested objects are shared with the original.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    // Compares the nine fields in declaration order and returns false at the first mismatch. A
    // null matches only another null.
    if (o instanceof SingerChapter) {
      SingerChapter chapter = (SingerChapter)o;
      String cnName = this.cnName;
      if (cnName == null) {
        if (chapter.cnName != null)
          return false; 
      } else if (!cnName.equals(chapter.cnName)) {
        return false;
      } 
      String enName = this.enName;
      if (enName == null) {
        if (chapter.enName != null)
          return false; 
      } else if (!enName.equals(chapter.enName)) {
        return false;
      } 
      VarietyImageInfo coverImageInfo = this.coverImageInfo;
      if (coverImageInfo == null) {
        if (chapter.coverImageInfo != null)
          return false; 
      } else if (!coverImageInfo.equals(chapter.coverImageInfo)) {
        return false;
      } 
      VarietyImageInfo videoCoverInfo = this.videoCoverInfo;
      if (videoCoverInfo == null) {
        if (chapter.videoCoverInfo != null)
          return false; 
      } else if (!videoCoverInfo.equals(chapter.videoCoverInfo)) {
        return false;
      } 
      VarietyData iamgeTextIntroduce = this.iamgeTextIntroduce;
      if (iamgeTextIntroduce == null) {
        if (chapter.iamgeTextIntroduce != null)
          return false; 
      } else if (!iamgeTextIntroduce.equals(chapter.iamgeTextIntroduce)) {
        return false;
      } 
      VarietyData shortIntroduce = this.shortIntroduce;
      if (shortIntroduce == null) {
        if (chapter.shortIntroduce != null)
          return false; 
      } else if (!shortIntroduce.equals(chapter.shortIntroduce)) {
        return false;
      } 
      VarietyData imageTextContent = this.imageTextContent;
      if (imageTextContent == null) {
        if (chapter.imageTextContent != null)
          return false; 
      } else if (!imageTextContent.equals(chapter.imageTextContent)) {
        return false;
      } 
      VarietyAudioInfo audioInfo = this.audioInfo;
      if (audioInfo == null) {
        if (chapter.audioInfo != null)
          return false; 
      } else if (!audioInfo.equals(chapter.audioInfo)) {
        return false;
      } 
      VarietyVideoInfo videoInfo = this.videoInfo;
      if (videoInfo == null) {
        if (chapter.videoInfo != null)
          return false; 
      } else if (!videoInfo.equals(chapter.videoInfo)) {
        return false;
      } 
      return true;
    } 
    // Only null or another type gets here, so this returns false.
    return super.equals(o);
  }
  
  /**
   * Each field is folded in as result*31 + fieldHash in declaration order, with null counted as 0.
   * All null gives 0. If only videoInfo is set and hashes to 7, the result is 7. If only cnName is
   * set, the result is its hash times 31^8. Keep this in step with equals.
   */
  public int hashCode() {
    int cnHash, enHash, coverHash, videoCoverHash, introduceHash, shortHash, contentHash, audioHash;
    int videoHash = 0;
    String cnName = this.cnName;
    if (cnName == null) {
      cnHash = 0;
    } else {
      cnHash = cnName.hashCode();
    } 
    // Adding 0 leaves cnHash unchanged; it is the starting seed of the chain.
    int result = (cnHash + 0) * 31;
    String enName = this.enName;
    if (enName == null) {
      enHash = 0;
    } else {
      enHash = enName.hashCode();
    } 
    result = (result + enHash) * 31;
    VarietyImageInfo coverImageInfo = this.coverImageInfo;
    if (coverImageInfo == null) {
      coverHash = 0;
    } else {
      coverHash = coverImageInfo.hashCode();
    } 
    result = (result + coverHash) * 31;
    VarietyImageInfo videoCoverInfo = this.videoCoverInfo;
    if (videoCoverInfo == null) {
      videoCoverHash = 0;
    } else {
      videoCoverHash = videoCoverInfo.hashCode();
    } 
    result = (result + videoCoverHash) * 31;
    VarietyData iamgeTextIntroduce = this.iamgeTextIntroduce;
    if (iamgeTextIntroduce == null) {
      introduceHash = 0;
    } else {
      introduceHash = iamgeTextIntroduce.hashCode();
    } 
    result = (result + introduceHash) * 31;
    VarietyData shortIntroduce = this.shortIntroduce;
    if (shortIntroduce == null) {
      shortHash = 0;
    } else {
      shortHash = shortIntroduce.hashCode();
    } 
    result = (result + shortHash) * 31;
    VarietyData imageTextContent = this.imageTextContent;
    if (imageTextContent == null) {
      contentHash = 0;
    } else {
      contentHash = imageTextContent.hashCode();
    } 
    result = (result + contentHash) * 31;
    VarietyAudioInfo audioInfo = this.audioInfo;
    if (audioInfo == null) {
      audioHash = 0;
    } else {
      audioHash = audioInfo.hashCode();
    } 
    result = (result + audioHash) * 31;
    VarietyVideoInfo videoInfo = this.videoInfo;
    if (videoInfo != null) {
      videoHash = videoInfo.hashCode();
    } 
    return result + videoHash;
  }
}

/**
 * Learning-plan data. Fields bind to the RPC schema by RpcFieldTag id, so existing ids stay fixed
 * and new fields get unused ones.
 */
@RpcKeep
/**
 * 学习计划
 */
public static final class SingerPlan implements Serializable, Cloneable {
    /**
     * Fixed at 0. Changing it breaks reading instances written with Java serialization.
     */
    public static final long serialVersionUID = 0L;

    /**
     * 计划封面
     */
    @SerializedName("cover_img_info")
    @RpcFieldTag(
            id = 1
    )
    public ImageInfoStruct coverImgInfo;
    /**
     * 计划对应的标签
     */
    @SerializedName("tag_names")
    @RpcFieldTag(
            id = 2,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<TagInfo> tagNames;
    /**
     * 课程id集合
     */
    @SerializedName("singer_clazz_ids")
    @RpcFieldTag(
            id = 3,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<Long> singerClazzIds;
    /**
     * 计划包含的课程
     */
    @SerializedName("singer_clazzes")
    @RpcFieldTag(
            id = 4,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<SingerClazzStruct> singerClazzes;
    /**
     * Nothing here ties this count to the size of singerClazzIds or singerClazzes. Those two lists
     * are not kept in step with each other either.
     */
    @SerializedName("fin_clazz_count")
    @RpcFieldTag(
            id = 5
    )
    public int finClazzCount;
    @SerializedName("fin_star_count")
    @RpcFieldTag(
            id = 6
    )
    public int finStarCount;
    /**
     * No check here keeps finStarCount at or below this value; both are plain ints.
     */
    @SerializedName("total_star_count")
    @RpcFieldTag(
            id = 7
    )
    public int totalStarCount;
    /**
     * 完成计划课程获得的钻石
     */
    @SerializedName("fin_diamond_count")
    @RpcFieldTag(
            id = 8
    )
    public int finDiamondCount;
    /**
     * 是否学习完获得钻石
     */
    @SerializedName("is_receive_diamond")
    @RpcFieldTag(
            id = 9
    )
    public boolean isReceiveDiamond;
    /**
     * 简单介绍
     */
    @SerializedName("brief_description")
    @RpcFieldTag(
            id = 10
    )
    public String briefDescription;
    /**
     * 英文名称
     */
    @SerializedName("english_name")
    @RpcFieldTag(
            id = 11
    )
    public String englishName;

    public SingerPlan() {
    }

    /**
     * Shallow copy: all four lists, and the structs inside them, are shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SingerPlan)) {
            return super.equals(other);
        } else {
            SingerPlan that = (SingerPlan)other;
            if (this.coverImgInfo != null) {
                if (!this.coverImgInfo.equals(that.coverImgInfo)) {
                    return false;
                }
            } else if (that.coverImgInfo != null) {
                return false;
            }

            if (this.tagNames != null) {
                if (!this.tagNames.equals(that.tagNames)) {
                    return false;
                }
            } else if (that.tagNames != null) {
                return false;
            }

            // Long elements compare with Long.equals, so ids match by numeric value, not by box
            // identity, and order matters.
            if (this.singerClazzIds != null) {
                if (!this.singerClazzIds.equals(that.singerClazzIds)) {
                    return false;
                }
            } else if (that.singerClazzIds != null) {
                return false;
            }

            if (this.singerClazzes != null) {
                if (!this.singerClazzes.equals(that.singerClazzes)) {
                    return false;
                }
            } else if (that.singerClazzes != null) {
                return false;
            }

            if (this.finClazzCount != that.finClazzCount) {
                return false;
            } else if (this.finStarCount != that.finStarCount) {
                return false;
            } else if (this.totalStarCount != that.totalStarCount) {
                return false;
            } else if (this.finDiamondCount != that.finDiamondCount) {
                return false;
            } else if (this.isReceiveDiamond != that.isReceiveDiamond) {
                return false;
            } else {
                if (this.briefDescription != null) {
                    if (!this.briefDescription.equals(that.briefDescription)) {
                        return false;
                    }
                } else if (that.briefDescription != null) {
                    return false;
                }

                if (this.englishName != null) {
                    if (!this.englishName.equals(that.englishName)) {
                        return false;
                    }
                } else if (that.englishName != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Same fields in the same order as equals. A field added to one must be added to the other.
     */
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.coverImgInfo != null ? this.coverImgInfo.hashCode() : 0);
        result = result * 31 + (this.tagNames != null ? this.tagNames.hashCode() : 0);
        result = result * 31 + (this.singerClazzIds != null ? this.singerClazzIds.hashCode() : 0);
        result = result * 31 + (this.singerClazzes != null ? this.singerClazzes.hashCode() : 0);
        result = result * 31 + this.finClazzCount;
        result = result * 31 + this.finStarCount;
        result = result * 31 + this.totalStarCount;
        result = result * 31 + this.finDiamondCount;
        // A boolean adds 1 or 0, not Boolean.hashCode's 1231 or 1237. Changing this changes every
        // hash but not equality.
        result = result * 31 + (this.isReceiveDiamond ? 1 : 0);
        result = result * 31 + (this.briefDescription != null ? this.briefDescription.hashCode() : 0);
        result = result * 31 + (this.englishName != null ? this.englishName.hashCode() : 0);
        return result;
    }
}

/**
 * Equality covers every tagged field, including the nested lessons. Comparing two courses
 * therefore walks each lesson's resources and tags as well.
 */
@RpcKeep
public static final class LightCourseInfoStruct implements Serializable, Cloneable {

    public static final long serialVersionUID = 0L;
    @RpcFieldTag(id = 1)
    @SerializedName("light_course_id")
    public long lightCourseId;

    /**
     * 课程名称
     */
    @RpcFieldTag(id = 2)
    public String name;

    /**
     * 课程介绍页
     */
    @RpcFieldTag(id = 3)
    @SerializedName("introduce_html")
    public VarietyData introduceHtml;

    /**
     * 课程描述
     */
    @RpcFieldTag(id = 4)
    public String description;

    @RpcFieldTag(id = 5)
    @SerializedName("big_cover")
    public ImageInfoStruct bigCover;

    @RpcFieldTag(id = 6)
    @SerializedName("small_cover")
    public ImageInfoStruct smallCover;

    @RpcFieldTag(id = 7)
    @SerializedName("play_num")
    public int playNum;

    @RpcFieldTag(id = 8, tag = RpcFieldTag.Tag.REPEATED)
    public List<TagStruct> tags;

    @RpcFieldTag(id = 9, tag = RpcFieldTag.Tag.REPEATED)
    public List<Lesson> lessons;

    @RpcFieldTag(id = 10)
    @SerializedName("light_course_type")
    public int lightCourseType;

    @RpcFieldTag(id = 11)
    @SerializedName("light_course_au_type")
    public int lightCourseAuType;

    /**
     * Tag ids skip from 11 to 13, so id 12 is not used in this class.
     */
    @RpcFieldTag(id = 13)
    @SerializedName("trade_info")
    public TradeInfo tradeInfo;

    /**
     * Nothing in this class keeps lessonCount equal to lessons.size(). equals compares the two
     * separately.
     */
    @RpcFieldTag(id = 14)
    @SerializedName("lesson_count")
    public int lessonCount;

    /**
     * Shallow copy: lessons, tags and the nested structs are shared between the clone and the
     * original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof LightCourseInfoStruct)) {
            LightCourseInfoStruct that = (LightCourseInfoStruct) obj;
            if (this.lightCourseId != that.lightCourseId) {
                return false;
            } else if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
                return false;
            } else if (this.introduceHtml != null ? !this.introduceHtml.equals(that.introduceHtml)
                    : that.introduceHtml != null) {
                return false;
            } else if (this.description != null ? !this.description.equals(that.description)
                    : that.description != null) {
                return false;
            } else if (this.bigCover != null ? !this.bigCover.equals(that.bigCover)
                    : that.bigCover != null) {
                return false;
            } else if (this.smallCover != null ? !this.smallCover.equals(that.smallCover)
                    : that.smallCover != null) {
                return false;
            } else if (this.playNum != that.playNum) {
                return false;
            } else if (this.tags != null ? !this.tags.equals(that.tags) : that.tags != null) {
                return false;
            } else if (this.lessons != null ? !this.lessons.equals(that.lessons) : that.lessons != null) {
                return false;
            } else if (this.lightCourseType != that.lightCourseType) {
                return false;
            } else if (this.lightCourseAuType != that.lightCourseAuType) {
                return false;
            } else if (this.tradeInfo != null ? !this.tradeInfo.equals(that.tradeInfo) : that.tradeInfo != null) {
                return false;
            } else if (this.lessonCount != that.lessonCount) {
                return false;
            } else {
                return true;
            }
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        // XOR-folds the long into an int. Ids whose halves are swapped collide: 0x100000002 and
        // 0x200000001 both fold to 3.
        result_yasuo = 31 * result_yasuo + (int) (lightCourseId ^ (lightCourseId >>> 32));
        result_yasuo = 31 * result_yasuo + (name == null ? 0 : name.hashCode());
        result_yasuo = 31 * result_yasuo + (introduceHtml == null ? 0 : introduceHtml.hashCode());
        result_yasuo = 31 * result_yasuo + (description == null ? 0 : description.hashCode());
        result_yasuo = 31 * result_yasuo + (bigCover == null ? 0 : bigCover.hashCode());
        result_yasuo = 31 * result_yasuo + (smallCover == null ? 0 : smallCover.hashCode());
        result_yasuo = 31 * result_yasuo + playNum;
        result_yasuo = 31 * result_yasuo + (tags == null ? 0 : tags.hashCode());
        result_yasuo = 31 * result_yasuo + (lessons == null ? 0 : lessons.hashCode());
        result_yasuo = 31 * result_yasuo + lightCourseType;
        result_yasuo = 31 * result_yasuo + lightCourseAuType;
        result_yasuo = 31 * result_yasuo + (tradeInfo == null ? 0 : tradeInfo.hashCode());
        result_yasuo = 31 * result_yasuo + lessonCount;
        return result_yasuo;
    }
}

/**
 * Value holder for a singer album. Every field is public and may be null, and all seven take part
 * in equals and hashCode.
 */
@RpcKeep
public static final class SingerAlbum implements Serializable, Cloneable {
  /**
   * Fixed at 0, so Java serialization accepts a stream written when this class had different
   * fields.
   */
  public static final long serialVersionUID = 0L;
  
  /**
   * Field ids are given explicitly, so reordering these declarations does not renumber them.
   */
  @SerializedName("cover_img_info")
  @RpcFieldTag(id = 1)
  public ImageInfoStruct coverImgInfo;
  
  @SerializedName("tag_names")
  @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
  public List<TagInfo> tagNames;
  
  @SerializedName("singer_content_ids")
  @RpcFieldTag(id = 3, tag = RpcFieldTag.Tag.REPEATED)
  public List<Long> singerContentIds;
  
  @SerializedName("singer_contents")
  @RpcFieldTag(id = 4, tag = RpcFieldTag.Tag.REPEATED)
  public List<SingerContentStruct> singerContents;
  
  @SerializedName("collection_status")
  @RpcFieldTag(id = 5)
  public int collectionStatus;
  
  @SerializedName("english_name")
  @RpcFieldTag(id = 6)
  public String englishName;
  
  @SerializedName("brief_description")
  @RpcFieldTag(id = 7)
  public String briefDescription;
  
  /**
   * Shallow copy. The lists and the image struct are shared with the original, so a list changed
   * through the copy changes here too.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    // Reference fields are compared null-safely: two nulls match, and a null never matches a
    // value. Lists match only with equal elements in the same order.
    if (o instanceof SingerAlbum) {
      SingerAlbum album = (SingerAlbum)o;
      ImageInfoStruct coverImgInfo = this.coverImgInfo;
      if (coverImgInfo == null) {
        if (album.coverImgInfo != null)
          return false; 
      } else if (!coverImgInfo.equals(album.coverImgInfo)) {
        return false;
      } 
      List<TagInfo> tagNames = this.tagNames;
      if (tagNames == null) {
        if (album.tagNames != null)
          return false; 
      } else if (!tagNames.equals(album.tagNames)) {
        return false;
      } 
      List<Long> singerContentIds = this.singerContentIds;
      if (singerContentIds == null) {
        if (album.singerContentIds != null)
          return false; 
      } else if (!singerContentIds.equals(album.singerContentIds)) {
        return false;
      } 
      List<SingerContentStruct> singerContents = this.singerContents;
      if (singerContents == null) {
        if (album.singerContents != null)
          return false; 
      } else if (!singerContents.equals(album.singerContents)) {
        return false;
      } 
      if (this.collectionStatus != album.collectionStatus)
        return false; 
      String englishName = this.englishName;
      if (englishName == null) {
        if (album.englishName != null)
          return false; 
      } else if (!englishName.equals(album.englishName)) {
        return false;
      } 
      String briefDescription = this.briefDescription;
      if (briefDescription == null) {
        if (album.briefDescription != null)
          return false; 
      } else if (!briefDescription.equals(album.briefDescription)) {
        return false;
      } 
      return true;
    } 
    // Reached only for null or another type. The identity case has already returned, so this
    // yields false.
    return super.equals(o);
  }
  
  /**
   * Must stay in step with equals: the same fields, null counted as 0, multiplier 31. With every
   * reference null and collectionStatus 2, the result is 2*31*31 = 1922.
   */
  public int hashCode() {
    int coverHash, tagHash, idsHash, contentsHash, englishHash, briefHash;
    ImageInfoStruct coverImgInfo = this.coverImgInfo;
    if (coverImgInfo == null) {
      coverHash = 0;
    } else {
      coverHash = coverImgInfo.hashCode();
    } 
    int result = (coverHash + 0) * 31;
    List<TagInfo> tagNames = this.tagNames;
    if (tagNames == null) {
      tagHash = 0;
    } else {
      tagHash = tagNames.hashCode();
    } 
    result = (result + tagHash) * 31;
    List<Long> singerContentIds = this.singerContentIds;
    if (singerContentIds == null) {
      idsHash = 0;
    } else {
      idsHash = singerContentIds.hashCode();
    } 
    result = (result + idsHash) * 31;
    List<SingerContentStruct> singerContents = this.singerContents;
    if (singerContents == null) {
      contentsHash = 0;
    } else {
      contentsHash = singerContents.hashCode();
    } 
    result = (result + contentsHash) * 31 + this.collectionStatus;
    String englishName = this.englishName;
    if (englishName == null) {
      englishHash = 0;
    } else {
      englishHash = englishName.hashCode();
    } 
    result = (result * 31 + englishHash) * 31;
    String briefDescription = this.briefDescription;
    if (briefDescription == null) {
      briefHash = 0;
    } else {
      briefHash = briefDescription.hashCode();
    } 
    return result + briefHash;
  }
}

/**
 * Value holder for one singer class, with its content, modules, cover and lock type. Primitive
 * fields default to 0 and are compared by value; the others may be null.
 */
@RpcKeep
public static final class SingerClazz implements Serializable, Cloneable {
  /**
   * Fixed at 0, so Java serialization accepts a stream written when this class had different
   * fields.
   */
  public static final long serialVersionUID = 0L;
  
  @SerializedName("singer_content_id")
  @RpcFieldTag(id = 1)
  public long singerContentId;
  
  @SerializedName("singer_content")
  @RpcFieldTag(id = 2)
  public SingerContentStruct singerContent;
  
  @SerializedName("module_list")
  @RpcFieldTag(id = 3, tag = RpcFieldTag.Tag.REPEATED)
  public List<SingerClazzModule> moduleList;
  
  @SerializedName("cover_img_info")
  @RpcFieldTag(id = 4)
  public ImageInfoStruct coverImgInfo;
  
  @SerializedName("clazz_lock_type")
  @RpcFieldTag(id = 5)
  public int clazzLockType;
  
  @SerializedName("singer_plan_id")
  @RpcFieldTag(id = 6)
  public long singerPlanId;
  
  @SerializedName("english_name")
  @RpcFieldTag(id = 7)
  public String englishName;
  
  /**
   * Shallow copy. moduleList and the nested structs are shared with the original.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    // Compares all seven fields. Lists match only with equal elements in the same order, and a
    // null matches only another null.
    if (o instanceof SingerClazz) {
      SingerClazz clazz = (SingerClazz)o;
      if (this.singerContentId != clazz.singerContentId)
        return false; 
      SingerContentStruct singerContent = this.singerContent;
      if (singerContent == null) {
        if (clazz.singerContent != null)
          return false; 
      } else if (!singerContent.equals(clazz.singerContent)) {
        return false;
      } 
      List<SingerClazzModule> moduleList = this.moduleList;
      if (moduleList == null) {
        if (clazz.moduleList != null)
          return false; 
      } else if (!moduleList.equals(clazz.moduleList)) {
        return false;
      } 
      ImageInfoStruct coverImgInfo = this.coverImgInfo;
      if (coverImgInfo == null) {
        if (clazz.coverImgInfo != null)
          return false; 
      } else if (!coverImgInfo.equals(clazz.coverImgInfo)) {
        return false;
      } 
      if (this.clazzLockType != clazz.clazzLockType)
        return false; 
      if (this.singerPlanId != clazz.singerPlanId)
        return false; 
      String englishName = this.englishName;
      if (englishName == null) {
        if (clazz.englishName != null)
          return false; 
      } else if (!englishName.equals(clazz.englishName)) {
        return false;
      } 
      return true;
    } 
    // Only null or another type gets here, so this returns false.
    return super.equals(o);
  }
  
  public int hashCode() {
    int contentHash, moduleHash, coverHash, englishHash;
    long id = this.singerContentId;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode does.
    // An id of 1L << 32 gives 1.
    int result = (int)(id ^ id >>> 32L);
    SingerContentStruct singerContent = this.singerContent;
    if (singerContent == null) {
      contentHash = 0;
    } else {
      contentHash = singerContent.hashCode();
    } 
    result = ((result + 0) * 31 + contentHash) * 31;
    List<SingerClazzModule> moduleList = this.moduleList;
    if (moduleList == null) {
      moduleHash = 0;
    } else {
      moduleHash = moduleList.hashCode();
    } 
    result = (result + moduleHash) * 31;
    ImageInfoStruct coverImgInfo = this.coverImgInfo;
    if (coverImgInfo == null) {
      coverHash = 0;
    } else {
      coverHash = coverImgInfo.hashCode();
    } 
    result = result + coverHash;
    int lockType = this.clazzLockType;
    id = this.singerPlanId;
    int planHash = (int)(id ^ id >>> 32L);
    result = (result * 31 + lockType) * 31 + planHash;
    String englishName = this.englishName;
    if (englishName == null) {
      englishHash = 0;
    } else {
      englishHash = englishName.hashCode();
    } 
    // With singerContentId 1 and every other field 0 or null, six steps of *31 give 31^6 =
    // 887503681.
    return result * 31 + englishHash;
  }
}

/**
 * The public fields are mutable and feed hashCode. Changing one while the lesson is a HashMap key
 * or sits in a HashSet leaves it in the wrong bucket.
 */
@RpcKeep
public static final class Lesson implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    public long id;

    /**
     * 课程标题
     */
    @RpcFieldTag(id = 2)
    public String title;

    /**
     * 简短描述
     */
    @RpcFieldTag(id = 3)
    public String description;

    /**
     * 播放量
     */
    @RpcFieldTag(id = 4)
    @SerializedName("play_num")
    public int playNum;

    /**
     * 课程下的资源信息
     */
    @RpcFieldTag(id = 5, tag = RpcFieldTag.Tag.REPEATED)
    public List<ResourceInfoSummary> resources;

    /**
     * 课程关联的标签信息
     */
    @RpcFieldTag(id = 6, tag = RpcFieldTag.Tag.REPEATED)
    public List<TagStruct> tags;

    @SerializedName("cover_info")
    @RpcFieldTag(id = 7)
    public ImageInfoStruct coverInfo;

    @SerializedName("light_course_id")
    @RpcFieldTag(id = 8)
    public long lightCourseId;

    /**
     * 是否可以试听
     */
    @RpcFieldTag(id = 9)
    public boolean audition;

    /**
     * This class enforces no range on lessonProgressRate; it keeps whatever value was set.
     */
    @SerializedName("lesson_progress_rate")
    @RpcFieldTag(id = 10)
    public int lessonProgressRate;

    /**
     * Shallow copy: resources, tags and coverInfo are the same objects in the clone and the
     * original. Adding to a list through one shows in the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof Lesson)) {
            Lesson that = (Lesson) obj;
            if (this.id != that.id) {
                return false;
            } else if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
                return false;
            } else if (this.description != null ? !this.description.equals(that.description) : that.description != null) {
                return false;
            } else if (this.playNum != that.playNum) {
                return false;
            } else if (this.resources != null ? !this.resources.equals(that.resources) : that.resources != null) {
                return false;
            } else if (this.tags != null ? !this.tags.equals(that.tags) : that.tags != null) {
                return false;
            } else if (this.coverInfo != null ? !this.coverInfo.equals(that.coverInfo) : that.coverInfo != null) {
                return false;
            } else if (this.lightCourseId != that.lightCourseId) {
                return false;
            } else if (this.audition != that.audition) {
                return false;
            } else if (this.lessonProgressRate != that.lessonProgressRate) {
                return false;
            } else {
                return true;
            }
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        result_yasuo = 31 * result_yasuo + (int) (id ^ (id >>> 32));
        result_yasuo = 31 * result_yasuo + (title == null ? 0 : title.hashCode());
        result_yasuo = 31 * result_yasuo + (description == null ? 0 : description.hashCode());
        result_yasuo = 31 * result_yasuo + playNum;
        result_yasuo = 31 * result_yasuo + (resources == null ? 0 : resources.hashCode());
        result_yasuo = 31 * result_yasuo + (tags == null ? 0 : tags.hashCode());
        result_yasuo = 31 * result_yasuo + (coverInfo == null ? 0 : coverInfo.hashCode());
        result_yasuo = 31 * result_yasuo + (int) (lightCourseId ^ (lightCourseId >>> 32));
        // audition adds 1 when true and 0 when false.
        result_yasuo = 31 * result_yasuo + (audition ? 1 : 0);
        result_yasuo = 31 * result_yasuo + lessonProgressRate;
        return result_yasuo;
    }
}

/**
 * One module of a singer class: a video, an audio, a name, three int codes and a list of rewards.
 * The int fields default to 0 and are compared by value.
 */
@RpcKeep
public static final class SingerClazzModule implements Serializable, Cloneable {
  /**
   * Fixed at 0, so Java serialization accepts a stream written when this class had different
   * fields.
   */
  public static final long serialVersionUID = 0L;
  
  @SerializedName("video_info")
  @RpcFieldTag(id = 1)
  public VideoInfoStruct videoInfo;
  
  @RpcFieldTag(id = 2)
  public String name;
  
  @RpcFieldTag(id = 3)
  public int type;
  
  @SerializedName("op_type")
  @RpcFieldTag(id = 4)
  public int opType;
  
  @SerializedName("user_max_rewards")
  @RpcFieldTag(id = 5, tag = RpcFieldTag.Tag.REPEATED)
  public List<StudyReward> userMaxRewards;
  
  @SerializedName("module_lock_type")
  @RpcFieldTag(id = 6)
  public int moduleLockType;
  
  @SerializedName("audio_info")
  @RpcFieldTag(id = 7)
  public VideoInfoStruct audioInfo;
  
  /**
   * Shallow copy. userMaxRewards and both info structs are shared with the original.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    // Compares all seven fields in declaration order. userMaxRewards matches only with equal
    // elements in the same order.
    if (o instanceof SingerClazzModule) {
      SingerClazzModule module = (SingerClazzModule)o;
      VideoInfoStruct videoInfo = this.videoInfo;
      if (videoInfo == null) {
        if (module.videoInfo != null)
          return false; 
      } else if (!videoInfo.equals(module.videoInfo)) {
        return false;
      } 
      String name = this.name;
      if (name == null) {
        if (module.name != null)
          return false; 
      } else if (!name.equals(module.name)) {
        return false;
      } 
      if (this.type != module.type)
        return false; 
      if (this.opType != module.opType)
        return false; 
      List<StudyReward> userMaxRewards = this.userMaxRewards;
      if (userMaxRewards == null) {
        if (module.userMaxRewards != null)
          return false; 
      } else if (!userMaxRewards.equals(module.userMaxRewards)) {
        return false;
      } 
      if (this.moduleLockType != module.moduleLockType)
        return false; 
      VideoInfoStruct audioInfo = this.audioInfo;
      if (audioInfo == null) {
        if (module.audioInfo != null)
          return false; 
      } else if (!audioInfo.equals(module.audioInfo)) {
        return false;
      } 
      return true;
    } 
    // Only null or another type gets here, so this returns false.
    return super.equals(o);
  }
  
  /**
   * Uses the same fields and order as equals, with null counted as 0. All null and zero gives 0.
   * If only audioInfo is set and hashes to 3, the result is 3.
   */
  public int hashCode() {
    int videoHash, nameHash, rewardsHash;
    int audioHash = 0;
    VideoInfoStruct videoInfo = this.videoInfo;
    if (videoInfo == null) {
      videoHash = 0;
    } else {
      videoHash = videoInfo.hashCode();
    } 
    int result = (videoHash + 0) * 31;
    String name = this.name;
    if (name == null) {
      nameHash = 0;
    } else {
      nameHash = name.hashCode();
    } 
    // The int fields are added directly as their own hash values.
    result = ((result + nameHash) * 31 + this.type) * 31 + this.opType;
    List<StudyReward> userMaxRewards = this.userMaxRewards;
    if (userMaxRewards == null) {
      rewardsHash = 0;
    } else {
      rewardsHash = userMaxRewards.hashCode();
    } 
    result = (result * 31 + rewardsHash) * 31 + this.moduleLockType;
    VideoInfoStruct audioInfo = this.audioInfo;
    if (audioInfo != null) {
      audioHash = audioInfo.hashCode();
    } 
    return result * 31 + audioHash;
  }
}

/**
 * Two orders with the same orderId still compare unequal if any other field differs, for example
 * status or payTime.
 */
@RpcKeep
public static final class OrderInfo implements Serializable, Cloneable {

    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    @SerializedName("order_id")
    public long orderId;

    @RpcFieldTag(id = 2)
    @SerializedName("user_id")
    public long userId;

    /**
     * 订单名称
     */
    @RpcFieldTag(id = 3)
    public String name;

    @RpcFieldTag(id = 4)
    public int status;

    @RpcFieldTag(id = 5)
    @SerializedName("create_time")
    public long createTime;

    @RpcFieldTag(id = 6)
    @SerializedName("pay_time")
    public long payTime;

    /**
     * 图片url
     */
    @RpcFieldTag(id = 7)
    public String pic;

    /**
     * 课程个数
     */
    @RpcFieldTag(id = 8)
    @SerializedName("lesson_count")
    public int lessonCount;

    /**
     * 展示金额
     */
    @RpcFieldTag(id = 9)
    @SerializedName("disply_amount")
    public int displyAmount;

    /**
     * 实际支付金额
     */
    @RpcFieldTag(id = 10)
    @SerializedName("pay_amount")
    public int payAmount;

    /**
     * All fields are primitives or Strings, so the shallow clone shares nothing mutable with the
     * original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof OrderInfo)) {
            OrderInfo that = (OrderInfo) obj;
            if (this.orderId != that.orderId) {
                return false;
            } else if (this.userId != that.userId) {
                return false;
            } else if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else if (this.createTime != that.createTime) {
                return false;
            } else if (this.payTime != that.payTime) {
                return false;
            } else if (this.pic != null ? !this.pic.equals(that.pic) : that.pic != null) {
                return false;
            } else if (this.lessonCount != that.lessonCount) {
                return false;
            } else if (this.displyAmount != that.displyAmount) {
                return false;
            } else if (this.payAmount != that.payAmount) {
                return false;
            } else {
                return true;
            }
        } else {
            // Null and objects of other types fall to Object.equals and are never equal to an
            // order.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        result_yasuo = 31 * result_yasuo + (int) (orderId ^ (orderId >>> 32));
        // Each long contributes its high half XOR its low half. For example, userId 5 folds to 5,
        // while -1 folds to 0 because both halves are all ones.
        result_yasuo = 31 * result_yasuo + (int) (userId ^ (userId >>> 32));
        result_yasuo = 31 * result_yasuo + (name == null ? 0 : name.hashCode());
        result_yasuo = 31 * result_yasuo + status;
        result_yasuo = 31 * result_yasuo + (int) (createTime ^ (createTime >>> 32));
        result_yasuo = 31 * result_yasuo + (int) (payTime ^ (payTime >>> 32));
        result_yasuo = 31 * result_yasuo + (pic == null ? 0 : pic.hashCode());
        result_yasuo = 31 * result_yasuo + lessonCount;
        // displyAmount and payAmount are hashed and compared separately. This class does not
        // require them to match.
        result_yasuo = 31 * result_yasuo + displyAmount;
        result_yasuo = 31 * result_yasuo + payAmount;
        return result_yasuo;
    }
}

/**
 * A tag whose child tags are nested TagStructs, forming a tree.
 */
@RpcKeep
/**
 * 标签
 */
public static final class TagStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("tag_id")
    @RpcFieldTag(
            id = 1
    )
    public long tagId;
    /**
     * 名字
     */
    @RpcFieldTag(
            id = 2
    )
    public String name;
    /**
     * 状态
     */
    @RpcFieldTag(
            id = 3
    )
    public int status;
    /**
     * 父id
     */
    @SerializedName("father_id")
    @RpcFieldTag(
            id = 4
    )
    public long fatherId;
    /**
     * 描叙
     */
    @RpcFieldTag(
            id = 5
    )
    public String description;
    /**
     * 子标签列表
     */
    @SerializedName("sub_tag_structs")
    @RpcFieldTag(
            id = 6,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<TagStruct> subTagStructs;

    public TagStruct() {
    }

    /**
     * Shallow copy: the subTagStructs list and every child in it are shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Recurses through subTagStructs via List.equals, so the cost grows with the size of the tree.
     * A tag that reaches itself through its children overflows the stack here and in hashCode.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TagStruct)) {
            return super.equals(other);
        } else {
            TagStruct that = (TagStruct)other;
            if (this.tagId != that.tagId) {
                return false;
            } else {
                if (this.name != null) {
                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                } else if (that.name != null) {
                    return false;
                }

                if (this.status != that.status) {
                    return false;
                } else if (this.fatherId != that.fatherId) {
                    return false;
                } else {
                    if (this.description != null) {
                        if (!this.description.equals(that.description)) {
                            return false;
                        }
                    } else if (that.description != null) {
                        return false;
                    }

                    if (this.subTagStructs != null) {
                        if (!this.subTagStructs.equals(that.subTagStructs)) {
                            return false;
                        }
                    } else if (that.subTagStructs != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    public int hashCode() {
        int result = 0;
        // Folds the long to an int as Long.hashCode does. tagId 1 and 0x1_0000_0000L both fold to
        // 1; equals still tells them apart.
        result = result * 31 + (int)(this.tagId ^ this.tagId >>> 32);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + this.status;
        result = result * 31 + (int)(this.fatherId ^ this.fatherId >>> 32);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        // A null child list adds 0 and an empty one adds 1, so the two hash apart.
        result = result * 31 + (this.subTagStructs != null ? this.subTagStructs.hashCode() : 0);
        return result;
    }
}

/**
 * Equality and hashing cover all seven tagged fields in the same order. A field added here must go
 * into both equals and hashCode, or equal objects could hash differently.
 */
@RpcKeep
public static final class AtomicResourceCommonParam implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    @SerializedName("resource_id")
    public long resourceId;

    @RpcFieldTag(id = 2)
    public String name;

    @RpcFieldTag(id = 3)
    public String description;

    @RpcFieldTag(id = 4)
    public int status;

    @RpcFieldTag(id = 5)
    public int type;

    @RpcFieldTag(id = 6)
    @SerializedName("english_name")
    public String englishName;

    @RpcFieldTag(id = 7)
    @SerializedName("play_num")
    public int playNum;

    /**
     * Shallow copy. The fields are only primitives and Strings, so the clone shares nothing
     * mutable with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Null and objects of other types fall to Object.equals, which returns false because
        // identity was already checked above.
        if ((obj instanceof AtomicResourceCommonParam)) {
            AtomicResourceCommonParam that = (AtomicResourceCommonParam) obj;
            if (this.resourceId != that.resourceId) {
                return false;
            } else if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
                return false;
            } else if (this.description != null ? !this.description.equals(that.description)
                    : that.description != null) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (this.englishName != null ? !this.englishName.equals(that.englishName)
                    : that.englishName != null) {
                return false;
            } else if (this.playNum != that.playNum) {
                return false;
            } else {
                return true;
            }
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        // Folds the long into an int by XORing its two halves. For example, resourceId 0x100000001
        // gives 0x100000000, which truncates to 0.
        result_yasuo = 31 * result_yasuo + (int) (resourceId ^ (resourceId >>> 32));
        result_yasuo = 31 * result_yasuo + (name == null ? 0 : name.hashCode());
        result_yasuo = 31 * result_yasuo + (description == null ? 0 : description.hashCode());
        result_yasuo = 31 * result_yasuo + status;
        result_yasuo = 31 * result_yasuo + type;
        result_yasuo = 31 * result_yasuo + (englishName == null ? 0 : englishName.hashCode());
        result_yasuo = 31 * result_yasuo + playNum;
        return result_yasuo;
    }
}

/**
 * Tag data used in the tag lists of content and plans. TagStruct declares its tag and father ids
 * as long, so copying them into these int fields drops the bits above 32.
 */
@RpcKeep
/**
 * 标签信息
 */
public static final class TagInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @RpcFieldTag(
            id = 1
    )
    public int id;
    @SerializedName("father_id")
    @RpcFieldTag(
            id = 2
    )
    public int fatherId;
    @RpcFieldTag(
            id = 3
    )
    public String name;
    /**
     * 等级
     */
    @RpcFieldTag(
            id = 4
    )
    public int level;
    /**
     * 是否可见
     */
    @RpcFieldTag(
            id = 5
    )
    public int visible;
    /**
     * 父标签的名字
     */
    @SerializedName("father_name")
    @RpcFieldTag(
            id = 6
    )
    public String fatherName;

    public TagInfo() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares all six fields. Tag lists in SingerContent and SingerPlan rely on this for their
     * own equality, so a change here changes theirs.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TagInfo)) {
            return super.equals(other);
        } else {
            TagInfo that = (TagInfo)other;
            if (this.id != that.id) {
                return false;
            } else if (this.fatherId != that.fatherId) {
                return false;
            } else {
                if (this.name != null) {
                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                } else if (that.name != null) {
                    return false;
                }

                if (this.level != that.level) {
                    return false;
                } else if (this.visible != that.visible) {
                    return false;
                } else {
                    if (this.fatherName != null) {
                        if (!this.fatherName.equals(that.fatherName)) {
                            return false;
                        }
                    } else if (that.fatherName != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    /**
     * Every field counts. Two tags with the same id but different names hash, and compare,
     * differently.
     */
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.id;
        result = result * 31 + this.fatherId;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + this.level;
        result = result * 31 + this.visible;
        result = result * 31 + (this.fatherName != null ? this.fatherName.hashCode() : 0);
        return result;
    }
}

/**
 * equals and hashCode both walk bigCover, smallCover, courseContent and description in that order.
 * A new field has to join both.
 */
@RpcKeep
public static final class CourseBiz implements Serializable, Cloneable {


    public static final long serialVersionUID = 0L;

    /**
     * 大封面
     */
    @RpcFieldTag(id = 1)
    @SerializedName("big_cover")
    public String bigCover;

    /**
     * 小封面
     */
    @RpcFieldTag(id = 2)
    @SerializedName("small_cover")
    public String smallCover;

    @RpcFieldTag(id = 3)
    @SerializedName("course_content")
    public VarietyData courseContent;

    @RpcFieldTag(id = 4)
    public String description;


    /**
     * Shallow copy: the clone refers to the same courseContent object as the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CourseBiz)) {
            CourseBiz that = (CourseBiz) obj;
            if (this.bigCover != null ? !this.bigCover.equals(that.bigCover)
                    : that.bigCover != null) {
                return false;
            } else if (this.smallCover != null ? !this.smallCover.equals(that.smallCover)
                    : that.smallCover != null) {
                return false;
            } else if (this.courseContent != null
                    ? !this.courseContent.equals(that.courseContent) : that.courseContent != null) {
                return false;
            } else if (this.description != null ? !this.description.equals(that.description)
                    : that.description != null) {
                return false;
            } else {
                return true;
            }
        } else {
            // Null and objects of other types end here and are never equal.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        result_yasuo = 31 * result_yasuo + (bigCover == null ? 0 : bigCover.hashCode());
        result_yasuo = 31 * result_yasuo + (smallCover == null ? 0 : smallCover.hashCode());
        result_yasuo = 31 * result_yasuo + (courseContent == null ? 0 : courseContent.hashCode());
        result_yasuo = 31 * result_yasuo + (description == null ? 0 : description.hashCode());
        return result_yasuo;
    }
}

/**
 * Price and sale state for one good. displayPrice and price are independent ints; nothing here
 * requires them to match or be non-negative.
 */
@RpcKeep
public static final class TradeInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("goods_id")
    @RpcFieldTag(
            id = 1
    )
    public long goodsId;
    @SerializedName("display_price")
    @RpcFieldTag(
            id = 2
    )
    public int displayPrice;
    @RpcFieldTag(
            id = 3
    )
    public int price;
    @SerializedName("need_pay")
    @RpcFieldTag(
            id = 4
    )
    public boolean needPay;
    @SerializedName("on_shelf")
    @RpcFieldTag(
            id = 5
    )
    public boolean onShelf;

    public TradeInfo() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * All five fields must match. needPay and onShelf take part in equality just like the prices.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TradeInfo)) {
            return super.equals(other);
        } else {
            TradeInfo that = (TradeInfo)other;
            if (this.goodsId != that.goodsId) {
                return false;
            } else if (this.displayPrice != that.displayPrice) {
                return false;
            } else if (this.price != that.price) {
                return false;
            } else if (this.needPay != that.needPay) {
                return false;
            } else {
                return this.onShelf == that.onShelf;
            }
        }
    }

    /**
     * Booleans add 1 or 0. With every field zero or false, the hash is 0.
     */
    public int hashCode() {
        int result = 0;
        result = result * 31 + (int)(this.goodsId ^ this.goodsId >>> 32);
        result = result * 31 + this.displayPrice;
        result = result * 31 + this.price;
        result = result * 31 + (this.needPay ? 1 : 0);
        result = result * 31 + (this.onShelf ? 1 : 0);
        return result;
    }
}

/**
 * Pairs the shared common parameters with one singer class. Either may be null.
 */
@RpcKeep
public static final class SingerClazzStruct implements Serializable, Cloneable {
  /**
   * Fixed at 0, so Java serialization accepts a stream written when this class had different
   * fields.
   */
  public static final long serialVersionUID = 0L;
  
  @SerializedName("common_param")
  @RpcFieldTag(id = 1)
  public AtomicResourceCommonParam commonParam;
  
  @SerializedName("singer_clazz")
  @RpcFieldTag(id = 2)
  public SingerClazz singerClazz;
  
  /**
   * Shallow copy. commonParam and singerClazz are shared with the original.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof SingerClazzStruct) {
      SingerClazzStruct struct = (SingerClazzStruct)o;
      AtomicResourceCommonParam commonParam = this.commonParam;
      if (commonParam == null) {
        if (struct.commonParam != null)
          return false; 
      } else if (!commonParam.equals(struct.commonParam)) {
        return false;
      } 
      SingerClazz singerClazz = this.singerClazz;
      if (singerClazz == null) {
        if (struct.singerClazz != null)
          return false; 
      } else if (!singerClazz.equals(struct.singerClazz)) {
        return false;
      } 
      return true;
    } 
    // Only null or another type gets here, so this returns false.
    return super.equals(o);
  }
  
  /**
   * Equals paramHash*31 + clazzHash, with null counted as 0. For example, a commonParam hashing to
   * 1 and a singerClazz hashing to 4 give 35.
   */
  public int hashCode() {
    int clazzHash = 0;
    int paramHash;
    AtomicResourceCommonParam commonParam = this.commonParam;
    if (commonParam == null) {
      paramHash = 0;
    } else {
      paramHash = commonParam.hashCode();
    } 
    int result = (paramHash + 0) * 31;
    SingerClazz singerClazz = this.singerClazz;
    if (singerClazz != null) {
      clazzHash = singerClazz.hashCode();
    } 
    return result + clazzHash;
  }
}

/**
 * Pairs the common parameters with one SingerContent. Two wrappers are equal exactly when each
 * part is equal or both are null.
 */
@RpcKeep
public static final class SingerContentStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("common_param")
    @RpcFieldTag(
            id = 1
    )
    public AtomicResourceCommonParam commonParam;
    @SerializedName("singer_content")
    @RpcFieldTag(
            id = 2
    )
    public SingerContent singerContent;

    public SingerContentStruct() {
    }

    /**
     * Shallow copy: the clone references the same commonParam and singerContent objects as the
     * original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SingerContentStruct)) {
            return super.equals(other);
        } else {
            SingerContentStruct that = (SingerContentStruct)other;
            if (this.commonParam != null) {
                if (!this.commonParam.equals(that.commonParam)) {
                    return false;
                }
            } else if (that.commonParam != null) {
                return false;
            }

            if (this.singerContent != null) {
                if (!this.singerContent.equals(that.singerContent)) {
                    return false;
                }
            } else if (that.singerContent != null) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.commonParam != null ? this.commonParam.hashCode() : 0);
        // With both fields null the hash is 0. A change to either part's equality changes this
        // one's too.
        result = result * 31 + (this.singerContent != null ? this.singerContent.hashCode() : 0);
        return result;
    }
}

/**
 * Pairs the shared common parameters with one chapter. Either may be null.
 */
@RpcKeep
public static final class SingerChapterStruct implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;
  
  @SerializedName("common_param")
  @RpcFieldTag(id = 1)
  public AtomicResourceCommonParam commonParam;
  
  @RpcFieldTag(id = 2)
  public SingerChapter chapter;
  
  /**
   * Shallow copy. commonParam and chapter are shared with the original.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof SingerChapterStruct) {
      SingerChapterStruct struct = (SingerChapterStruct)o;
      AtomicResourceCommonParam commonParam = this.commonParam;
      if (commonParam == null) {
        if (struct.commonParam != null)
          return false; 
      } else if (!commonParam.equals(struct.commonParam)) {
        return false;
      } 
      SingerChapter chapter = this.chapter;
      if (chapter == null) {
        if (struct.chapter != null)
          return false; 
      } else if (!chapter.equals(struct.chapter)) {
        return false;
      } 
      return true;
    } 
    // Only null or another type gets here, so this returns false.
    return super.equals(o);
  }
  
  /**
   * Equals paramHash*31 + chapterHash, with null counted as 0. For example, a commonParam hashing
   * to 2 and a null chapter give 62.
   */
  public int hashCode() {
    int chapterHash = 0;
    int paramHash;
    AtomicResourceCommonParam commonParam = this.commonParam;
    if (commonParam == null) {
      paramHash = 0;
    } else {
      paramHash = commonParam.hashCode();
    } 
    int result = (paramHash + 0) * 31;
    SingerChapter chapter = this.chapter;
    if (chapter != null) {
      chapterHash = chapter.hashCode();
    } 
    return result + chapterHash;
  }
}

/**
 * Pairs the shared common parameters with one album. Either may be null.
 */
@RpcKeep
public static final class SingerAlbumStruct implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;
  
  @SerializedName("common_param")
  @RpcFieldTag(id = 1)
  public AtomicResourceCommonParam commonParam;
  
  @RpcFieldTag(id = 2)
  public SingerAlbum album;
  
  /**
   * Shallow copy. The copy shares commonParam and album with this object.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof SingerAlbumStruct) {
      SingerAlbumStruct struct = (SingerAlbumStruct)o;
      AtomicResourceCommonParam commonParam = this.commonParam;
      if (commonParam == null) {
        if (struct.commonParam != null)
          return false; 
      } else if (!commonParam.equals(struct.commonParam)) {
        return false;
      } 
      SingerAlbum album = this.album;
      if (album == null) {
        if (struct.album != null)
          return false; 
      } else if (!album.equals(struct.album)) {
        return false;
      } 
      return true;
    } 
    // Only null or another type gets here, so this returns false.
    return super.equals(o);
  }
  
  /**
   * Equals paramHash*31 + albumHash, with null counted as 0. For example, a null commonParam and
   * an album hashing to 5 give 5.
   */
  public int hashCode() {
    int albumHash = 0;
    int paramHash;
    AtomicResourceCommonParam commonParam = this.commonParam;
    if (commonParam == null) {
      paramHash = 0;
    } else {
      paramHash = commonParam.hashCode();
    } 
    int result = (paramHash + 0) * 31;
    SingerAlbum album = this.album;
    if (album != null) {
      albumHash = album.hashCode();
    } 
    return result + albumHash;
  }
}

/**
 * Wraps one plan with the common parameters. It is equal when each part is equal or both are null.
 */
@RpcKeep
public static final class SingerPlanStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("common_param")
    @RpcFieldTag(
            id = 1
    )
    public AtomicResourceCommonParam commonParam;
    /**
     * Carries an RPC id but no key annotation, unlike commonParam.
     */
    @RpcFieldTag(
            id = 2
    )
    public SingerPlan plan;

    public SingerPlanStruct() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SingerPlanStruct)) {
            return super.equals(other);
        } else {
            SingerPlanStruct that = (SingerPlanStruct)other;
            if (this.commonParam != null) {
                if (!this.commonParam.equals(that.commonParam)) {
                    return false;
                }
            } else if (that.commonParam != null) {
                return false;
            }

            if (this.plan != null) {
                if (!this.plan.equals(that.plan)) {
                    return false;
                }
            } else if (that.plan != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * With both fields null the hash is 0.
     */
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.commonParam != null ? this.commonParam.hashCode() : 0);
        result = result * 31 + (this.plan != null ? this.plan.hashCode() : 0);
        return result;
    }
}

/**
 * Identity is the pair of resourceId and resourceType, so the same id with a different type is a
 * different summary. Lesson list equality depends on this.
 */
@RpcKeep
public static final class ResourceInfoSummary implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @SerializedName("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId;

    @SerializedName("resource_type")
    @RpcFieldTag(id = 2)
    public int resourceType;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ResourceInfoSummary)) {
            ResourceInfoSummary that = (ResourceInfoSummary) obj;
            if (this.resourceId != that.resourceId) {
                return false;
            } else if (this.resourceType != that.resourceType) {
                return false;
            } else {
                return true;
            }
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        // Example: resourceId 7 and resourceType 2 give 31 * 7 + 2 = 219.
        result_yasuo = 31 * result_yasuo + (int) (resourceId ^ (resourceId >>> 32));
        result_yasuo = 31 * result_yasuo + resourceType;
        return result_yasuo;
    }
}

/**
 * Has the same shape as ImageInfoStruct, but the instanceof check means instances of the
 * two classes never compare equal.
 */
@RpcKeep
public static final class FileDownloadStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    public String url;

    @RpcFieldTag(id = 2)
    public String name;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof FileDownloadStruct)) {
            FileDownloadStruct that = (FileDownloadStruct) obj;
            if (this.url != null ? !this.url.equals(that.url) : that.url != null) {
                return false;
            } else if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        // A null field adds 0, so an instance with both fields null hashes to 0.
        result_yasuo = 31 * result_yasuo + (url == null ? 0 : url.hashCode());
        result_yasuo = 31 * result_yasuo + (name == null ? 0 : name.hashCode());
        return result_yasuo;
    }
}

/**
 * Lesson and LightCourseInfoStruct compare their covers with this equals, so
 * changing it changes their equality too.
 */
@RpcKeep
public static final class ImageInfoStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    public String url;

    @RpcFieldTag(id = 2)
    public String name;

    /**
     * Has only String fields, so the shallow copy shares nothing mutable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ImageInfoStruct)) {
            ImageInfoStruct that = (ImageInfoStruct) obj;
            if (this.url != null ? !this.url.equals(that.url) : that.url != null) {
                return false;
            } else if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        result_yasuo = 31 * result_yasuo + (url == null ? 0 : url.hashCode());
        result_yasuo = 31 * result_yasuo + (name == null ? 0 : name.hashCode());
        return result_yasuo;
    }
}

/**
 * A reward given as a type plus an amount. It is equal only when both ints match.
 */
@RpcKeep
/**
 * 奖励
 */
public static final class StudyReward implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    /**
     * 奖励类型
     */
    @SerializedName("reward_type")
    @RpcFieldTag(
            id = 1
    )
    public int rewardType;
    /**
     * 数值
     */
    @RpcFieldTag(
            id = 2
    )
    public int amount;

    public StudyReward() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof StudyReward)) {
            return super.equals(other);
        } else {
            StudyReward that = (StudyReward)other;
            if (this.rewardType != that.rewardType) {
                return false;
            } else {
                return this.amount == that.amount;
            }
        }
    }

    /**
     * Example: rewardType 2 and amount 5 give (0*31+2)*31+5 = 67.
     */
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.rewardType;
        result = result * 31 + this.amount;
        return result;
    }
}

@RpcKeep
public static final class GhTagInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    public String name;

    @RpcFieldTag(id = 2)
    public int count;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof GhTagInfo)) {
            // Two tags with the same name but different counts are unequal.
            GhTagInfo that = (GhTagInfo) obj;
            if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
                return false;
            } else if (this.count != that.count) {
                return false;
            } else {
                return true;
            }
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        // Example: a null name with count 5 gives 31 * 0 + 0 = 0, then 31 * 0 + 5 = 5.
        result_yasuo = 31 * result_yasuo + (name == null ? 0 : name.hashCode());
        result_yasuo = 31 * result_yasuo + count;
        return result_yasuo;
    }
}

/**
 * A stored video or audio: its id, name, length in seconds and cover picture.
 */
@RpcKeep
public static final class VideoInfoStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("video_id")
    @RpcFieldTag(id = 1)
    public String videoId;
    
    @SerializedName("video_name")
    @RpcFieldTag(id = 2)
    public String videoName;
    
    @RpcFieldTag(id = 3)
    public long duration;
    
    @SerializedName("cover_pic")
    @RpcFieldTag(id = 4)
    public ImageInfoStruct coverPic;
    
    public VideoInfoStruct() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof VideoInfoStruct)) {
            return super.equals(object);
        }
        VideoInfoStruct other = (VideoInfoStruct) object;
        
        if (this.videoId != null ? !this.videoId.equals(other.videoId) : other.videoId != null) {
            return false;
        }
        if (this.videoName != null ? !this.videoName.equals(other.videoName) : other.videoName != null) {
            return false;
        }
        if (this.duration != other.duration) {
            return false;
        }
        if (this.coverPic != null ? !this.coverPic.equals(other.coverPic) : other.coverPic != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.videoId == null ? 0 : this.videoId.hashCode());
        result = 31 * result + (this.videoName == null ? 0 : this.videoName.hashCode());
        result = 31 * result + (int) (this.duration ^ (this.duration >>> 32));
        result = 31 * result + (this.coverPic == null ? 0 : this.coverPic.hashCode());
        return result;
    }
}

/**
 * An image of a chapter, by its url.
 */
@RpcKeep
public static final class VarietyImageInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @RpcFieldTag(id = 1)
    public String url;
    
    public VarietyImageInfo() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof VarietyImageInfo)) {
            return super.equals(object);
        }
        VarietyImageInfo other = (VarietyImageInfo) object;
        
        if (this.url != null ? !this.url.equals(other.url) : other.url != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.url == null ? 0 : this.url.hashCode());
        return result;
    }
}

/**
 * The audio of a chapter or lesson, by its media id.
 */
@RpcKeep
public static final class VarietyAudioInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @RpcFieldTag(id = 1)
    public String vid;
    
    public VarietyAudioInfo() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof VarietyAudioInfo)) {
            return super.equals(object);
        }
        VarietyAudioInfo other = (VarietyAudioInfo) object;
        
        if (this.vid != null ? !this.vid.equals(other.vid) : other.vid != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.vid == null ? 0 : this.vid.hashCode());
        return result;
    }
}

/**
 * The video of a chapter, by its media id.
 */
@RpcKeep
public static final class VarietyVideoInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @RpcFieldTag(id = 1)
    public String vid;
    
    public VarietyVideoInfo() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof VarietyVideoInfo)) {
            return super.equals(object);
        }
        VarietyVideoInfo other = (VarietyVideoInfo) object;
        
        if (this.vid != null ? !this.vid.equals(other.vid) : other.vid != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.vid == null ? 0 : this.vid.hashCode());
        return result;
    }
}

/**
 * Rich content of a chapter or course; no field of it is read.
 */
@RpcKeep
public static final class VarietyData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    public VarietyData() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof VarietyData)) {
            return super.equals(object);
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        return result;
    }
}

/**
 * The user's profile: id, English name, sex, birthday, English level and avatar.
 */
@RpcKeep
public static final class UserInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("user_id")
    @RpcFieldTag(id = 1)
    public long userId;
    
    @SerializedName("en_name")
    @RpcFieldTag(id = 2)
    public String enName;
    
    @RpcFieldTag(id = 3)
    public int sex;
    
    @RpcFieldTag(id = 4)
    public long birthday;
    
    @SerializedName("english_level")
    @RpcFieldTag(id = 5)
    public int englishLevel;
    
    @SerializedName("avatar_uri")
    @RpcFieldTag(id = 6)
    public String avatarUri;
    
    public UserInfo() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof UserInfo)) {
            return super.equals(object);
        }
        UserInfo other = (UserInfo) object;
        
        if (this.userId != other.userId) {
            return false;
        }
        if (this.enName != null ? !this.enName.equals(other.enName) : other.enName != null) {
            return false;
        }
        if (this.sex != other.sex) {
            return false;
        }
        if (this.birthday != other.birthday) {
            return false;
        }
        if (this.englishLevel != other.englishLevel) {
            return false;
        }
        if (this.avatarUri != null ? !this.avatarUri.equals(other.avatarUri) : other.avatarUri != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (int) (this.userId ^ (this.userId >>> 32));
        result = 31 * result + (this.enName == null ? 0 : this.enName.hashCode());
        result = 31 * result + this.sex;
        result = 31 * result + (int) (this.birthday ^ (this.birthday >>> 32));
        result = 31 * result + this.englishLevel;
        result = 31 * result + (this.avatarUri == null ? 0 : this.avatarUri.hashCode());
        return result;
    }
}

/**
 * One work the user recorded, with its class, content, state and recorded video.
 */
@RpcKeep
public static final class UserWork implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("work_id")
    @RpcFieldTag(id = 1)
    public long workId;
    
    @SerializedName("work_type")
    @RpcFieldTag(id = 2)
    public int workType;
    
    @SerializedName("clazz_id")
    @RpcFieldTag(id = 3)
    public long clazzId;
    
    @SerializedName("clazz_name")
    @RpcFieldTag(id = 4)
    public String clazzName;
    
    @SerializedName("content_id")
    @RpcFieldTag(id = 5)
    public long contentId;
    
    @RpcFieldTag(id = 6)
    public int status;
    
    @SerializedName("review_status")
    @RpcFieldTag(id = 7)
    public int reviewStatus;
    
    @SerializedName("create_time")
    @RpcFieldTag(id = 8)
    public long createTime;
    
    @SerializedName("poster_url")
    @RpcFieldTag(id = 9)
    public String posterUrl;
    
    @SerializedName("recording_video_info")
    @RpcFieldTag(id = 10)
    public VideoInfoStruct recordingVideoInfo;
    
    public UserWork() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof UserWork)) {
            return super.equals(object);
        }
        UserWork other = (UserWork) object;
        
        if (this.workId != other.workId) {
            return false;
        }
        if (this.workType != other.workType) {
            return false;
        }
        if (this.clazzId != other.clazzId) {
            return false;
        }
        if (this.clazzName != null ? !this.clazzName.equals(other.clazzName) : other.clazzName != null) {
            return false;
        }
        if (this.contentId != other.contentId) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (this.reviewStatus != other.reviewStatus) {
            return false;
        }
        if (this.createTime != other.createTime) {
            return false;
        }
        if (this.posterUrl != null ? !this.posterUrl.equals(other.posterUrl) : other.posterUrl != null) {
            return false;
        }
        if (this.recordingVideoInfo != null ? !this.recordingVideoInfo.equals(other.recordingVideoInfo) : other.recordingVideoInfo != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (int) (this.workId ^ (this.workId >>> 32));
        result = 31 * result + this.workType;
        result = 31 * result + (int) (this.clazzId ^ (this.clazzId >>> 32));
        result = 31 * result + (this.clazzName == null ? 0 : this.clazzName.hashCode());
        result = 31 * result + (int) (this.contentId ^ (this.contentId >>> 32));
        result = 31 * result + this.status;
        result = 31 * result + this.reviewStatus;
        result = 31 * result + (int) (this.createTime ^ (this.createTime >>> 32));
        result = 31 * result + (this.posterUrl == null ? 0 : this.posterUrl.hashCode());
        result = 31 * result + (this.recordingVideoInfo == null ? 0 : this.recordingVideoInfo.hashCode());
        return result;
    }
}

/**
 * One item the user collected: the resource, its kind, theme, cover, tags, children and video.
 */
@RpcKeep
public static final class UserCollectionInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @SerializedName("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId;
    
    @RpcFieldTag(id = 2)
    public String name;
    
    @SerializedName("collection_type")
    @RpcFieldTag(id = 3)
    public int collectionType;
    
    @RpcFieldTag(id = 4)
    public String theme;
    
    @SerializedName("cover_img_info")
    @RpcFieldTag(id = 5)
    public ImageInfoStruct coverImgIfo;
    
    @SerializedName("tag_names")
    @RpcFieldTag(id = 6, tag = RpcFieldTag.Tag.REPEATED)
    public List<TagInfo> tagNames;
    
    @SerializedName("child_ids")
    @RpcFieldTag(id = 7, tag = RpcFieldTag.Tag.REPEATED)
    public List<Long> childIds;
    
    @SerializedName("video_info")
    @RpcFieldTag(id = 8)
    public VideoInfoStruct videoInfo;
    
    public UserCollectionInfo() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof UserCollectionInfo)) {
            return super.equals(object);
        }
        UserCollectionInfo other = (UserCollectionInfo) object;
        
        if (this.resourceId != other.resourceId) {
            return false;
        }
        if (this.name != null ? !this.name.equals(other.name) : other.name != null) {
            return false;
        }
        if (this.collectionType != other.collectionType) {
            return false;
        }
        if (this.theme != null ? !this.theme.equals(other.theme) : other.theme != null) {
            return false;
        }
        if (this.coverImgIfo != null ? !this.coverImgIfo.equals(other.coverImgIfo) : other.coverImgIfo != null) {
            return false;
        }
        if (this.tagNames != null ? !this.tagNames.equals(other.tagNames) : other.tagNames != null) {
            return false;
        }
        if (this.childIds != null ? !this.childIds.equals(other.childIds) : other.childIds != null) {
            return false;
        }
        if (this.videoInfo != null ? !this.videoInfo.equals(other.videoInfo) : other.videoInfo != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (int) (this.resourceId ^ (this.resourceId >>> 32));
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + this.collectionType;
        result = 31 * result + (this.theme == null ? 0 : this.theme.hashCode());
        result = 31 * result + (this.coverImgIfo == null ? 0 : this.coverImgIfo.hashCode());
        result = 31 * result + (this.tagNames == null ? 0 : this.tagNames.hashCode());
        result = 31 * result + (this.childIds == null ? 0 : this.childIds.hashCode());
        result = 31 * result + (this.videoInfo == null ? 0 : this.videoInfo.hashCode());
        return result;
    }
}
}
