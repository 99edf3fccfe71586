/*
 * Drives one RecyclerView list in one of three styles chosen by kind: achievement rows split into
 * two layouts by status, game history rows, or clickable result words. The host field is a Context
 * for the first two styles and a click callback for words, so each branch casts it to the type its
 * style needs. Items must hold AchievementDto, GameHistoryEntity or String to match kind. Callers
 * swap items and then call notifyDataSetChanged, as the detail binder does. onCreateViewHolder
 * inflates a layout and checks its child views, and onBindViewHolder fills the holder it returns.
 */
package app.achievements2;

import app.util.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;

import android.view.View.OnClickListener;

import app.binding.AchievementItemBinding;
import app.binding.CountBoardBinding;
import app.binding.ListRowBinding;

import app.constant.GameInfo;

import androidx.viewbinding.ViewBindings;

import app.data.entity.GameHistoryEntity;

import app.geometry.AchievementDto;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import app.util.ViewUtils;
import com.bumptech.glide.RequestBuilder;

import info.velreto.braintraining.R;

import java.util.List;

import kotlin.collections.EmptyList;


import resultwords.ResultWordViewHolder;

import gamehistory.GameHistoryViewHolder;

public final class MixedRecyclerAdapter extends RecyclerView.Adapter {
    // 0: achievements, 1: game history, 2: result words.
    public final int kind;
    /**
     * For kinds 0 and 1 this is the Context used to inflate layouts, read strings and start Glide
     * loads. For kind 2 it is the Function1 that receives a tapped word.
     */
    public final Object host;
    /**
     * Holds the rows to show. Its element type must match kind, because every bind and view-type
     * lookup casts items.get(i) without checking.
     */
    public List items;

    /**
     * Builds an achievement or history adapter. The list starts empty, so getItemCount returns 0
     * until a caller assigns items and notifies.
     */
    public MixedRecyclerAdapter(Context context, int i) {
        this.kind = i;
        Intrinsics.checkNotNullParameter(context, "context");
        this.host = context;
        this.items = EmptyList.INSTANCE;
    }

