package learning.effect.view

import app.lanreren.data.LanreRenInfo
import com.ss.android.ex.mine.viewholder.LanreRenAIViewHolder

class BubbleInitTask(private val holder: LanreRenAIViewHolder, private val bubbleData: Any): Runnable {

    override fun run() {
        // bubbleData must be a LanreRenInfo, or the cast throws when the task runs.
        holder.bubbleView.initBubbles((bubbleData as LanreRenInfo).developcapacityTagList)
    }

}
