package app.player.lyric

import com.ss.android.ex.exsong.lyric.Sentence

/**
 * A song's lyric read from LRC text: lines like "[01:02.50]words", one time tag or more per line.
 * Each sentence lasts until the next one starts; the last one to the end of the song.
 */
class LyricInfo(lrc: String) {

    private val sentences: List<Sentence>

    init {
        val timed = ArrayList<Pair<Long, String>>()
        lrc.lineSequence().forEach { raw ->
            var line = raw.trim()
            val times = ArrayList<Long>()
            while (true) {
                val match = TIME_TAG.find(line) ?: break
                if (match.range.first != 0) break
                val minutes = match.groupValues[1].toLong()
                val seconds = match.groupValues[2].toLong()
                val fraction = match.groupValues[3]
                val millis = when (fraction.length) {
                    0 -> 0L
                    1 -> fraction.toLong() * 100
                    2 -> fraction.toLong() * 10
                    else -> fraction.substring(0, 3).toLong()
                }
                times.add(minutes * 60_000 + seconds * 1000 + millis)
                line = line.substring(match.range.last + 1)
            }
            val content = line.trim()
            if (content.isNotEmpty()) {
                times.forEach { timed.add(it to content) }
            }
        }
        timed.sortBy { it.first }
        sentences = timed.mapIndexed { index, (from, content) ->
            val to = if (index + 1 < timed.size) timed[index + 1].first - 1 else Long.MAX_VALUE
            Sentence(content, from, to)
        }
    }

    fun getSentences(): List<Sentence> = sentences

    private companion object {
        val TIME_TAG = Regex("""\[(\d{1,3}):(\d{1,2})(?:[.:](\d{1,3}))?]""")
    }
}
