/*
 * Holds the views of the game list's native ad tile, so a caller can fill in the headline, body,
 * advertiser, icon, rating and action button without looking them up again. The caller finds every
 * view and passes it to the constructor, which only stores it, and getRoot hands back the
 * ConstraintLayout as the tile's view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import info.velreto.braintraining.ui.common.view.GameListGameImageRadiusImageView;

/**
 * The views of the game list's native ad tile (game_list_item_ad).
 */
public final class AdItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView adNotification;
    @NonNull
    public final TextView advertiser;
    @NonNull
    public final TextView body;
    @NonNull
    public final TextView headline;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final GameListGameImageRadiusImageView iconBackground;
    /**
     * This is a separate field from rootView: the root is the ConstraintLayout, and this is the
     * native ad's own container view inside it.
     */
    @NonNull
    public final NativeAdView nativeAd;
    @NonNull
    public final RatingBar rating;

    public AdItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton,
            @NonNull TextView adNotification, @NonNull TextView advertiser, @NonNull TextView body,
            @NonNull TextView headline, @NonNull ImageView icon,
            @NonNull GameListGameImageRadiusImageView iconBackground, @NonNull NativeAdView nativeAd,
            @NonNull RatingBar rating) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.adNotification = adNotification;
        this.advertiser = advertiser;
        this.body = body;
        this.headline = headline;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.nativeAd = nativeAd;
        this.rating = rating;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout, not nativeAd, as the tile's root view.
        return rootView;
    }
}
