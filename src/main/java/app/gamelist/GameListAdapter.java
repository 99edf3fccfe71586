/*
 * Renders a list of game entries, a sudoku entry and native ad slots from the items list, which
 * starts empty and is replaced from outside. getItemViewType maps each item to one of five view
 * types. onCreateViewHolder inflates the matching layout, checks its child views and wraps them in
 * a binding and holder. onBindViewHolder then fills a holder only when both the holder class and
 * the item class match a branch. Unlocked games report their id through onGameClick, while locked
 * games and the sudoku entry get AdapterClickListener instances built with this adapter and an
 * integer; ad slots without a loaded ad show a placeholder and bind nothing.
 */
package app.gamelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdItemBinding;
import app.binding.CountBoardBinding;
import app.binding.GameListItemBinding;
import app.binding.PauseDialogBinding;
import app.geometry.GameDto;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.GameListGameImageRadiusImageView;

import java.util.Date;
import java.util.List;
import androidx.core.content.ContextCompat;
import app.util.DateUtils;
import app.util.ViewUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import android.view.ViewGroup;



public final class GameListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final Function0 onLockedGameClick;
    /**
     * onGameClick receives the tapped unlocked game's id; the two Function0 callbacks take no
     * argument.
     */
    public final Function1 onGameClick;
    public final Function0 onSudokuClick;
    /**
     * Every position-based method reads this list directly, so after replacing it the RecyclerView
     * must be notified or positions and view types fall out of step.
     */
    public List<MusicItem> items;

    public GameListAdapter(
            Context context,
            Function0 onLockedGameClick,
            Function1 onGameClick,
            Function0 onSudokuClick) {
        super();
        this.context = context;
        this.onLockedGameClick = onLockedGameClick;
        this.onGameClick = onGameClick;
        this.onSudokuClick = onSudokuClick;
        // Starts as the immutable Kotlin empty list, so getItemCount returns 0 and nothing is
        // created or bound until items is reassigned.
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // View types: 0 locked game, 1 unlocked game, 2 sudoku, 3 loaded ad, 4 ad still loading
    @Override
    public int getItemViewType(int position) {
        MusicItem item = items.get(position);
        if (item instanceof GameItem) {
            GameDto gameDto = ((GameItem) item).game;
            // isLocked is read on every call, so a game whose lock state changes moves between
            // type 0 and type 1 only after it is rebound.
            return gameDto.isLocked ? 0 : 1;
        }
        if (item instanceof SudokuItem) {
            return 2;
        }
        if (item instanceof AdItem) {
            // A slot whose nativeAd is still null reports 4, the loading placeholder. Once the
            // list is posted again with a filled AdItem at that position, it reports 3 and
            // RecyclerView creates an ad holder for it.
            return ((AdItem) item).nativeAd == null ? 4 : 3;
        }
        // Any other MusicItem subtype ends here, so a new item kind needs a branch both here and
        // in onCreateViewHolder.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder and item pair that fits no branch leaves the views as they were; a
        // LoadingViewHolder matches whatever item it is paired with.
        MusicItem item = items.get(position);
        // Locked games set only the thumbnail, to lockedIconResId, and a click listener; the other
        // text views in the binding are not written here.
        if (holder instanceof GameViewHolder && item instanceof GameItem) {
            GameDto gameDto = ((GameItem) item).game;
            ((GameViewHolder) holder).model.thumbnail.setImageResource(gameDto.lockedIconResId);
            // The listener is an AdapterClickListener built with this adapter and 0; the sudoku
            // branch builds one with 1 instead.
            holder.itemView.setOnClickListener(new AdapterClickListener(this, 0));
        } else if (holder instanceof HeaderViewHolder
                && item instanceof GameItem) {
            GameDto gameDto = ((GameItem) item).game;
            // The resource id is boxed to Integer so that Glide treats it as a drawable resource
            // and loads it into the thumbnail.
            Glide.with(context)
                    .load(Integer.valueOf(gameDto.iconResId))
                    .into(((HeaderViewHolder) holder).model.thumbnail);
            ((HeaderViewHolder) holder).model.title.setText(context.getString(gameDto.nameResId));
            // Both the text and the colour depend only on bestScore being non-null. A score of 0
            // still counts as played and is shown through ViewUtils.formatTime.
            boolean played = gameDto.bestScore != null;
            Long bestScore = gameDto.bestScore;
            ((HeaderViewHolder) holder).model.bestScore.setText(
                    bestScore != null
                            ? ViewUtils.formatTime(bestScore.longValue())
                            : context.getString(R.string.game_list_item_best_score_none));
            ((HeaderViewHolder) holder).model.bestScore.setTextColor(ContextCompat.getColor(context,
                    played ? R.color.secondary : R.color.sub_text));

            // The last-played label compares calendar days, not instants. The same day gives the
            // today string and the day before gives the yesterday string. A gap of up to 7 days
            // gives a count, and anything older gives a month-and-day date in the same year or a
            // full date otherwise.
            Date lastPlayedAt = gameDto.lastPlayedAt;
            String lastPlayedText = "";
            if (lastPlayedAt != null) {
                // Both dates are cut to the start of their day, so something played at 23:59
                // yesterday and checked at 00:01 today still counts as yesterday.
                Date playedDay = DateUtils.startOfDay(DateUtils.calendar(), lastPlayedAt);
                Date now = DateUtils.startOfDay(DateUtils.calendar(), new Date());
                if (DateUtils.isSameDay(DateUtils.calendar(), playedDay, now)) {
                    lastPlayedText = context.getString(R.string.game_list_item_last_played_at_today);
                } else {
                    // yesterday is today's start minus one day, so this is a calendar-day check
                    // rather than a 24-hour window.
                    Date yesterday = DateUtils.subtractDays(DateUtils.calendar(), now, 1);
                    if (DateUtils.isSameDay(DateUtils.calendar(), playedDay, yesterday)) {
                        lastPlayedText = context.getString(R.string.game_list_item_last_played_at_yesterday);
                    } else {
                        // The long day count is cast to int before the threshold test. Today and
                        // yesterday were already handled, so a past date normally arrives here
                        // with a count of 2 or more.
                        int daysDiff = (int) DateUtils.daysBetween(DateUtils.calendar(), playedDay, now);
                        // A daysDiff of 7 still uses the relative text, formatted with the number;
                        // 8 falls through to a date.
                        if (daysDiff <= 7) {
                            lastPlayedText = context.getString(
                                    R.string.game_list_item_last_played_at_some_days_ago, daysDiff);
                        } else if (DateUtils.isSameYear(DateUtils.calendar(), playedDay, now)) {
                            // In the current year only month and day are shown.
                            lastPlayedText = DateUtils.format(DateUtils.calendar(), playedDay, "M月d日");
                        } else {
                            // Older dates include the year, so dates from different years cannot
                            // be confused.
                            lastPlayedText = DateUtils.format(DateUtils.calendar(), playedDay, "yyyy年M月d日");
                        }
                    }
                }
            } else {
                // With no lastPlayedAt the none string is shown, and the sub_text colour below
                // matches the styling used for an unplayed best score.
                lastPlayedText = context.getString(R.string.game_list_item_last_played_at_none);
            }
            ((HeaderViewHolder) holder).model.lastPlayedAt.setText(lastPlayedText);
            ((HeaderViewHolder) holder).model.lastPlayedAt.setTextColor(ContextCompat.getColor(context,
                    lastPlayedAt != null ? R.color.secondary : R.color.sub_text));
            // interaction
            holder.itemView.setOnClickListener(v -> onGameClick.invoke(gameDto.id));
        } else if (holder instanceof SudokuViewHolder
                && item instanceof SudokuItem) {
            // Both PauseDialogBinding fields are cast to TextView. adBanner gets the installed or
            // not-installed description, and resumeButton is hidden when the sudoku app is
            // installed and shown when it is not.
            SudokuItem sudokuItem = (SudokuItem) item;
            ((TextView) ((SudokuViewHolder) holder).model.adBanner).setText(context.getString(
                    sudokuItem.isInstalled
                            ? R.string.game_list_sudoku_description_installed
                            : R.string.game_list_sudoku_description_not_installed));
            ((TextView) ((SudokuViewHolder) holder).model.resumeButton).setVisibility(sudokuItem.isInstalled
                    ? View.GONE
                    : View.VISIBLE);
            // Taps again go through AdapterClickListener, this time with 1.
            holder.itemView.setOnClickListener(new AdapterClickListener(this, 1));
        } else if (holder instanceof AdViewHolder && item instanceof AdItem) {
            // A null nativeAd skips binding entirely. Such items normally report view type 4 and
            // get a LoadingViewHolder, so this branch fills views only for a loaded ad paired with
            // an ad holder.
            NativeAd nativeAd = ((AdItem) item).nativeAd;
            if (nativeAd != null) {
                // Each asset view is registered on the NativeAdView before setNativeAd is called
                // at the end, so the ad library knows which view shows which asset; setNativeAd
                // therefore has to stay last.
                AdItemBinding model = ((AdViewHolder) holder).model;
                // headline
                ((NativeAdView) model.nativeAd).setHeadlineView((TextView) model.headline);
                ((TextView) model.headline).setText(nativeAd.getHeadline());
                // icon
                ((NativeAdView) model.nativeAd).setIconView((ImageView) model.icon);
                RequestManager requestManager = Glide.with(context);
                NativeAd.Image icon = nativeAd.getIcon();
                // A missing icon becomes a null model, and Glide's into still replaces any earlier
                // request on this recycled view.
                Drawable drawable = icon != null ? icon.getDrawable() : null;
                RequestBuilder<Drawable> iconCall = requestManager.load(drawable);
                iconCall.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .into((ImageView) model.icon);
                // body
                ((NativeAdView) model.nativeAd).setBodyView((TextView) model.body);
                ((TextView) model.body).setText(nativeAd.getBody());
                // advertiser or store
                boolean isUsingStore = nativeAd.getStore() != null
                        && !StringsKt.isBlank(nativeAd.getStore())
                        && (nativeAd.getAdvertiser() == null
                                || StringsKt.isBlank(nativeAd.getAdvertiser()));
                // Store text is used only when the store is non-blank and the advertiser is null
                // or blank. For example, store S with advertiser A shows A in the advertiser view.
                if (isUsingStore) {
                    // The same TextView is registered as either the store view or the advertiser
                    // view, never as both.
                    model.advertiser.setText(nativeAd.getStore());
                    ((NativeAdView) model.nativeAd).setStoreView(model.advertiser);
                } else if (nativeAd.getAdvertiser() != null
                        && !StringsKt.isBlank(nativeAd.getAdvertiser())) {
                    model.advertiser.setText(nativeAd.getAdvertiser());
                    ((NativeAdView) model.nativeAd).setAdvertiserView(model.advertiser);
                } else {
                    // When both values are blank the text is cleared, so a recycled holder does
                    // not keep the previous ad's text, and the view is registered as neither.
                    model.advertiser.setText("");
                }
                // rating
                Double starRating = nativeAd.getStarRating();
                // The rating bar and the advertiser text take turns. With no star rating the bar
                // is hidden and the advertiser text is shown; with a rating the bar shows it as a
                // float.
                if (starRating == null) {
                    ((RatingBar) model.rating).setVisibility(View.GONE);
                    model.advertiser.setVisibility(View.VISIBLE);
                } else {
                    ((NativeAdView) model.nativeAd).setStarRatingView((RatingBar) model.rating);
                    ((RatingBar) model.rating).setVisibility(View.VISIBLE);
                    ((RatingBar) model.rating).setRating((float) starRating.doubleValue());
                    // The advertiser view is hidden whenever a rating exists, even if store or
                    // advertiser text was set just above.
                    model.advertiser.setVisibility(View.GONE);
                }
                // action button
                ((NativeAdView) model.nativeAd).setCallToActionView((AppCompatButton) model.actionButton);
                ((AppCompatButton) model.actionButton).setText(nativeAd.getCallToAction());
                ((NativeAdView) model.nativeAd).setNativeAd(nativeAd);
            }
        } else if (holder instanceof LoadingViewHolder) {
            // do nothing
        }
    }

    // Each layout's views are looked up by hand; a missing one fails with its resource name.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches the item
        // view itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Types 0 and 1 use different layouts but the same required ids. They differ only in
        // holder class, GameViewHolder versus HeaderViewHolder, and in the trailing int passed to
        // GameListItemBinding.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.game_list_item_locked, parent, false);
            // missingId records the first absent id in check order; reaching the throw means one
            // lookup failed.
            int missingId;
            // Checks run in a fixed order and stop at the first absent view: bestScore,
            // bestScoreTitle, lastPlayedAt, lastPlayedAtTitle, thumbnail, title, wrapper.
            // bestScoreTitle, lastPlayedAtTitle and wrapper are only checked for presence and are
            // not kept.
            TextView bestScore = (TextView) ViewBindings.findChildViewById(view, R.id.bestScore);
            if (bestScore != null) {
                if (ViewBindings.findChildViewById(view, R.id.bestScoreTitle) != null) {
                    TextView lastPlayedAt = (TextView) ViewBindings.findChildViewById(view, R.id.lastPlayedAt);
                    if (lastPlayedAt != null) {
                        if (ViewBindings.findChildViewById(view, R.id.lastPlayedAtTitle) != null) {
                            GameListGameImageRadiusImageView thumbnail =
                                    (GameListGameImageRadiusImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                            if (thumbnail != null) {
                                // The title id comes from a library package's R class rather than
                                // this app's R, so the layout must use that id for its title view.
                                TextView title = (TextView) ViewBindings.findChildViewById(view, com.vungle.ads.R.id.title);
                                if (title != null) {
                                    if (ViewBindings.findChildViewById(view, R.id.wrapper) != null) {
                                        // The root view is cast to ConstraintLayout, so a layout
                                        // with a different root type fails here with
                                        // ClassCastException.
                                        return new GameViewHolder(new GameListItemBinding(
                                                (ConstraintLayout) view, bestScore, lastPlayedAt, thumbnail, title, 0));
                                    }
                                    missingId = R.id.wrapper;
                                } else {
                                    missingId = com.vungle.ads.R.id.title;
                                }
                            } else {
                                missingId = R.id.thumbnail;
                            }
                        } else {
                            missingId = R.id.lastPlayedAtTitle;
                        }
                    } else {
                        missingId = R.id.lastPlayedAt;
                    }
                } else {
                    missingId = R.id.bestScoreTitle;
                }
            } else {
                missingId = R.id.bestScore;
            }
            // The message carries the full resource name of the first missing id, for example a
            // layout lacking lastPlayedAt reports that id's name instead of the ids checked after
            // it.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Same checks as type 0, against the unlocked layout.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.game_list_item_unlocked, parent, false);
            int missingId;
            TextView bestScore = (TextView) ViewBindings.findChildViewById(view, R.id.bestScore);
            if (bestScore != null) {
                if (ViewBindings.findChildViewById(view, R.id.bestScoreTitle) != null) {
                    TextView lastPlayedAt = (TextView) ViewBindings.findChildViewById(view, R.id.lastPlayedAt);
                    if (lastPlayedAt != null) {
                        if (ViewBindings.findChildViewById(view, R.id.lastPlayedAtTitle) != null) {
                            GameListGameImageRadiusImageView thumbnail =
                                    (GameListGameImageRadiusImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                            if (thumbnail != null) {
                                TextView title = (TextView) ViewBindings.findChildViewById(view, com.vungle.ads.R.id.title);
                                if (title != null) {
                                    if (ViewBindings.findChildViewById(view, R.id.wrapper) != null) {
                                        // The unlocked holder is the one onBindViewHolder fills
                                        // with the title, icon, best score and last-played text.
                                        return new HeaderViewHolder(new GameListItemBinding(
                                                (ConstraintLayout) view, bestScore, lastPlayedAt, thumbnail, title, 1));
                                    }
                                    missingId = R.id.wrapper;
                                } else {
                                    missingId = com.vungle.ads.R.id.title;
                                }
                            } else {
                                missingId = R.id.thumbnail;
                            }
                        } else {
                            missingId = R.id.lastPlayedAtTitle;
                        }
                    } else {
                        missingId = R.id.lastPlayedAt;
                    }
                } else {
                    missingId = R.id.bestScoreTitle;
                }
            } else {
                missingId = R.id.bestScore;
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The sudoku layout needs adNotification, description, thumbnail, title and wrapper, in
        // that order. Here wrapper is kept and passed on, together with the trailing 9.
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.game_list_item_sudoku, parent, false);
            int missingId;
            TextView adNotification = (TextView) ViewBindings.findChildViewById(view, R.id.adNotification);
            if (adNotification != null) {
                TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                if (description != null) {
                    GameListGameImageRadiusImageView thumbnail =
                            (GameListGameImageRadiusImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                    if (thumbnail != null) {
                        TextView title = (TextView) ViewBindings.findChildViewById(view, com.vungle.ads.R.id.title);
                        if (title != null) {
                            ConstraintLayout wrapper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.wrapper);
                            if (wrapper != null) {
                                return new SudokuViewHolder(new PauseDialogBinding(
                                        (ConstraintLayout) view, adNotification, description, thumbnail, title,
                                        wrapper, 9));
                            }
                            missingId = R.id.wrapper;
                        } else {
                            missingId = com.vungle.ads.R.id.title;
                        }
                    } else {
                        missingId = R.id.thumbnail;
                    }
                } else {
                    missingId = R.id.description;
                }
            } else {
                missingId = R.id.adNotification;
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The loaded-ad layout checks ten child views in order and keeps nine; wrapper is only
        // checked for presence.
        if (viewType == 3) {
            View view = inflater.inflate(R.layout.game_list_item_ad, parent, false);
            int missingId;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.actionButton);
            if (actionButton != null) {
                TextView adNotification = (TextView) ViewBindings.findChildViewById(view, R.id.adNotification);
                if (adNotification != null) {
                    TextView advertiser = (TextView) ViewBindings.findChildViewById(view, R.id.advertiser);
                    if (advertiser != null) {
                        TextView body = (TextView) ViewBindings.findChildViewById(view, R.id.body);
                        if (body != null) {
                            TextView headline = (TextView) ViewBindings.findChildViewById(view, R.id.headline);
                            if (headline != null) {
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.vungle.ads.R.id.icon);
                                if (icon != null) {
                                    GameListGameImageRadiusImageView iconBackground =
                                            (GameListGameImageRadiusImageView) ViewBindings.findChildViewById(view, R.id.iconBackground);
                                    if (iconBackground != null) {
                                        // The nativeAd view must be a NativeAdView, because
                                        // onBindViewHolder casts it again when registering asset
                                        // views and calling setNativeAd.
                                        NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(view, R.id.nativeAd);
                                        if (nativeAdView != null) {
                                            RatingBar rating = (RatingBar) ViewBindings.findChildViewById(view, R.id.rating);
                                            if (rating != null) {
                                                if (ViewBindings.findChildViewById(view, R.id.wrapper) != null) {
                                                    return new AdViewHolder(new AdItemBinding(
                                                            (ConstraintLayout) view, actionButton, adNotification,
                                                            advertiser, body, headline, icon, iconBackground,
                                                            nativeAdView, rating));
                                                }
                                                missingId = R.id.wrapper;
                                            } else {
                                                missingId = R.id.rating;
                                            }
                                        } else {
                                            missingId = R.id.nativeAd;
                                        }
                                    } else {
                                        missingId = R.id.iconBackground;
                                    }
                                } else {
                                    missingId = com.vungle.ads.R.id.icon;
                                }
                            } else {
                                missingId = R.id.headline;
                            }
                        } else {
                            missingId = R.id.body;
                        }
                    } else {
                        missingId = R.id.advertiser;
                    }
                } else {
                    missingId = R.id.adNotification;
                }
            } else {
                missingId = R.id.actionButton;
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Any viewType other than 0 to 3, in practice 4 for an ad still loading, falls through to
        // the placeholder layout.
        View view = inflater.inflate(R.layout.game_list_item_ad_loading, parent, false);
        int missingId;
        // Here icon is kept as a plain View, unlike the ImageView in the loaded-ad layout; the
        // placeholder is never given an ad.
        View icon = ViewBindings.findChildViewById(view, com.vungle.ads.R.id.icon);
        if (icon != null) {
            GameListGameImageRadiusImageView iconBackground =
                    (GameListGameImageRadiusImageView) ViewBindings.findChildViewById(view, R.id.iconBackground);
            if (iconBackground != null) {
                TextView title = (TextView) ViewBindings.findChildViewById(view, com.vungle.ads.R.id.title);
                if (title != null) {
                    ConstraintLayout wrapper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.wrapper);
                    if (wrapper != null) {
                        // This holder is never filled in onBindViewHolder, so the layout shows as
                        // inflated.
                        return new LoadingViewHolder(new CountBoardBinding(
                                (ConstraintLayout) view, icon, iconBackground, title, wrapper, 2));
                    }
                    missingId = R.id.wrapper;
                } else {
                    missingId = com.vungle.ads.R.id.title;
                }
            } else {
                missingId = R.id.iconBackground;
            }
        } else {
            missingId = com.vungle.ads.R.id.icon;
        }
        // Same failure path as the other types, naming the first of icon, iconBackground, title or
        // wrapper that is absent.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
