/*
 * Holds one lyric line with an inclusive display window from fromTime to toTime. Equality and hash
 * cover all three fields; LyricView relies on this to tell whether the current sentence changed.
 * Parcel support writes content, fromTime and toTime in that order, and the Parcel constructor
 * reads them back in the same order.
 */
package com.ss.android.ex.exsong.lyric

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 歌词的每句的内容
 */
@SuppressLint("CI_ByteDanceKotlinRules_Parcelable_Annotation")
class Sentence(val content: String, /*歌词从哪一秒开始展示*/
               val fromTime: Long, var toTime: Long  /*歌词从哪一秒结束展示*/) : Parcelable {

    /**
     * A null string read from the parcel becomes an empty content.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readLong()
    )

    /**
     * 该句歌词能否在当前时间对应显示
     */
    fun containsTime(time: Long): Boolean {
        // Both ends are inclusive, so a sentence spanning 1000..3000 contains both 1000 and 3000.
        return fromTime <= time && toTime >= time
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Sentence) {
            return false
        }

        return content == other.content && fromTime == other.fromTime && toTime == other.toTime
    }

    /**
     * Combines the same three fields as equals with the multiplier 31, keeping the hash consistent
     * with equality.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + fromTime.hashCode()
        result = 31 * result + toTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "content : $content, fromTime : $fromTime, toTime : $toTime"
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // A null destination writes nothing.
        if (dest == null) {
            return
        }
        dest.writeString(this@Sentence.content)
        dest.writeLong(this@Sentence.fromTime)
        dest.writeLong(this@Sentence.toTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform's Parcelable lookup finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<Sentence> {
        override fun createFromParcel(parcel: Parcel): Sentence {
            return Sentence(parcel)
        }

        override fun newArray(size: Int): Array<Sentence?> {
            return arrayOfNulls(size)
        }
    }
}
