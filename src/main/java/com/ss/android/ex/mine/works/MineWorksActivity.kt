/*
 * Hosts MineWorksMainFragment in R.id.container and passes the activity's intent extras as its
 * arguments, which choose the first tab.
 */
package com.ss.android.ex.mine.works

import android.os.Bundle

import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.base.BaseActivity

/**
 * 我的作品页面
 */
class MineWorksActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_works)

        // Added only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MineWorksMainFragment().apply {
                        arguments = intent.extras
                    })
                    .commitNow()
        }
    }
}
