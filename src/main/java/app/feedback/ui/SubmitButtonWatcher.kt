/*
 * Restyles the submit button each time the watched text changes. While the text is empty, the
 * button has the dimmed background and the default text colour. Once the text has any content, it
 * gets the light background and white text. Only afterTextChanged does any work; the other two
 * callbacks are empty.
 */
package app.feedback.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.feedback.FeedbackActivity
import com.ss.android.ex.ui.sound.ExAnimTextView

/**
 * 提交按钮
 */
class SubmitButtonWatcher(private val activity: FeedbackActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Null and empty are treated alike, so clearing the field returns the button to its dimmed
        // look.
        if (s == null || s.isEmpty()) {
            activity.findViewById<ExAnimTextView>(R.id.btn_submit).setBackgroundResource(R.drawable.shape_feedback_submit_bg)
            activity.findViewById<ExAnimTextView>(R.id.btn_submit).setTextColor(ContextCompat.getColor(activity.findViewById<ExAnimTextView>(R.id.btn_submit).context, R.color.gather_info_sex_default_text_color))
        } else {
            activity.findViewById<ExAnimTextView>(R.id.btn_submit).setBackgroundResource(R.drawable.shape_feedback_submit_light_bg)
            activity.findViewById<ExAnimTextView>(R.id.btn_submit).setTextColor(ContextCompat.getColor(activity.findViewById<ExAnimTextView>(R.id.btn_submit).context, R.color.color_white))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }


}
