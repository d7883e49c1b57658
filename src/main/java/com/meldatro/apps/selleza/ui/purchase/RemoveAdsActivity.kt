/*
 * Connects the remove-ads screen's buttons to BillingManager and reports every outcome as a toast
 * through the view model's message LiveData.
 */
package com.meldatro.apps.selleza.ui.purchase

import android.os.Bundle
import android.view.View
import app.selleza.databinding.AbstractRemoveAdsBinding
import base.BaseActivity
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.manager.BillingManager
import common.utils.AppUtils
import purchase.RemoveAdsViewModel

/**
 * Buys the removal of ads, or restores a purchase made before.
 */
class RemoveAdsActivity : BaseActivity<AbstractRemoveAdsBinding, RemoveAdsViewModel>(
    R.layout.activity_remove_ads,
    RemoveAdsViewModel::class
) {

    override fun onCreateBase(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupBaseToolbar(binding.toolbar)
        // Must run before either click handler, since both rely on BillingManager already having a
        // client.
        BillingManager.init(this)
        viewModel.message.observe(this) { AppUtils.showToast(this, it) }
    }

    override fun onRestoreBase(savedInstanceState: Bundle?) {
    }

    fun onClickRemoveAds(view: View) {
        // postValue is used because billing callbacks may run off the main thread; the observer
        // set in onCreateBase then shows the toast.
        BillingManager.purchaseRemoveAds(this) { viewModel.message.postValue(it) }
    }

    fun onClickRestorePurchase(view: View) {
        BillingManager.restorePurchases { owned ->
            if (owned) setResult(RESULT_OK)
            viewModel.message.postValue(getString(if (owned) R.string.text_ads_removed else R.string.text_no_purchase))
        }
    }
}
