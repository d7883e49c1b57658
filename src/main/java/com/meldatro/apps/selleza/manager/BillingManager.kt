/*
 * Wraps one Play Billing client for buying and restoring the remove-ads in-app product. init must
 * run before purchaseRemoveAds or restorePurchases, because connect reads billingClient with a
 * non-null assertion. Both flows go through connect, which reuses a ready client or starts a
 * connection. Purchases then reach handlePurchase in one of two ways: from onPurchasesUpdated
 * after a billing flow, or from the owned-purchase query. handlePurchase is the one place that
 * writes the remove_ads preference and acknowledges a purchase, and it uses the application
 * context stored by init.
 */
package com.meldatro.apps.selleza.manager

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.meldatro.apps.selleza.R
import common.utils.AppUtils

/**
 * The remove-ads purchase on Google Play Billing. Only a purchase of the remove-ads product that
 * Play reports as purchased sets the remove_ads preference.
 */
object BillingManager : PurchasesUpdatedListener {
    private var context: Context? = null
    private var billingClient: BillingClient? = null

    // One client for the application; a new application (as each test run starts) gets its own.
    fun init(activity: Activity) {
        if (billingClient == null || context !== activity.applicationContext) {
            // Storing the application context, not the activity, keeps this singleton from holding
            // an activity after it finishes.
            context = activity.applicationContext
            billingClient = BillingClient.newBuilder(activity.applicationContext)
                .setListener(this)
                .enablePendingPurchases()
                .build()
        }
    }

    /**
     * When the client is already connected, onReady is called at once with a locally built OK
     * result. Otherwise it is called when Play reports the setup result.
     */
    private fun connect(onReady: (BillingResult) -> Unit) {
        // Throws NullPointerException when init has not run.
        val client = billingClient!!
        if (client.isReady) {
            onReady(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build())
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                onReady(result)
            }

            // A disconnection is not handled here. The next connect call finds isReady false and
            // starts the connection again.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Starts the purchase flow of the remove-ads product; when the store can't sell it, onFailed
     * gets the message to show. The purchase itself arrives in onPurchasesUpdated.
     */
    fun purchaseRemoveAds(activity: Activity, onFailed: (String) -> Unit) {
        connect { setup ->
            if (setup.responseCode != BillingClient.BillingResponseCode.OK) {
                onFailed(activity.getString(R.string.text_billing_unavailable))
                return@connect
            }
            // The product id comes from the remove_ads_product_id resource, the same id that
            // handlePurchase matches purchases against.
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(activity.getString(R.string.remove_ads_product_id))
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            billingClient!!.queryProductDetailsAsync(params) { result, details ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK || details.isEmpty()) {
                    onFailed(activity.getString(R.string.text_billing_unavailable))
                    return@queryProductDetailsAsync
                }
                val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details[0]).build()
                )).build()
                // The details callback may arrive off the main thread, so the billing flow is
                // launched on the UI thread.
                activity.runOnUiThread { billingClient!!.launchBillingFlow(activity, flow) }
            }
        }
    }

    // Asks Play for the purchases the user owns; onResult tells whether remove ads is among them.
    fun restorePurchases(onResult: (Boolean) -> Unit) {
        connect { setup ->
            if (setup.responseCode != BillingClient.BillingResponseCode.OK) {
                onResult(false)
                return@connect
            }
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            // count runs handlePurchase on every owned INAPP purchase, so each matching one also
            // sets the preference and is acknowledged. The result is true when at least one
            // matched, and false after a failed setup or query.
            billingClient!!.queryPurchasesAsync(params) { result, purchases ->
                onResult(result.responseCode == BillingClient.BillingResponseCode.OK && purchases.count { handlePurchase(it) } > 0)
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Cancelled or failed flows are ignored. purchases is nullable even on OK, which is why
        // the safe call is used.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases?.forEach { handlePurchase(it) }
        }
    }

    private fun handlePurchase(purchase: Purchase): Boolean {
        // Returns false when init never ran, because there is no context to read the product id or
        // write the preference.
        val appContext = context ?: return false
        // A pending purchase, or one without the remove-ads product among its products, is not
        // counted.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED
            || !purchase.products.contains(appContext.getString(R.string.remove_ads_product_id))) {
            return false
        }
        // The flag is written before acknowledging and does not wait for the acknowledgement,
        // whose callback is ignored.
        AppUtils.putBoolean(appContext, "remove_ads", true)
        // Purchases already acknowledged are skipped, so restoring again does not acknowledge them
        // a second time.
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient?.acknowledgePurchase(params) { }
        }
        return true
    }
}
