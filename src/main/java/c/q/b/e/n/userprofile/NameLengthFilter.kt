package c.q.b.e.n.userprofile

import android.text.InputFilter
import android.text.Spanned
import app.sdk.StringUtils
import app.util.ToastUtils
import com.ss.android.ex.mine.R

class NameLengthFilter: InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null) return null
        // The width counts the resulting text, with the replaced range swapped for the source. Over 20, the insertion is
        // rejected and a toast is shown.
        if (dest != null && StringUtils.getStringWidth(dest.substring(0, dstart) + source.subSequence(start, end).toString() + dest.substring(dend)) > 20) {
            ToastUtils.showToastResourceGlobal(R.string.gather_info_name_too_long)
            return ""
        }
        // A lone space typed at the start of the name is dropped.
        if(source == " " && (dstart == 0 || start >= dstart)){
            return ""
        }
        return null
    }
}