    /**
     * Builds a result-word adapter. Kind is fixed at 2, the listener becomes host and the given
     * list is used as is, so getItemCount needs it to be non-null.
     */
    public MixedRecyclerAdapter(List list, Function1 listener) {
        this.kind = 2;
        this.host = listener;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Each kind counts the same way, returning the size of items.
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Only achievement lists use two view types: an item whose status is 2 gets type 1
        // (achieved layout), and any other status gets 0 (not-achieved layout). History and word
        // lists always report 0. For example, items with statuses 1, 2, 0 map to types 0, 1, 0.
        int adapterKind = this.kind;
        int viewType = 0;
        switch (adapterKind) {
            case 0:
                if (((AchievementDto) this.items.get(i)).status == 2) {
                    viewType = 1;
                }
                return viewType;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TextView textView2;
        TextView textView3;
        String name;
        RecyclerView.ViewHolder viewHolder = holder;
        int adapterKind = this.kind;
        Object host = this.host;
        switch (adapterKind) {
            case 0:
                // The holder's class, which onCreateViewHolder picked from the view type, decides
                // whether the not-achieved or the achieved look is drawn for this item.
                AchievementDto achievementDto = (AchievementDto) this.items.get(i);
                if (viewHolder instanceof NotAchievedViewHolder) {
                    AchievementItemBinding achievementItemBinding2 = ((NotAchievedViewHolder) viewHolder).binding;
                    ImageView imageView2 = achievementItemBinding2.image;
                    AchievementDto achievementDto2 = achievementDto;
                    // Not-achieved rows show notAchievedIconRes, while the achieved branch below
                    // uses achievedIconRes.
                    imageView2.setImageResource(achievementDto2.achievementImage.notAchievedIconRes);
                    GameInfo gameInfo = achievementDto2.game;
                    // Both branches set the same name, so whether a game is attached makes no
                    // difference to the text shown.
                    if (gameInfo == null) {
                        textView3 = achievementItemBinding2.name;
                        name = achievementDto2.achievementName;
                    } else {
                        textView3 = achievementItemBinding2.name;
                        name = achievementDto2.achievementName;
                    }
                    textView3.setText(name);
                    TextView textView5 = achievementItemBinding2.count;
                    ProgressBar progressBar2 = achievementItemBinding2.progressBar;
                    Long currentCount = achievementDto2.currentCount;
                    Long maxCount = achievementDto2.maxCount;
                    // The bar and the count are shown only when both counts are present; otherwise
                    // both are set GONE. Visibility is set on every bind because a recycled view
                    // may still carry the other state.
                    if (!(currentCount == null || maxCount == null)) {
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "holder.binding.progressBar");
                        progressBar2.setVisibility(0);
                        Intrinsics.checkNotNullExpressionValue(textView5, "holder.binding.count");
                        textView5.setVisibility(0);
                        // Progress is a whole percent: 0 when nothing is counted, 100 once current
                        // reaches or passes max, else current*100/max rounded down (3 of 8 gives
                        // 300/8 = 37). The first two checks mean the division runs only when 0 <
                        // current < max, so max is positive there.
                        if (currentCount.longValue() == 0) {
                            progressBar2.setProgress(0);
                        } else if (currentCount.longValue() >= maxCount.longValue()) {
                            progressBar2.setProgress(100);
                        } else {
                            progressBar2.setProgress((int) ((currentCount.longValue() * 100) / maxCount.longValue()));
                        }
                        // The shown count is clamped to max, so 12 of 10 appears as 10 and 10 in
                        // the achievement_item_count format.
                        textView5.setText(((Context) host).getString(R.string.achievement_item_count, Long.valueOf(Math.min(currentCount.longValue(), maxCount.longValue())), maxCount));
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "holder.binding.progressBar");
                    progressBar2.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(textView5, "holder.binding.count");
                    textView5.setVisibility(8);
                    return;
                }
                if (viewHolder instanceof AchievedViewHolder) {
                    AchievementItemBinding achievementItemBinding3 = ((AchievedViewHolder) viewHolder).binding;
                    ImageView imageView3 = achievementItemBinding3.image;
                    AchievementDto achievementDto3 = achievementDto;
                    imageView3.setImageResource(achievementDto3.achievementImage.achievedIconRes);
                    GameInfo gameInfo2 = achievementDto3.game;
                    if (gameInfo2 == null) {
                        textView2 = achievementItemBinding3.name;
                        name = achievementDto3.achievementName;
                    } else {
                        textView2 = achievementItemBinding3.name;
                        name = achievementDto3.achievementName;
                    }
                    textView2.setText(name);
                    Long currentCount = achievementDto3.currentCount;
                    TextView textView6 = achievementItemBinding3.count;
                    ProgressBar progressBar3 = achievementItemBinding3.progressBar;
                    Long maxCount = achievementDto3.maxCount;
                    // As in the branch above, missing counts hide the bar and the text. Here
                    // currentCount is only checked for null and is never shown.
                    if (currentCount == null || maxCount == null) {
                        Intrinsics.checkNotNullExpressionValue(progressBar3, "holder.binding.progressBar");
                        progressBar3.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(textView6, "holder.binding.count");
                        textView6.setVisibility(8);
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "holder.binding.progressBar");
                    progressBar3.setVisibility(0);
                    Intrinsics.checkNotNullExpressionValue(textView6, "holder.binding.count");
                    textView6.setVisibility(0);
                    // An achieved row always shows a full bar and max of max, whatever
                    // currentCount holds; for example, a goal of 50 reads 50 and 50.
                    progressBar3.setProgress(100);
                    textView6.setText(((Context) host).getString(R.string.achievement_item_count, maxCount, maxCount));
                    return;
                }
                // Any other holder type is left unbound.
                return;
            case 1:
                // The binding's fields are filled by position, not by their names: the ImageView
                // field gets the game icon, and three TextView fields get the time of day, the
                // game title and the score.
                GameHistoryEntity gameHistoryEntity = (GameHistoryEntity) this.items.get(i);
                if (viewHolder instanceof GameHistoryViewHolder) {
                    // Glide loads the game's icon resource id into the binding's ImageView. The
                    // date is then shown with the HH:mm pattern, such as 14:05, and the score as
                    // text through ViewUtils.formatTime.
                    RequestBuilder requestBuilder = Glide.with((Context) host).load(Integer.valueOf(gameHistoryEntity.game.iconRes));
                    CountBoardBinding countBoardBinding = ((GameHistoryViewHolder) viewHolder).binding;
                    requestBuilder.into((ImageView) countBoardBinding.currentCount);
                    ((TextView) countBoardBinding.totalCount).setText(DateUtils.format(DateUtils.calendar(), gameHistoryEntity.date, "HH:mm"));
                    ((TextView) countBoardBinding.countSeparator).setText(((Context) host).getString(gameHistoryEntity.game.titleRes));
                    ((TextView) countBoardBinding.score).setText(ViewUtils.formatTime(gameHistoryEntity.score));
                    return;
                }
                return;
            default:
                String word = (String) this.items.get(i);
                if (viewHolder instanceof ResultWordViewHolder) {
                    ((ResultWordViewHolder) viewHolder).text.setText(word);
                    // A new listener is set on every bind, replacing the one a recycled row had. A
                    // tap therefore always sends the word now bound to that row to the host
                    // callback.
                    OnClickListener clickDispatcher = view -> ((Function1) host).invoke(word);
                    viewHolder.itemView.setOnClickListener(clickDispatcher);
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView recyclerView = (RecyclerView) parent;
        int adapterKind = this.kind;
        Object host = this.host;
        // Every failure path assigns the ID it was looking for before the throw reads it, so this
        // starting value is only a placeholder.
        int missingId = R.id.wrapper;
        switch (adapterKind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // View type 0 from getItemViewType selects the not-achieved layout and holder; any
                // other value selects the achieved ones.
                if (i == 0) {
                    View inflate = LayoutInflater.from((Context) host).inflate(R.layout.achievement_detail_item_not_achieved, recyclerView, false);
                    // Children are checked in the order count, image, name, progressBar, wrapper.
                    // With two missing, the earlier one is reported.
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.count);
                    if (textView != null) {
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                        if (appCompatImageView != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.name);
                            if (textView2 != null) {
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                if (progressBar != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.wrapper);
                                    if (constraintLayout != null) {
                                        // The inflated root itself must be a ConstraintLayout, or
                                        // this cast fails.
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                        AchievementItemBinding achievementItemBinding = new AchievementItemBinding(constraintLayout2, textView, appCompatImageView, textView2, progressBar, 1);
                                        return new NotAchievedViewHolder(achievementItemBinding);
                                    }
                                    missingId = R.id.wrapper;
                                } else {
                                    missingId = R.id.progressBar;
                                }
                            } else {
                                missingId = R.id.name;
                            }
                        } else {
                            missingId = R.id.image;
                        }
                    } else {
                        missingId = R.id.count;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                } else {
                    // Runs the same checks as the branch above, against the achieved layout.
                    View inflate2 = LayoutInflater.from((Context) host).inflate(R.layout.achievement_detail_item_achieved, recyclerView, false);
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.count);
                    if (textView3 != null) {
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.image);
                        if (appCompatImageView2 != null) {
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.name);
                            if (textView4 != null) {
                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(inflate2, R.id.progressBar);
                                if (progressBar2 != null) {
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.wrapper);
                                    if (constraintLayout3 != null) {
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate2;
                                        AchievementItemBinding achievementItemBinding2 = new AchievementItemBinding(constraintLayout4, textView3, appCompatImageView2, textView4, progressBar2, 0);
                                        return new AchievedViewHolder(achievementItemBinding2);
                                    }
                                    missingId = R.id.wrapper;
                                } else {
                                    missingId = R.id.progressBar;
                                }
                            } else {
                                missingId = R.id.name;
                            }
                        } else {
                            missingId = R.id.image;
                        }
                    } else {
                        missingId = R.id.count;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
                }
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // History rows need gameName, icon, score and time. The icon and time IDs come
                // from a library's R class, so the layout must use those shared IDs.
                View inflate3 = LayoutInflater.from((Context) host).inflate(R.layout.top_game_history_item, recyclerView, false);
                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.gameName);
                if (textView5 != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate3, com.vungle.ads.R.id.icon);
                    if (imageView != null) {
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.score);
                        if (textView6 != null) {
                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate3, com.vungle.ads.R.id.time);
                            if (textView7 != null) {
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate3;
                                CountBoardBinding countBoardBinding = new CountBoardBinding(constraintLayout5, textView5, imageView, textView6, textView7, 9);
                                return new GameHistoryViewHolder(countBoardBinding);
                            }
                            missingId = com.vungle.ads.R.id.time;
                        } else {
                            missingId = R.id.score;
                        }
                    } else {
                        missingId = com.vungle.ads.R.id.icon;
                    }
                } else {
                    missingId = R.id.gameName;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Word rows inflate with the parent's context because host holds the click
                // callback here, not a Context.
                View inflate4 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.result_words_item, recyclerView, false);
                // Only searchIcon and word are checked, in that order, and the root must be a
                // LinearLayout.
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate4, R.id.searchIcon);
                if (imageView2 != null) {
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.word);
                    if (textView8 != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate4;
                        ListRowBinding listRowBinding = new ListRowBinding(linearLayout, imageView2, textView8, 1);
                        return new ResultWordViewHolder(listRowBinding);
                    } else {
                        missingId = R.id.word;
                    }
                } else {
                    missingId = R.id.searchIcon;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(missingId)));
        }
    }
}
