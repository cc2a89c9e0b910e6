package ex.ui.mvrx

import c.n.a.a.a.a.f_2
import c.n.a.a.a.c.g_2
import com.ss.android.ex.ui.mvrx.BaseEpoxyFragment

class FragmentRefreshListener(private val fragment: BaseEpoxyFragment): g_2 {
    /**
     * The argument is ignored; every call triggers a refresh.
     */
    override fun a(it: f_2) {
        fragment.refresh()
    }

}
