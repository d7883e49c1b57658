// Stand-in for the Google Mobile Ads SDK class AdMobAdapter (no network, placeholder only).
// Used only as the key for network extras in AdRequest.Builder.addNetworkExtrasBundle.
package com.google.ads.mediation.admob;

/**
 * Has no members here, unlike the SDK's real mediation adapter.
 */
public class AdMobAdapter {
}
