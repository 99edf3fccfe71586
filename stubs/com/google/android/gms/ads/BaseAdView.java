// Stand-in for Google Mobile Ads (not served): a banner view. It stays empty: every load reports "no ad" to its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import info.velreto.braintraining.R;

public abstract class BaseAdView extends ViewGroup {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    /** Takes adSize and adUnitId from the layout's attributes where it gives them. */
    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
        try {
            // Only BANNER, LARGE_BANNER and MEDIUM_RECTANGLE are read here; other size names that
            // the SDK accepts, such as LEADERBOARD, leave adSize null.
            adSize = AdSize.named(values.getString(R.styleable.AdsAttrs_adSize));
            adUnitId = values.getString(R.styleable.AdsAttrs_adUnitId);
        } finally {
            values.recycle();
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest request) {
        AdLoads.reportNoFill(error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    /**
     * pause, resume and destroy do nothing in this stub, because no ad is ever held.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An empty banner takes no room.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
