/*
 * Checks on singer content entries that accept null: whether a video id is present, whether video
 * or audio is collected, and whether a clazz id is set, plus joining topic tag names into one
 * string.
 */
package app.video

import android.text.TextUtils
import com.tt.ellaza.Common.SingerContent
import com.tt.ellaza.Common.TagInfo
import com.tt.ellaza.Common.VideoInfoStruct

/**
 * 歌手内容条目的常用判断。
 */
object SingerContentChecks {

    fun hasVideoId(struct: VideoInfoStruct?): Boolean = struct != null && !TextUtils.isEmpty(struct.videoId)

    /**
     * A null entry or a null status counts as 0, so only a status of exactly 1 reports collected.
     */
    fun isVideoCollected(content: SingerContent?): Boolean =
        (content?.videoCollectionStatus ?: 0) == 1

    fun isAudioCollected(content: SingerContent?): Boolean =
        (content?.aidioCollectionStatus ?: 0) == 1

    /** 内容主题标签名拼接，以顿号分隔 */
    fun joinContentTopics(list: MutableList<TagInfo>?): String {
        val names = ArrayList<String>()
        list?.forEach {
            // Only tags whose parent name is 内容主题 are kept, and a null list adds no names.
            if (it.fatherName == "内容主题") names.add(it.name)
        }
        return names.joinToString("、")
    }

    /** singerClazzId 大于 0 时返回 true */
    fun hasSingerClazzId(content: SingerContent?): Boolean =
        content?.singerClazzId != null && content.singerClazzId!! > 0L
}
