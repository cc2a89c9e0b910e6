/*
 * Shows a dialog for choosing recorder effects, with a filter tab and a sticker tab that share one
 * list. Each tab has its own adapter, and switching tabs swaps which adapter the list shows; both
 * adapters pass item clicks to the current listener. Callers supply effect lists through
 * updateFilterEffects and updateStickerEffects, and choose placement with showFullWidth (bottom)
 * or applyRightWindow (end edge). The views exist only after onCreate, which also opens the
 * sticker tab.
 */
package com.ss.android.ex.videorecorder

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtil
import app.image.loadImageFromNetwork
import app.ui.sheet.ActivityDialog
import app.view.extensions.invisible
import app.view.extensions.visible
import com.ss.android.ex.ui.recyclerview.SpacingDecoration
import com.ss.android.ugc.effectmanager.effect.model.Effect

/**
 * isVertical picks the vertical layout with a one-row horizontal list; otherwise a two-column grid
 * is used.
 */
class EffectPanelDialog(
    activity: Activity,
    private val isVertical: Boolean = false
) : ActivityDialog(activity, R.style.ExDialogFull_NoDim) {
    /**
     * The listener is read at click time, so one set after construction still receives selections.
     */
    private val filterAdapter =
        EffectRecyclerAdapter { effectId, effectName ->
            listener?.onFilterEffectSelected(
                effectId,
                effectName
            )
        }
    private val stickerAdapter = EffectRecyclerAdapter { effectId, effectName ->
        listener?.onStickerEffectSelected(effectId, effectName)
    }
    private var tvEffectFilter: TextView? = null
    private var ivEffectFilterBar: ImageView? = null
    private var tvEffectSticker: TextView? = null
    private var ivEffectStickerBar: ImageView? = null
    private var listEffect: RecyclerView? = null
    private var ivRecordStart: ImageView? = null
    private var ivClosePanel: ImageView? = null
    /**
     * These are the tab flags. Both start false, so the sticker tab opened in onCreate is applied.
     * Before onCreate the views are null, so switching tabs then only changes these flags.
     */
    private var filterSelected = false
    private var stickerSelected = false
    var listener: EffectPanelListener? = null

    /**
     * Docks the dialog at the bottom at its content's height; does nothing while the host activity
     * is finishing.
     */
    override fun showFullWidth() {
        if (isActivityFinishing) {
            return
        }
        ScreenUtil.showDialogKeepImmersive(mActivity, this)

        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.BottomDialogWindowAnimation)
    }

    /**
     * Same as showFullWidth, but docked at the end edge at content width with a side animation.
     */
    fun applyRightWindow() {
        if (isActivityFinishing) {
            return
        }
        ScreenUtil.showDialogKeepImmersive(mActivity, this)

        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        window!!.setGravity(Gravity.END)
        window!!.setWindowAnimations(R.style.RightDialogWindowAnimation)
    }

    /**
     * The adapters exist from construction, so effects may be supplied before or after the dialog
     * is created.
     */
    fun updateFilterEffects(filterList: List<Effect>, selectedId: String?) {
        filterAdapter.setEffects(filterList, selectedId)
    }

    fun updateStickerEffects(
        stickerList: List<Effect>,
        selectedId: String?
    ) {
        stickerAdapter.setEffects(stickerList, selectedId)
    }

    /**
     * Returns early when the filter tab is already active, so repeated taps don't rebind the list.
     */
    fun showFilterPanel() {
        if (filterSelected) {
            return
        }
        tvEffectFilter?.isSelected = true
        ivEffectFilterBar?.visible()
        filterSelected = true

        tvEffectSticker?.isSelected = false
        ivEffectStickerBar?.invisible()
        stickerSelected = false

        listEffect?.adapter = filterAdapter
    }

    fun showStickerPanel() {
        if (stickerSelected) {
            return
        }
        tvEffectFilter?.isSelected = false
        ivEffectFilterBar?.invisible()
        filterSelected = false

        tvEffectSticker?.isSelected = true
        ivEffectStickerBar?.visible()
        stickerSelected = true

        listEffect?.adapter = stickerAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context).inflate(
            if (isVertical) R.layout.layout_video_recorder_effect_panel_vertical else
                R.layout.layout_video_recorder_effect_panel, null
        )
        setContentView(view)

        tvEffectFilter = view.findViewById(R.id.tvEffectFilter)
        ivEffectFilterBar = view.findViewById(R.id.ivEffectFilterBar)

        tvEffectSticker = view.findViewById(R.id.tvEffectSticker)
        ivEffectStickerBar = view.findViewById(R.id.ivEffectStickerBar)

        listEffect = view.findViewById(R.id.listEffect)

        ivRecordStart = view.findViewById(R.id.ivRecordStart)
        ivClosePanel = view.findViewById(R.id.ivClosePanel)

        // Vertical gets a single horizontal row with a 16dp spacing decoration; otherwise a
        // two-column grid with 20dp and 10dp spacing values.
        if (isVertical) {
            listEffect?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            listEffect?.addItemDecoration(
                SpacingDecoration(ScreenUtil.dpToPx(16f), 0, 0, 0, false)
            )
        } else {
            listEffect?.layoutManager = GridLayoutManager(context, 2)
            listEffect?.addItemDecoration(
                SpacingDecoration(ScreenUtil.dpToPx(20f), ScreenUtil.dpToPx(10f), 0, 0, false)
            )
        }

        tvEffectFilter?.setOnClickListener { showFilterPanel() }
        tvEffectSticker?.setOnClickListener { showStickerPanel() }

        // Both the record button and the close button just dismiss the dialog.
        ivRecordStart?.setOnClickListener { dismiss() }
        ivClosePanel?.setOnClickListener { dismiss() }

        // The sticker tab is the one shown first.
        showStickerPanel()
    }

    fun setEffectPanelListener(listener: EffectPanelListener?) {
        this.listener = listener
    }

    /**
     * Callbacks for picks; picking the none entry reports an empty id and name.
     */
    interface EffectPanelListener {
        fun onFilterEffectSelected(effectId: String, effectName: String?)
        fun onStickerEffectSelected(effectId: String, effectName: String)
        fun onPanelDismissed()
    }

    /**
     * A null effect marks the leading none entry; isSelected drives the item's selected state.
     */
    class EffectWrapper(val effect: Effect?, var isSelected: Boolean)

    class EffectRecyclerAdapter(
        private val onEffectClick: (effectId: String, effectName: String) -> Unit
    ) : RecyclerView.Adapter<EffectRecyclerAdapter.EffectItemViewHolder>() {
        /**
         * One shared none entry always sits at index 0 and starts selected.
         */
        private val noneWrapper = EffectWrapper(null, true)
        val items = mutableListOf(noneWrapper)

        /**
         * Rebuilds the list as the none entry followed by every effect. With a non-empty
         * selectedId, the none entry is deselected and only the first effect whose id matches is
         * selected. For example, effects [a, b] with selectedId b give [none, a, b], with b
         * selected. If no id matches, nothing is selected. Because the none entry is reused, a
         * null or empty selectedId leaves its previous flag as it was.
         */
        fun setEffects(effectList: List<Effect>, selectedId: String?) {
            items.clear()
            items += noneWrapper
            items.addAll(effectList.map { EffectWrapper(it, false) })
            if (!TextUtils.isEmpty(selectedId)) {
                items[0].isSelected = false
                items.subList(1, items.size).firstOrNull {
                    it.effect?.effectId == selectedId
                }?.isSelected = true
            }
            // The whole list changes, so every row is rebound.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: EffectItemViewHolder, position: Int) {
            holder.bind(items[position], position, onEffectClick)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_video_recorder_effect, parent, false)
            return EffectItemViewHolder(view)
        }

        inner class EffectItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val adapter: EffectRecyclerAdapter get() = this@EffectRecyclerAdapter
            private val layEffectItem = itemView.findViewById<View>(R.id.layEffectItem)
            private val ivEffectItem = itemView.findViewById<ImageView>(R.id.ivEffectItem)

            fun bind(
                effectWrapper: EffectWrapper,
                position: Int,
                clickResult: (effectId: String, effectName: String) -> Unit
            ) {
                // First icon URL, or null when the list is missing or empty.
                val imgUrl = effectWrapper.effect?.iconUrl?.urlList?.takeIf { it.isNotEmpty() }?.get(0)
                // Position 0 always shows the none drawable and is drawn unselected whatever its
                // flag says.
                if (position == 0) {
                    // 第一个特殊处理
                    ivEffectItem.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    ivEffectItem.setImageResource(R.drawable.recorder_effect_none)
                    layEffectItem.isSelected = false
                } else {
                    ivEffectItem.loadImageFromNetwork(imgUrl, -1)
                    layEffectItem.isSelected = effectWrapper.isSelected
                }
                // The click uses items[position] as bound; clicking an already selected item does
                // nothing.
                layEffectItem.setOnClickListener {
                    val clicked = items[position]
                    if (clicked.isSelected) {
                        return@setOnClickListener
                    }
                    clicked.isSelected = true

                    // Other selected items are cleared one by one; clearing the none entry forces
                    // a full refresh instead, which also redraws the clicked row. For example,
                    // clicking item 3 while item 1 is selected refreshes rows 1 and 3.
                    var notifyAll = false
                    items.forEachIndexed { index, effectWrapper ->
                        if (effectWrapper != clicked && effectWrapper.isSelected) {
                            effectWrapper.isSelected = false
                            if (index == 0) {
                                notifyAll = true
                            } else {
                                notifyItemChanged(index)
                            }
                        }
                    }
                    if (notifyAll) {
                        notifyDataSetChanged()
                    } else {
                        notifyItemChanged(position)
                    }
                    // Reports the bound wrapper's effect, so picking the none entry sends empty
                    // strings.
                    clickResult.invoke(
                        effectWrapper.effect?.effectId ?: "",
                        effectWrapper.effect?.name ?: ""
                    )
                }
            }
        }
    }
}
