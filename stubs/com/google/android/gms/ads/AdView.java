// Stand-in for the Google Mobile Ads SDK class AdView (no network, placeholder only).
// loadAd shows a grey "Ad" box of the ad size's height and reports onAdLoaded at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private AdRequest lastRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * A test hook that the SDK's AdView lacks. It keeps the request last passed to loadAd, even
     * one that failed.
     */
    public AdRequest getLastRequest() {
        return lastRequest;
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
        if (adSize == null || adUnitId == null || adUnitId.isEmpty()) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(1,
                        "Ad size and ad unit ID must be set before loadAd is called.",
                        "com.google.android.gms.ads"));
            }
            return;
        }
        int heightPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                adSize.getHeight(), getResources().getDisplayMetrics()));
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(0xFF9E9E9E); // solid grey #9E9E9E
        placeholder.setTextColor(0xFF212121); // dark text
        removeAllViews();
        addView(placeholder, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
