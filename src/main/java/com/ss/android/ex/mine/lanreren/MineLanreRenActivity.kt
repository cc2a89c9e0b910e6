/*
 * Shows the learning-effect summary as a RecyclerView list and acts as the view for
 * HarvestPresenter. onCreate inflates the layout, initViews wires the title bar, adapter,
 * presenter and retry button, and loadData asks the presenter to fetch. The presenter answers
 * through showSummary or setErrorVisible. showSummary turns one summary into typed LanreRenItem
 * rows: a type 1 row first, a type 101 row last, and types 2, 3 and 4 in between only for
 * non-empty tag lists. retryLoad lets outside code run loadData again for a given activity.
 */
package com.ss.android.ex.mine.lanreren

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.adapter.LanreRenAdapter
import com.ss.android.ex.ui.base.BaseActivity
import app.lanreren.data.LanreRenInfo
import app.lanreren.data.LanreRenItem
import app.lanreren.presenter.HarvestPresenter
import app.lanreren.presenter.MineLanreRenBackListener
import app.lanreren.presenter.MineLanreRenRetryListener
import kotlinx.android.synthetic.main.activity_mine_learning_effect.*

class MineLanreRenActivity : BaseActivity(), HarvestPresenter.HarvestView {

    override fun setErrorVisible(visible: Boolean) {
        errorLayout.visibility = View.VISIBLE
    }

    fun initViews() {
        layTitle.findViewById<View>(R.id.ivBack)?.also {
            it.setOnClickListener(MineLanreRenBackListener(this))
        }
        layTitle.findViewById<TextView>(R.id.tvTitle).setText(R.string.learning_effect_title)
        // The adapter is created before it is set on the RecyclerView below, so the list is bound
        // from the start.
        mAdapter = LanreRenAdapter(this)
        mineLanreRenListPresenter = HarvestPresenter(this, autoDisposable)
        val layoutManager = LinearLayoutManager(this)
        // The ?. calls skip setup when the layout has no v_recycle_view.
        v_recycle_view?. also { it.layoutManager = layoutManager}
        v_recycle_view?. also { it.adapter = mAdapter}
        errorLayout.findViewById<TextView>(R.id.btnNetError).
            setOnClickListener(MineLanreRenRetryListener(this))
    }

    fun loadData() {
        mineLanreRenListPresenter.loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_learning_effect)
        initViews()
        loadData()
    }



    override fun showSummary(summary: LanreRenInfo) {
        errorLayout.visibility = View.GONE
        // Worked example: a summary with one developcapacity tag and null content and music tag
        // lists yields rows of types 1, 2 and 101.
        mDataList.add(LanreRenItem(1, summary))
        // Null tag lists count as size 0, so they add no row.
        if ((summary.developcapacityTagList?.size ?: 0) > 0) {
            mDataList.add(LanreRenItem(2, summary))
        }
        if ((summary.contentthemeTagList?.size ?: 0) > 0) {
            mDataList.add(LanreRenItem(3, summary))
        }
        if ((summary.musicthemeTagList?.size ?: 0) > 0) {
            mDataList.add(LanreRenItem(4, summary))
        }
        mDataList.add(LanreRenItem(101, summary))
        // The whole row list is handed over and every row is redrawn.
        mAdapter?.setData(mDataList)
        mAdapter?.notifyDataSetChanged()
    }

    companion object {
        fun retryLoad(activity: MineLanreRenActivity) {
            activity.loadData()
        }
    }


    lateinit var mineLanreRenListPresenter: HarvestPresenter
    // Nullable and set in initViews, so the ?. calls in showSummary do nothing before then.
    var mAdapter: LanreRenAdapter? = null

    // showSummary appends rows here, and the adapter receives this list through setData.
    val mDataList = ArrayList<LanreRenItem>()
}
