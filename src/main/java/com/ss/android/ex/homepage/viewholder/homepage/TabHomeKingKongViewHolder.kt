/*
 * Fills up to four fixed entry slots, each with an image, a label and a click listener, from a
 * list of config structs. A caller assigns data and then calls useProps. Slot n reads entry n of
 * the list. The first element of that entry's items supplies the cover image URL and the name,
 * while the click listener receives the whole items list together with this view. A slot whose
 * entry is absent or has no items is left as it was, not cleared.
 */
package com.ss.android.ex.homepage.viewholder.homepage

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.homepage.epoxy.models.KingKongFirstClickListener
import app.homepage.epoxy.models.KingKongSecondClickListener
import app.homepage.epoxy.models.KingKongThirdClickListener
import app.homepage.epoxy.models.KingKongFourthClickListener
import app.image.loadImageFromNetwork

import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.widget.RoundImageView
import com.tt.ellaza.HomePageCommon.HPNormalConfigStruct

/**
 * 首页 KingKong 入口，固定4个
 */
class TabHomeKingKongViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before useProps runs, because reading a lateinit property earlier throws;
     * entries past index 3 are never read.
     */
    lateinit var data: List<HPNormalConfigStruct>

    /**
     * The four blocks repeat one pattern in which the index, view ids, placeholder and listener
     * class change together, so changing a slot means keeping all four in step. Example: a list of
     * 2 entries fills slots 1 and 2, and the size checks for slots 3 and 4 fail, so those slots
     * are skipped.
     */
    fun useProps() {
        data.takeIf {
            it.isNotEmpty()
        }?.let {
            // An entry whose items list is null or empty fails this check, so the slot keeps
            // whatever image, text and listener it already had.
            it[0]?.items.takeIf {
                items ->
                items?.isNotEmpty() ?: false
            }?.let {
                items ->
                findViewById<RoundImageView>(R.id.ivKingKong1).loadImageFromNetwork(
                    items[0]?.coverImgInfo?.url,
                    placeholder = R.drawable.tab_home_king_kong1
                )
                // The listener is given the full items list, not just the first element used for
                // image and name.
                findViewById<RoundImageView>(R.id.ivKingKong1).setOnClickListener(
                    KingKongFirstClickListener(items, this)
                )
                findViewById<TextView>(R.id.tvKingKong1).text = items[0]?.name
            }
        }

        data.takeIf {
            it.size > 1
        }?.let {
            it[1]?.items.takeIf {
                    items ->
                items?.isNotEmpty() ?: false
            }?.let {
                    items ->
                findViewById<RoundImageView>(R.id.ivKingKong2).loadImageFromNetwork(
                    items[0]?.coverImgInfo?.url,
                    placeholder = R.drawable.tab_home_king_kong2
                )
                findViewById<RoundImageView>(R.id.ivKingKong2).setOnClickListener(
                    KingKongSecondClickListener(items, this)
                )
                findViewById<TextView>(R.id.tvKingKong2).text = items[0]?.name
            }
        }

        data.takeIf {
            it.size > 2
        }?.let {
            it[2]?.items.takeIf {
                    items ->
                items?.isNotEmpty() ?: false
            }?.let {
                    items ->
                findViewById<RoundImageView>(R.id.ivKingKong3).loadImageFromNetwork(
                    items[0]?.coverImgInfo?.url,
                    placeholder = R.drawable.tab_home_king_kong3
                )
                findViewById<RoundImageView>(R.id.ivKingKong3).setOnClickListener(
                    KingKongThirdClickListener(items, this)
                )
                findViewById<TextView>(R.id.tvKingKong3).text = items[0]?.name
            }
        }

        data.takeIf {
            it.size > 3
        }?.let {
            it[3]?.items.takeIf {
                    items ->
                items?.isNotEmpty() ?: false
            }?.let {
                    items ->
                findViewById<RoundImageView>(R.id.ivKingKong4).loadImageFromNetwork(
                    items[0]?.coverImgInfo?.url,
                    placeholder = R.drawable.tab_home_king_kong4
                )
                findViewById<RoundImageView>(R.id.ivKingKong4).setOnClickListener(
                    KingKongFourthClickListener(items, this)
                )
                findViewById<TextView>(R.id.tvKingKong4).text = items[0]?.name
            }
        }

    }

}
