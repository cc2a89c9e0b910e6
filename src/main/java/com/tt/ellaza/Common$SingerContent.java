package com.tt.ellaza;

import c.h.a.a.SerializedName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Sung-content data. Each field is matched to the RPC schema by its RpcFieldTag id, not by its
 * position, so existing ids stay unchanged and a new field takes an unused id.
 */
@RpcKeep
/**
 * 演唱内容
 */
public final class Common$SingerContent implements Serializable, Cloneable {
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
    public Common$ImageInfoStruct coverImgInfo;
    /**
     * 演唱内容对应的标签
     */
    @SerializedName("tag_names")
    @RpcFieldTag(
            id = 2,
            tag = RpcFieldTag.Tag.REPEATED
    )
    public List<Common$TagInfo> tagNames;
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
    public Common$FileDownloadStruct lrcInfo;
    /**
     * 音频信息
     */
    @SerializedName("audio_info")
    @RpcFieldTag(
            id = 7
    )
    public Common$VideoInfoStruct audioInfo;
    /**
     * 视频信息
     */
    @SerializedName("video_info")
    @RpcFieldTag(
            id = 8
    )
    public Common$VideoInfoStruct videoInfo;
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
    public Common$ImageInfoStruct dynpostImgInfo;
    /**
     * 伴奏信息
     */
    @SerializedName("accompany_info")
    @RpcFieldTag(
            id = 14
    )
    public Common$VideoInfoStruct accompanyInfo;

    public Common$SingerContent() {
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
        } else if (!(other instanceof Common$SingerContent)) {
            // The argument is not this type. Object.equals is identity, and identity was ruled out
            // just above, so this returns false, including for null.
            return super.equals(other);
        } else {
            Common$SingerContent that = (Common$SingerContent)other;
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
