package config

/**
 * How often ads show.
 */
object AdConfig {
    // An interstitial is attempted on every third game reset.
    fun getInterstitialInterval(): Int = 3
}
