/*
 * Inflates a song introduction layout into itself and fills it from a SingerClazzStruct passed to
 * updateData. onAttachedToWindow sizes the root from the screen's long side. Texts, the cover
 * image, tag groups, key word and sentence adapters and extended knowledge are all set in one
 * updateData pass. Only the capability intros come later, through presenter.fetchLessonInfo
 * callbacks. updateData may be called again: texts and adapters are replaced and the capability
 * container is cleared first.
 */
package com.ss.android.ex.lesson

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import lesson.ui.ItemMarginRunnable
import app.lesson.presenter.LessonLinkPresenter
import app.util.ScreenUtil
import app.image.loadImageFromNetwork

import com.ss.android.ex.ui.widget.ExCollapsibleTextView
import com.ss.android.ex.ui.widget.GridViewForScrollView
import com.ss.android.ex.ui.widget.ListViewForScrollView
import com.ss.android.ex.ui.widget.RoundImageView
import com.tt.ellaza.Common.SingerClazzStruct
import com.tt.ellaza.Common.TagInfo

@SuppressLint("ViewConstructor")
class SongIntroductionView(context: Context, val presenter: LessonLinkPresenter) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_song_introduction, this)
        // Both title TextViews are marked selected once at construction. A TextView only runs
        // marquee ellipsizing while selected, so this matters when the layout asks for it.
        findViewById<TextView>(R.id.tvLessonName).isSelected = true
        findViewById<TextView>(R.id.tvLessonEnName).isSelected = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val root = findViewById<LinearLayout>(R.id.layRoot)
        val layoutParams = root.layoutParams
        // The height is the screen's long side minus 155 dp. For example, 2340 px minus 465 px at
        // density 3 gives 1875 px.
        layoutParams.height = ScreenUtil.getScreenLongSide() - ScreenUtil.dpToPx(155f)
        root.layoutParams = layoutParams
    }

    fun updateData(lessonInfoStruct: SingerClazzStruct) {
        // A null commonParam sets null text, which a TextView shows as empty.
        findViewById<TextView>(R.id.tvLessonName).text = lessonInfoStruct.commonParam?.name
        findViewById<TextView>(R.id.tvLessonEnName).text = lessonInfoStruct.commonParam?.englishName
        findViewById<TextView>(R.id.tvLessonDesc).text = lessonInfoStruct.commonParam?.description

        findViewById<RoundImageView>(R.id.ivLessonCover).loadImageFromNetwork(lessonInfoStruct.singerClazz?.coverImgInfo?.url)

        //歌曲简介
        val lessonContent = lessonInfoStruct.singerClazz?.singerContent?.singerContent
        // When the song content is null, everything below keeps whatever a previous call set: tag
        // texts, capability rows, key word and sentence adapters, and extended knowledge.
        lessonContent?.let {
            val whitheThink = arrayListOf<String>()
            val musicStyle = arrayListOf<String>()
            val songTheme = arrayListOf<String>()
            val suitAge = arrayListOf<String>()
            val trainCapability = arrayListOf<TagInfo>()
            // Tags are bucketed by fatherName, and a tag matching none of the five cases is
            // dropped. A null tagNames leaves every bucket empty. Capability tags keep the whole
            // TagInfo because their id drives the later fetch.
            it.tagNames?.forEach { tag ->
                when (tag.fatherName) {
                    "蓝思值" -> whitheThink.add(tag.name)
                    "音乐风格" -> musicStyle.add(tag.name)
                    "内容主题" -> songTheme.add(tag.name)
                    "适合年龄" -> suitAge.add(tag.name)
                    "培养能力" -> trainCapability.add(tag)
                }
            }
            // Each bucket is joined with the ideographic comma, so ["A","B"] becomes "A、B" and an
            // empty bucket becomes an empty string.
            findViewById<TextView>(R.id.tvLanceValue).text = whitheThink.joinToString("、")
            findViewById<TextView>(R.id.tvMusicStyle).text = musicStyle.joinToString("、")
            findViewById<TextView>(R.id.tvSongTheme).text = songTheme.joinToString("、")
            findViewById<TextView>(R.id.tvSuitAge).text = suitAge.joinToString("、")

            // The container is cleared before adding, so repeated updateData calls don't stack
            // capability rows.
            findViewById<LinearLayout>(R.id.layTrainCapability).removeAllViews()
            trainCapability.forEach { capability ->
                ExCollapsibleTextView(context).apply {
                    setName(capability.name)
                    this@SongIntroductionView.findViewById<LinearLayout>(R.id.layTrainCapability).addView(this)
                    // The margin runnable is posted to a later message-loop pass instead of
                    // running inline. The intro text is filled only when the presenter's callback
                    // for this tag id fires.
                    post(ItemMarginRunnable(this))
                    presenter.fetchLessonInfo(capability.id) {
                        //设置内容
                        setIntro(it)
                    }
                }
            }

            //重点单词
            findViewById<GridViewForScrollView>(R.id.gvImportantWord).adapter =
                ArrayAdapter(context, R.layout.item_important_word_sentence, R.id.tvItemContent, it.keyWords
                    ?: emptyList())

            //重点句
            findViewById<ListViewForScrollView>(R.id.lvImportantSentence).adapter =
                ArrayAdapter(context, R.layout.item_important_word_sentence, R.id.tvItemContent, it.keySentences
                    ?: emptyList())

            //拓展知识
            findViewById<TextView>(R.id.tvExtendKnowledge).text = it.expendKnowledge?.joinToString("\n")
        }
    }
}
