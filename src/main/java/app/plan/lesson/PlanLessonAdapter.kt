package app.plan.lesson

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.analytics.CountFormatter
import app.image.loadImageFromNetwork
import com.ss.android.ex.plan.R
import com.tt.ellaza.Common.SingerClazzStruct

/**
 * The lesson rows of a plan's detail list. Each row shows the lesson with its link and star
 * progress, and opens the lesson map with the ids of the plan's lessons that still lack the whole
 * star.
 */
class PlanLessonAdapter(
        val context: Context,
        private var lessons: List<SingerClazzStruct>?,
        var lessonIds: LongArray
) : BaseAdapter() {

    fun setLessons(lessons: List<SingerClazzStruct>?) {
        this.lessons = lessons
    }

    fun setUnWholeStarLessonIdArr(lessonIds: LongArray) {
        this.lessonIds = lessonIds
    }

    override fun getCount(): Int = lessons?.size ?: 0

    override fun getItem(position: Int): Any = lessons!![position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_lesson, parent, false)
        val clazz = lessons!![position]
        view.findViewById<ImageView>(R.id.ivCover).loadImageFromNetwork(clazz.singerClazz?.coverImgInfo?.url)
        view.findViewById<TextView>(R.id.tvLessonName).text = clazz.commonParam?.name
        view.findViewById<TextView>(R.id.tvLessonEnName).text = clazz.commonParam?.englishName
        view.findViewById<TextView>(R.id.tvLessonDesc).text = clazz.commonParam?.description
        view.findViewById<TextView>(R.id.tvLearnerCount).text =
                context.getString(R.string.many_people_is_learning, CountFormatter.formatCount(clazz.commonParam?.playNum ?: 0))
        // Only the last row hides its divider; rows are reused, so both cases are set.
        view.findViewById<View>(R.id.vDivider).visibility = if (position == count - 1) View.GONE else View.VISIBLE

        val moduleList = clazz.singerClazz?.moduleList
        val linkCount = moduleList?.size ?: 0
        var starNum = 0
        // Index of the last finished module (lock type 2), or -1 when none is finished
        var finishedIndex = -1
        moduleList?.forEachIndexed { index, module ->
            module.userMaxRewards?.forEach { reward ->
                if (reward.rewardType == 2) {
                    starNum += reward.amount
                }
            }
            if (module.moduleLockType == 2) {
                finishedIndex = index
            }
        }
        val tvLinkProgress = view.findViewById<TextView>(R.id.tvLinkProgress)
        val tvLessonName = view.findViewById<TextView>(R.id.tvLessonName)
        val tvLearnerCount = view.findViewById<TextView>(R.id.tvLearnerCount)
        val ivStar = view.findViewById<ImageView>(R.id.ivStar)
        val tvStarProgress = view.findViewById<TextView>(R.id.tvStarProgress)
        val tvToLearn = view.findViewById<TextView>(R.id.tvToLearn)
        if (finishedIndex < 0) {
            tvLinkProgress.visibility = View.GONE
            tvLearnerCount.visibility = View.VISIBLE
            ivStar.visibility = View.GONE
            tvStarProgress.visibility = View.GONE
            tvLessonName.setTextColor(ContextCompat.getColor(context, R.color.colorTitle))
            tvToLearn.setText(R.string.to_learn)
            tvToLearn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText))
            tvToLearn.setBackgroundResource(R.drawable.background_orange_corner_common_14dp)
        } else {
            tvLinkProgress.visibility = View.VISIBLE
            tvLinkProgress.text = context.getString(R.string.learn_link_status, "${finishedIndex + 1}/$linkCount")
            tvLearnerCount.visibility = View.GONE
            ivStar.visibility = View.VISIBLE
            tvStarProgress.visibility = View.VISIBLE
            // Each module gives at most three stars
            tvStarProgress.text = "$starNum/${linkCount * 3}"
            if (starNum == linkCount * 3) {
                tvLessonName.setTextColor(ContextCompat.getColor(context, R.color.colorSubTitle))
                tvToLearn.setText(R.string.to_review)
                tvToLearn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                tvToLearn.setBackgroundResource(R.drawable.background_orange_light_corer_26dp)
            } else {
                tvLessonName.setTextColor(ContextCompat.getColor(context, R.color.colorTitle))
                tvToLearn.setText(R.string.to_learn)
                tvToLearn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText))
                tvToLearn.setBackgroundResource(R.drawable.background_orange_corner_common_14dp)
            }
        }
        view.setOnClickListener(ResourceLinkClickListener(this, clazz))
        return view
    }
}
