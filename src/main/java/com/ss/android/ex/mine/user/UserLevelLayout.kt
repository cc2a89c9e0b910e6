/*
 * Builds a picker with three English level options (basic, middle, advanced) from one of two
 * layouts, chosen by itemType before inflation. initView inflates the layout, finds the three
 * EnglishLevelView children and fills in their text. It then gives each option a click handler
 * that receives this layout and the shared list of all three views. setLevelData later stores the
 * user's level and marks the matching option if nothing is selected yet; getUserLevel returns that
 * stored level.
 */
package com.ss.android.ex.mine.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.autodispose.ExAppContext
import c.q.b.e.n.userprofile.UserLevelAdvancedClick
import c.q.b.e.n.userprofile.UserLevelBasicClick
import c.q.b.e.n.userprofile.UserLevelMiddleClick

import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.widget.EnglishLevelView
import com.tt.ellaza.Common.UserInfo

class UserLevelLayout : ConstraintLayout {
    interface OnItemClickListener {
        fun onItemClick(type: Int)
    }

    var levelBasicContent: EnglishLevelView? = null
    var levelMiddleContent: EnglishLevelView? = null
    var levelAdvancedContent: EnglishLevelView? = null

    /**
     * Copied from UserInfo.englishLevel; it stays 0 until setLevelData gets non-null data, and
     * UserLevelView treats 0 as no level chosen.
     */
    var userEnlightenLevel = 0
    /**
     * Zero-based index of the selected option (0 basic, 1 middle, 2 advanced), or -1 while nothing
     * is selected; setLevelData preselects only while it is -1.
     */
    var curSelected = -1
    var itemClickListener: OnItemClickListener? = null

    companion object {
        /**
         * Keys 1 to 3 match the englishLevel values handled in setLevelData; the strings are
         * fetched once, when the companion object is first initialized.
         */
        val LEVEL_MAP: Map<Int, String> = mapOf(
            1 to ExAppContext.getString(R.string.gather_info_two_level_basic),
            2 to ExAppContext.getString(R.string.gather_info_two_level_middle),
            3 to ExAppContext.getString(R.string.gather_info_two_level_advanced)
        )

        /**
         * ITEM_TYPE_1 picks layout_user_level_view_content; any other itemType, ITEM_TYPE_2
         * included, picks the select-level layout.
         */
        const val ITEM_TYPE_1 = 0
        const val ITEM_TYPE_2 = 1
    }

    /**
     * Decides which layout initView inflates; only the (Context, Int) constructor sets it, so XML
     * inflation and the other constructors use ITEM_TYPE_1.
     */
    private var itemType = 0

    constructor(context: Context): super(context) {
        initView(context)
    }
    constructor(context: Context, type: Int): super(context) {
        // Kotlin runs the itemType = 0 initializer right after super, so this assignment in the
        // body is what overrides it, and it must come before initView.
        itemType = type
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        if (itemType == ITEM_TYPE_1) {
            LayoutInflater.from(context).inflate(R.layout.layout_user_level_view_content, this)
        }else{
            LayoutInflater.from(context).inflate(R.layout.layout_user_profile_select_level_view, this)
        }
        // These casts throw if the inflated layout lacks any of the three ids, so both layouts
        // must contain all three as EnglishLevelView.
        levelBasicContent = findViewById<View>(R.id.levelBasic) as EnglishLevelView
        levelMiddleContent = findViewById<View>(R.id.levelMiddle) as EnglishLevelView
        levelAdvancedContent = findViewById<View>(R.id.levelAdvanced) as EnglishLevelView

        // Order basic, middle, advanced matches curSelected's 0, 1, 2, and this one list is shared
        // by all three click handlers.
        val viewList = ArrayList<EnglishLevelView>().apply {
            levelBasicContent?.let { add(it) }
            levelMiddleContent?.let { add(it) }
            levelAdvancedContent?.let { add(it) }
        }
        if (itemType == ITEM_TYPE_1) {
            levelBasicContent?.setLevelInfo(
                resources.getString(R.string.gather_info_two_level_basic),
                resources.getString(R.string.gather_info_two_level_basic_desc))
            levelMiddleContent?.setLevelInfo(
                resources.getString(R.string.gather_info_two_level_middle),
                resources.getString(R.string.gather_info_two_level_middle_desc))
            levelAdvancedContent?.setLevelInfo(
                resources.getString(R.string.gather_info_two_level_advanced),
                resources.getString(R.string.gather_info_two_level_advanced_desc))
        }else{
            levelBasicContent?.setLevelInfo(
                resources.getString(R.string.gather_info_two_level_basic),
                resources.getString(R.string.gather_info_two_level_basic_desc))
            levelMiddleContent?.setLevelInfo(
                resources.getString(R.string.gather_info_two_level_middle),
                resources.getString(R.string.gather_info_two_level_middle_desc2))
            levelAdvancedContent?.setLevelInfo(
                resources.getString(R.string.gather_info_two_level_advanced),
                resources.getString(R.string.gather_info_two_level_advanced_desc2))
        }

        findViewById<View>(R.id.levelBasic).setOnClickListener(UserLevelBasicClick(this, viewList))
        findViewById<View>(R.id.levelMiddle).setOnClickListener(UserLevelMiddleClick(this, viewList))
        findViewById<View>(R.id.levelAdvanced).setOnClickListener(UserLevelAdvancedClick(this, viewList))
    }

    fun getUserLevel(): Int {
        return userEnlightenLevel
    }

    /**
     * Null userInfo changes nothing. Example: englishLevel 2 with curSelected -1 stores 2, sets
     * curSelected to 1, selects the middle view and clears the other two; a later call with
     * englishLevel 3 only updates userEnlightenLevel.
     */
    fun setLevelData(userInfo: UserInfo?) {
        userInfo?.let {
            userEnlightenLevel = it.englishLevel
            // Only preselect a level while nothing has been selected yet
            if (curSelected == -1) {
                when (it.englishLevel) {
                    1 -> {
                        curSelected = 0
                        levelBasicContent?.setLevelSelected(true, true)
                        levelMiddleContent?.setLevelSelected(false, false)
                        levelAdvancedContent?.setLevelSelected(false, false)
                    }
                    2 -> {
                        curSelected = 1
                        levelMiddleContent?.setLevelSelected(true, true)
                        levelBasicContent?.setLevelSelected(false, false)
                        levelAdvancedContent?.setLevelSelected(false, false)
                    }
                    3 -> {
                        curSelected = 2
                        levelAdvancedContent?.setLevelSelected(true, true)
                        levelBasicContent?.setLevelSelected(false, false)
                        levelMiddleContent?.setLevelSelected(false, false)
                    }
                    else -> {
                        // An unknown level such as 0 clears all three views but leaves curSelected
                        // at -1, so a later call can still preselect an option.
                        levelAdvancedContent?.setLevelSelected(false, false)
                        levelBasicContent?.setLevelSelected(false, false)
                        levelMiddleContent?.setLevelSelected(false, false)
                    }
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }
}
