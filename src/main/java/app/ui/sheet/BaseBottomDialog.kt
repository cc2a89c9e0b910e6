/*
 * Builds a bottom dialog by inflating a shared frame layout, placing a subclass's content layout
 * into its content container, and wiring the frame's cancel view to dismiss. Subclasses supply
 * only the layout id and initContentView. initContentView runs once per onCreate, after the
 * content is attached but before the frame becomes the dialog's content view.
 */
package app.ui.sheet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ss.android.ex.ui.R

abstract class BaseBottomDialog(
        activity: Activity,
        @LayoutRes private val contentLayoutId: Int
) : ActivityDialog(activity, R.style.ExCustomDialog) {
    abstract fun initContentView(contentView: View)
    fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        val root = layoutInflater.inflate(R.layout.layout_dialog_bottom_common, null) as ViewGroup
        val contentView = layoutInflater.inflate(contentLayoutId, root, false)
        val container = root.findViewById<ViewGroup>(R.id.dialogContentContainer)
        container.addView(contentView)
        initContentView(contentView)
        val cancelButton = root.findViewById<View>(R.id.dialogCancel)
        cancelButton.setOnClickListener { view -> dismissOnClick(view) }
        setContentView(root)
    }

    override fun show() {
        super.showFullWidth()
    }
}
