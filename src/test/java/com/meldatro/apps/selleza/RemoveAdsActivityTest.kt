/*
 * Robolectric tests of the remove-ads screen, opened the way the app opens it: a click on the main
 * screen's remove-ads button, reusing the intent that click started. The buy and restore clicks
 * are checked by the toast they end with in this environment, waiting for it because the answer
 * comes back from background work. Purchase results are fed straight into
 * BillingManager.onPurchasesUpdated. Every test reads the remove_ads preference as the outcome.
 */
package com.meldatro.apps.selleza

import android.view.View
import app.selleza.databinding.RemoveAdsBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.meldatro.apps.selleza.manager.BillingManager
import com.meldatro.apps.selleza.ui.purchase.RemoveAdsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RemoveAdsActivityTest {
    private lateinit var main: MainScreen

    /**
     * Sets main as a side effect, so open must run before a test touches main.
     */
    private fun open(): RemoveAdsBinding {
        main = MainScreen()
        main.binding.removeAdsButton.performClick()
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java, main.nextStarted()).setup().get()
        idle()
        return activity.binding as RemoveAdsBinding
    }

    /**
     * Builds a Purchase from its JSON form with a dummy signature; state becomes the purchaseState
     * field. The tests below show 0 unlocks the product and 4 does not.
     */
    private fun purchase(product: String, state: Int) = Purchase(
        """{"orderId":"GPA.1","packageName":"com.meldatro.apps.selleza","productId":"$product","purchaseTime":1,"purchaseState":$state,"purchaseToken":"token","acknowledged":true}""",
        "signature")

    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    @Test
    fun unpaidPurchaseUnlocksNothing() {
        val binding = open()
        binding.contentLayout.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(binding.root.context.getString(R.string.text_billing_unavailable), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs().getBoolean("remove_ads", false))
    }

    @Test
    fun restoreWithNothingOwnedSaysSo() {
        val binding = open()
        binding.rootLayout.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(binding.root.context.getString(R.string.text_no_purchase), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs().getBoolean("remove_ads", false))
    }

    @Test
    fun onlyAPurchasedRemoveAdsProductRemovesTheAds() {
        open()
        // Neither a different product nor a remove_ads purchase in state 4 sets the flag.
        BillingManager.onPurchasesUpdated(ok, mutableListOf(purchase("other_product", 0), purchase("remove_ads", 4)))
        assertFalse(prefs().getBoolean("remove_ads", false))
        BillingManager.onPurchasesUpdated(ok, mutableListOf(purchase("remove_ads", 0)))
        assertTrue(prefs().getBoolean("remove_ads", false))
        // The stored flag reaches the main screen at its next resume, which hides the ad area.
        main.controller.pause().resume()
        assertEquals(View.GONE, main.binding.mainLayout.visibility)
    }
}
