/*
 * When clicked, shows a CommonDialog with the what-is-it text and its explanation. It has a single
 * confirm button that closes it through DismissClick.
 */
package learning.effect.view

import android.view.View
import app.ui.sheet.CommonDialog
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.viewholder.LanreRenAIViewHolder

class WhatIsItClick(private val holder: LanreRenAIViewHolder, private val data: Any) : View.OnClickListener{

    override fun onClick(v: View) {
        val context = holder.activity
        // If the holder has no activity, the click shows nothing.
        if (context != null) {
            CommonDialog.createBuilder(context).apply {
                setContentResId(R.string.leaning_effect_ai_whatisit)
                setSubContentResId(R.string.leaning_effect_ai_whatisit_value)
                setRightButtonResId(R.string.global_confirm)
                setRightListener(DismissClick)
                // Made non-cancelable, so the confirm button is the intended way to close the
                // dialog.
                setCancelable(false)
                show()
            }
        }
    }

}
