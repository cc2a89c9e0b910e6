/*
 * A settings row inflated from layout_settings_item_layout. It shows an optional icon, a title and
 * an optional tip, plus either a label with a next arrow (TYPE_SUB_PAGE) or a switch
 * (TYPE_SWITCH). The init block reads the SettingsItemLayout attributes into the properties, and
 * initLayout then applies the whole state once, listeners included. After that, each property
 * setter pushes only real changes to its child view. The child views must therefore exist before
 * any setter runs, which is why inflating comes first in init.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.widget.listener.SettingsCheckedListener
import app.ui.widget.listener.SettingsClickListener
import com.ss.android.ex.ui.R

class SettingsItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TYPE_SUB_PAGE = 0
        const val TYPE_SWITCH = 1
    }

    var itemListener: ItemListener? = null
    /**
     * Any value other than TYPE_SUB_PAGE or TYPE_SWITCH hides the label, the arrow and the switch
     * alike (see refreshVisibility).
     */
    private var itemType: Int = 0
        set(value) {
            // Each setter compares first, so assigning the current value does no view work. In
            // init this means an attribute equal to the default, such as a missing title giving
            // "", skips the setter and is shown by initLayout instead.
            if (field != value) {
                field = value
                refreshVisibility()
            }
        }
    /**
     * -1 means no icon; in that case initLayout hides ivIcon.
     */
    private var icon: Int = -1
        set(value) {
            if (field != value) {
                field = value
                findViewById<ImageView>(R.id.ivIcon).setImageResource(icon)
            }
        }
    var title: String = ""
        set(value) {
            if (field != value) {
                field = value
                findViewById<TextView>(R.id.tvItemTitle).text = title
            }
        }
    var tip: String = ""
        set(value) {
            if (field != value) {
                field = value
                setTitleTip(value)
            }
        }
    var label: String = ""
        set(value) {
            if (field != value) {
                field = value
                findViewById<TextView>(R.id.tvItemLabel).text = value
            }
        }
    var checked = false
        set(value) {
            if (field != value) {
                field = value
                findViewById<Switch>(R.id.swItemSwitch).isChecked = value
            }
        }
    private var titleTextColor: Int = R.color.colorTitle
        set(value) {
            if (field != value) {
                field = value
                findViewById<TextView>(R.id.tvItemTitle).setTextColor(value)
            }
        }
    var labelTextColor: Int = R.color.colorTitleAlpha60
        set(value) {
            if (field != value) {
                field = value
                findViewById<TextView>(R.id.tvItemLabel).setTextColor(value)
            }
        }

    /**
     * Kept in pixels. getDimension has already converted the attribute's unit, so setTextSize uses
     * COMPLEX_UNIT_PX to avoid scaling it a second time. The fallback 18f is likewise taken as 18
     * px.
     */
    private var titleTextSize: Float = 18f
        set(value) {
            if (field != value) {
                field = value
                findViewById<TextView>(R.id.tvItemTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            }
        }

    init {
        //加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_settings_item_layout, this)
        //获取自定义属性
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.SettingsItemLayout, 0, 0)
        //属性赋值
        try {
            // itemType is assigned first, and its setter runs refreshVisibility at once whenever
            // the attribute is not 0.
            itemType = attributes.getInt(R.styleable.SettingsItemLayout_itemType, 0)
            icon = attributes.getResourceId(R.styleable.SettingsItemLayout_icon, -1)
            // Missing string attributes become empty strings; for the tip, an empty string means
            // it is hidden.
            title = attributes.getString(R.styleable.SettingsItemLayout_title) ?: ""
            tip = attributes.getString(R.styleable.SettingsItemLayout_tip) ?: ""
            label = attributes.getString(R.styleable.SettingsItemLayout_label) ?: ""
            titleTextColor = attributes.getColor(
                R.styleable.SettingsItemLayout_titleTextColor,
                resources.getColor(R.color.colorTitle)
            )
            labelTextColor = attributes.getColor(
                R.styleable.SettingsItemLayout_labeltextColor,
                resources.getColor(R.color.colorTitleAlpha60)
            )
            titleTextSize = attributes.getDimension(R.styleable.SettingsItemLayout_titleTextSize, 18f)

        } finally {
            // Recycling in finally releases the TypedArray even when reading an attribute throws.
            attributes.recycle()
        }
        //初始化布局
        initLayout()
    }

    /**
     *  初始化布局
     */
    private fun initLayout() {
        //判断类型
        refreshVisibility()
        //图标,-1表示不需要显示
        if (icon != -1) {
            findViewById<ImageView>(R.id.ivIcon).setImageResource(icon)
        } else {
            findViewById<ImageView>(R.id.ivIcon).visibility = View.GONE
        }
        //文字
        findViewById<TextView>(R.id.tvItemTitle).text = title
        setTitleTip(tip)
        findViewById<TextView>(R.id.tvItemLabel).text = label
        //设置监听
        findViewById<Switch>(R.id.swItemSwitch).setOnCheckedChangeListener(SettingsCheckedListener(this))
        // Only sub-page rows are clickable as a whole; switch rows react through the checked
        // listener set just above. This check runs once, so the click listener matches the type
        // the row was built with.
        if (itemType == TYPE_SUB_PAGE) {
            setOnClickListener(SettingsClickListener(this))
        }
    }

    /**
     * 根据布局类型刷新各个视图可见性
     */
    private fun refreshVisibility() {
        // All three views are hidden first and then the type's own views are shown again. For
        // example, TYPE_SWITCH ends with the label and the arrow gone and the switch visible.
        findViewById<TextView>(R.id.tvItemLabel).visibility = View.GONE
        findViewById<ImageView>(R.id.ivItemNext).visibility = View.GONE
        findViewById<Switch>(R.id.swItemSwitch).visibility = View.GONE
        when (itemType) {
            TYPE_SUB_PAGE -> {
                findViewById<TextView>(R.id.tvItemLabel).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivItemNext).visibility = View.VISIBLE
            }
            TYPE_SWITCH -> {
                findViewById<Switch>(R.id.swItemSwitch).visibility = View.VISIBLE
            }
        }
    }

    /**
     * 显示title提示
     */
    fun setTitleTip(title: String) {
        // An empty tip hides tvItemTip entirely instead of leaving an empty line, so passing ""
        // removes a tip.
        if (title.isNotEmpty()) {
            findViewById<TextView>(R.id.tvItemTip).apply {
                visibility = View.VISIBLE
                text = title
            }
        } else {
            findViewById<TextView>(R.id.tvItemTip).visibility = View.GONE
        }
    }

    /**
     * 条目点击与开关变化回调
     */
    abstract class ItemListener {
        /**
         * Subclasses must implement both callbacks, even for a row that only uses one of them.
         */
        abstract fun onItemClick(id: Int)
        abstract fun onSwitchChanged(id: Int, isChecked: Boolean)
    }
}
