/*
 * Runs the knowledge accumulation page and acts as the view for KnowledgeDetailPresenter. onCreate
 * inflates the layout, then initViews sets up the title bar and creates the presenter, then
 * loadData asks the presenter to fetch. The presenter reports back through showDetail, which hands
 * the response to kaView for rendering. initViews must run before loadData, because presenter is
 * only assigned there.
 */
package com.ss.android.ex.mine.lanreren

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.base.BaseActivity
import com.tt.ellaza.V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowResponseData
import app.lanreren.presenter.KnowledgeAccumulationBackListener
import app.lanreren.presenter.KnowledgeDetailPresenter
import kotlinx.android.synthetic.main.activity_knowledge_accumulation.*

class KnowledgeAccumulationActivity : BaseActivity(), KnowledgeDetailPresenter.KnowledgeDetailView {

    // Assigned in initViews, so reading it before that call throws an
    // UninitializedPropertyAccessException.
    lateinit var presenter: KnowledgeDetailPresenter

    override fun setErrorVisible(visible: Boolean) {
        // This page shows no error state
    }

    override fun showDetail(detail: GrowthKnowledgeDetailBrowResponseData) {
        kaView.updateData(detail)
    }

    fun initViews() {
        // The listener is attached only when the title layout actually contains a back view.
        layTitle.findViewById<View>(R.id.ivBack)?.also {
            it.setOnClickListener(KnowledgeAccumulationBackListener(this))
        }
        layTitle.findViewById<TextView>(R.id.tvTitle).setText(R.string.knowledge_accumulation_title)
        // Passes this activity as the presenter's view together with the base class's
        // autoDisposable.
        presenter = KnowledgeDetailPresenter(this, autoDisposable)
    }

    fun loadData() {
        presenter.loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_knowledge_accumulation)
        initViews()
        loadData()
    }
}
