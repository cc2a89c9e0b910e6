/*
 * When clicked, opens the knowledge accumulation page by routing to //mine/knowledgeAccumulation
 * with the holder's context.
 */
package learning.effect.view

import android.view.View
import router.Router
import com.ss.android.ex.mine.viewholder.LanreRenEnglishViewHolder

class KnowledgeAccumulationClick(private val holder: LanreRenEnglishViewHolder, private val data: Any): View.OnClickListener {

    override fun onClick(v: View) {
        // 知识积累
        Router.build(holder.context, "//mine/knowledgeAccumulation").open()
    }

}
