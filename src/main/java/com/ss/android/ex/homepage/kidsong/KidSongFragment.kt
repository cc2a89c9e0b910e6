/*
 * Hosts the kid-song list. onViewCreated builds a KidSongAdapter on a vertical RecyclerView,
 * starts a fetch through KidSongPresenter and registers a player listener, which is removed in
 * onDestroy. The presenter reports back through showKidSongs or showError; each clears
 * isRefreshing and posts ShowListRunnable or ShowErrorRunnable to the UI thread. The isRefreshing
 * flag stops pull-to-refresh and the first load from starting overlapping fetches, and
 * finishRefresh ends the refresh layout's animation.
 */
package com.ss.android.ex.homepage.kidsong

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.homepage.kidsong.ui.KidSongPresenter
import app.homepage.kidsong.ui.KidSongRefreshListener
import app.homepage.kidsong.ui.LoadingStateListener
import app.homepage.kidsong.ui.PlayStateUpdater
import app.homepage.kidsong.ui.ShowErrorRunnable
import app.homepage.kidsong.ui.ShowListRunnable
import app.homepage.tabhome.model.TabHomeNamedElement
import app.player.PlayerController
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.base.BaseFragment
import com.ss.android.ex.ui.irecyclerview.ExSmartRefreshHeaderView
import com.ss.android.ex.ui.irecyclerview.ExSmartRefreshLayout

class KidSongFragment : BaseFragment() {

    private var rootView: View? = null
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    lateinit var adapter: KidSongAdapter

    /**
     * Set by refreshData and cleared by showKidSongs or showError, so any refreshData call made
     * while a fetch is pending is ignored.
     */
    private var isRefreshing = false

    /**
     * Starts empty and becomes the adapter's first backing list.
     */
    private var dataList: List<TabHomeNamedElement> = ArrayList()

    private val presenter: KidSongPresenter = KidSongPresenter(this)

    /**
     * Added to PlayerController in onViewCreated and removed in onDestroy.
     */
    private val songEventListener = PlayStateUpdater(this)

    fun showKidSongs(kidSongList: List<TabHomeNamedElement>) {
        // The flag is cleared before posting, so a new refresh can begin before the list is drawn;
        // if the activity is gone, the runnable is never posted.
        isRefreshing = false
        activity?.runOnUiThread(ShowListRunnable(this, kidSongList))
    }

    fun showError(errTips: String?) {
        isRefreshing = false
        activity?.runOnUiThread(ShowErrorRunnable(this))
    }

    fun finishRefresh(success: Boolean) {
        // Does nothing once the fragment's view no longer exists.
        view?.findViewById<ExSmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh(success)
    }

    private fun initView() {
        // Throws if the fragment is not attached to a context.
        val context = context!!
        adapter = KidSongAdapter(context, dataList, presenter)
        mLinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.adapter = adapter
            it.layoutManager = mLinearLayoutManager
        }
        requireView().findViewById<ExSmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(KidSongRefreshListener(this))
        requireView().findViewById<ExSmartRefreshHeaderView>(R.id.exRefreshHeaderView).setOnRefreshStatusListener(LoadingStateListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // the root view is inflated once and reused, detached from its previous parent
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_kid_song, container, false)
        } else {
            (rootView?.parent as ViewGroup?)?.removeView(rootView)
        }
        return rootView;
    }

    override fun onDestroy() {
        super.onDestroy()
        PlayerController.removeListener(songEventListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every onViewCreated, so a new adapter is created even when the cached rootView
        // is reused.
        initView()
        refreshData()
        PlayerController.addListener(songEventListener)
    }

    fun refreshData() {
        if(isRefreshing) return
        isRefreshing = true
        presenter.fetchKidSongData()
    }
}
