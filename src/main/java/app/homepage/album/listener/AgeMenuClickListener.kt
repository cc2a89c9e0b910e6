/*
 * Opens the age popup menu of the given layout whenever the bound view is clicked.
 */
package app.homepage.album.listener

import android.view.View
import com.ss.android.ex.homepage.album.AgeListPopupLayout

class AgeMenuClickListener(private val layout: AgeListPopupLayout) : View.OnClickListener {

    override fun onClick(view: View?) {
        layout.showMenu()
    }
}
