/*
 * Shows a RecyclerView list that mixes music entries and native ad slots, picking one of four row
 * layouts per item. getItemViewType maps each item to a code (0 locked music, 1 unlocked music, 2
 * ad with a loaded NativeAd, 3 ad still without one). onCreateViewHolder inflates the matching
 * layout and checks its child views. onBindViewHolder fills the holder by testing holder class and
 * item class together. The items list is shared by all three methods; it starts empty and must
 * hold only Music or Ad objects, or the type lookup throws.
 */
package app.music;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.binding.CalendarBinding;
import app.binding.CountBoardBinding;
import app.binding.ItemBinding;
import app.binding.ListRowBinding;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import info.velreto.braintraining.R;

import java.util.List;


import kotlin.text.StringsKt;
import app.util.ViewUtils;
import android.view.ViewGroup;

public final class MusicListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Callback given at construction and not called directly in this class; it is public, so click
     * listeners built with this adapter as an argument can reach it.
     */
    public final Function1 listener;
    /**
     * Read by position in every callback. It starts as the shared empty list, so getItemCount is 0
     * until another class assigns a new list; entries must be Music or Ad.
     */
    public List items;

    public MusicListAdapter(Context context, Function1 clickAdapter) {
        this.context = context;
        this.listener = clickAdapter;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // 0: locked music, 1: unlocked music, 2: ad with content, 3: ad still loading
        Object obj = items.get(position);
        // Music is checked first, then Ad. An ad counts as loaded (2) only when its nativeAd is
        // set, so a slot whose ad has not arrived gets the loading row (3); any other item class
        // ends in NoWhenBranchMatchedException.
        if (!(obj instanceof Music)) {
            if (obj instanceof Ad) {
                return ((Ad) obj).nativeAd == null ? 3 : 2;
            }
            throw new NoWhenBranchMatchedException();
        }
        return ((Music) obj).isLocked ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder listHolder, int position) {
        // The cast assumes every entry is a MusicItem. The branches below pair each holder class
        // with the item class its view type produces, and a holder that matches none of them is
        // left untouched.
        MusicItem obj = (MusicItem) items.get(position);
        if ((listHolder instanceof BannerViewHolder) && (obj instanceof Music)) {
            // Locked rows only get a click listener, built with mode 0; the icon and name views of
            // their layout are not filled here.
            listHolder.itemView.setOnClickListener(new MusicClickListener(this, obj, 0));
            return;
        }
        if ((listHolder instanceof AdViewHolder) && (obj instanceof Music)) {
            // Unlocked rows show the name and the best score, where a null bestScore means no
            // score yet.
            Music music = (Music) obj;
            ((TextView) ((AdViewHolder) listHolder).binding.totalCount).setText(music.name);
            TextView textView = (TextView) ((AdViewHolder) listHolder).binding.rootView;
            Long bestScore = music.bestScore;
            // The text here and the color on the next line use the same null test, so a row with
            // no score shows the "none" string in the "none" color, and a recycled row is reset
            // either way. For example, bestScore 83500 goes through ViewUtils.formatTime, while
            // null takes the string resource.
            textView.setText(bestScore != null ? ViewUtils.formatTime(bestScore.longValue()) : this.context.getString(R.string.game_list_item_best_score_none));
            ((TextView) ((AdViewHolder) listHolder).binding.rootView).setTextColor(ContextCompat.getColor(this.context, bestScore == null ? R.color.piano_musics_item_best_score_value_text_none : R.color.piano_musics_item_best_score_value_text));
            // Mode 1 marks the unlocked case for MusicClickListener, as against mode 0 for locked
            // rows.
            listHolder.itemView.setOnClickListener(new MusicClickListener(this, obj, 1));
            return;
        }
        if ((listHolder instanceof ItemViewHolder) && (obj instanceof Ad)) {
            NativeAd nativeAd = ((Ad) obj).nativeAd;
            // Holders of this class are only created for view type 2, which needs a nativeAd; with
            // a null ad nothing is bound. Each asset view is registered with the NativeAdView and
            // then filled.
            if (nativeAd != null) {
                CalendarBinding calendarBinding = ((ItemViewHolder) listHolder).binding;
                ((NativeAdView) calendarBinding.baseBinding).setHeadlineView((TextView) calendarBinding.frameView);
                ((TextView) calendarBinding.frameView).setText(nativeAd.getHeadline());
                ((NativeAdView) calendarBinding.baseBinding).setIconView((ImageView) calendarBinding.gameEndView);
                ImageView imageView = (ImageView) calendarBinding.gameEndView;
                NativeAd.Image icon = nativeAd.getIcon();
                // An ad without an icon clears the image, so a recycled row does not keep the icon
                // of the previous ad.
                imageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
                ((NativeAdView) calendarBinding.baseBinding).setBodyView((TextView) calendarBinding.countDownView);
                ((TextView) calendarBinding.countDownView).setText(nativeAd.getBody());
                String store = nativeAd.getStore();
                // The shared text view shows the store only when the store is non-blank and the
                // advertiser is null or blank. For example, store "S" with advertiser "A" gives
                // false, so the else branch shows the advertiser; if both are blank, the text ends
                // up empty.
                boolean showStore = (store == null || StringsKt.isBlank(store)) ? false : nativeAd.getAdvertiser() == null || StringsKt.isBlank(nativeAd.getAdvertiser());
                if (showStore) {
                    ((TextView) calendarBinding.innerBinding).setText(nativeAd.getStore());
                    ((NativeAdView) calendarBinding.baseBinding).setStoreView((TextView) calendarBinding.innerBinding);
                } else {
                    String advertiser = nativeAd.getAdvertiser();
                    boolean showAdvertiser = (advertiser == null || StringsKt.isBlank(advertiser)) ? false : true;
                    if (showAdvertiser) {
                        ((TextView) calendarBinding.innerBinding).setText(nativeAd.getAdvertiser());
                        ((NativeAdView) calendarBinding.baseBinding).setAdvertiserView((TextView) calendarBinding.innerBinding);
                    } else {
                        ((TextView) calendarBinding.innerBinding).setText("");
                    }
                }
                // The rating bar and the store/advertiser text share the row. Without a rating,
                // the bar is GONE (8), the text is VISIBLE (0), and no star-rating view is
                // registered. With a rating, it is shown as a float and the text is hidden, so
                // store or advertiser text is only seen on ads that have no rating.
                Double starRating = nativeAd.getStarRating();
                if (starRating == null) {
                    RatingBar ratingBar = (RatingBar) calendarBinding.dataBinding;
                    ratingBar.setVisibility(8);
                    TextView textView2 = (TextView) calendarBinding.innerBinding;
                    textView2.setVisibility(0);
                } else {
                    ((NativeAdView) calendarBinding.baseBinding).setStarRatingView((RatingBar) calendarBinding.dataBinding);
                    RatingBar ratingBar2 = (RatingBar) calendarBinding.dataBinding;
                    ratingBar2.setVisibility(0);
                    ((RatingBar) calendarBinding.dataBinding).setRating((float) starRating.doubleValue());
                    TextView textView3 = (TextView) calendarBinding.innerBinding;
                    textView3.setVisibility(8);
                }
                ((NativeAdView) calendarBinding.baseBinding).setCallToActionView((AppCompatButton) calendarBinding.headerView);
                ((AppCompatButton) calendarBinding.headerView).setText(nativeAd.getCallToAction());
                ((NativeAdView) calendarBinding.baseBinding).setNativeAd(nativeAd);
            }
            return;
        }
        boolean isLoadingHolder = listHolder instanceof LinearViewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Each layout is inflated with attachToRoot false, because RecyclerView adds the row to
        // the parent itself.
        LayoutInflater from = LayoutInflater.from(this.context);
        if (viewType == 0) {
            View inflate = from.inflate(R.layout.piano_musics_item_locked, recyclerView, false);
            // missingId is set before each lookup, so when a child is absent the nested checks
            // fall through with missingId naming the first view not found. The exception message
            // then reports its resource name.
            int missingId = com.vungle.ads.R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
            if (imageView != null) {
                missingId = R.id.name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    return new BannerViewHolder(new ListRowBinding(linearLayout, imageView, textView, 0));
                }
            }
            // Reached only when a required child is absent from the inflated locked layout.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Type 1 needs four children, which the holder keeps in a CountBoardBinding in the order
        // score, score title, icon, name.
        if (viewType == 1) {
            View inflate2 = from.inflate(R.layout.piano_musics_item_unlocked, recyclerView, false);
            int missingId = R.id.bestScore;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
            if (textView2 != null) {
                missingId = R.id.bestScoreTitle;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                if (textView3 != null) {
                    missingId = com.vungle.ads.R.id.icon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, missingId);
                    if (imageView2 != null) {
                        missingId = R.id.name;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                        if (textView4 != null) {
                            LinearLayout linearLayout2 = (LinearLayout) inflate2;
                            return new AdViewHolder(new CountBoardBinding(linearLayout2, textView2, textView3, imageView2, textView4));
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
        }
        // Any type other than 0, 1 and 2 lands here, so 3 and any unexpected code get the loading
        // layout.
        if (viewType != 2) {
            View inflate3 = from.inflate(R.layout.piano_musics_item_ad_loading, recyclerView, false);
            int missingId = com.vungle.ads.R.id.icon;
            // The icon is kept as a plain View here, with no cast, unlike the other layouts.
            View iconView = ViewBindings.findChildViewById(inflate3, missingId);
            if (iconView != null) {
                missingId = R.id.name;
                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, missingId);
                if (textView5 != null) {
                    LinearLayout linearLayout3 = (LinearLayout) inflate3;
                    return new LinearViewHolder(new ItemBinding(linearLayout3, iconView, textView5, 8));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
        }
        // Only type 2 reaches this point. The ad layout needs eight children, checked in order,
        // and its CalendarBinding is read by onBindViewHolder as headline, icon, body,
        // store/advertiser text, rating, call-to-action button and the NativeAdView itself.
        View inflate4 = from.inflate(R.layout.piano_musics_item_ad, recyclerView, false);
        int missingId = R.id.actionButton;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate4, missingId);
        if (appCompatButton != null) {
            missingId = R.id.adNotification;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate4, missingId);
            if (textView6 != null) {
                missingId = R.id.advertiser;
                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate4, missingId);
                if (textView7 != null) {
                    missingId = R.id.body;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate4, missingId);
                    if (textView8 != null) {
                        missingId = R.id.headline;
                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate4, missingId);
                        if (textView9 != null) {
                            missingId = com.vungle.ads.R.id.icon;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate4, missingId);
                            if (imageView3 != null) {
                                missingId = R.id.nativeAd;
                                NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(inflate4, missingId);
                                if (nativeAdView != null) {
                                    missingId = R.id.rating;
                                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(inflate4, missingId);
                                    if (ratingBar != null) {
                                        LinearLayout linearLayout4 = (LinearLayout) inflate4;
                                        return new ItemViewHolder(new CalendarBinding(linearLayout4, appCompatButton, textView6, textView7, textView8, textView9, imageView3, nativeAdView, ratingBar));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(missingId)));
    }
}
