/*
 * Binds ranking entries into rows that show a medal image, a rank label, a formatted score and a
 * date. onCreateViewHolder inflates one row layout and checks its four children. onBindViewHolder
 * fills them from the RankEntry at the position. The entry marked current is drawn in bold and,
 * once bound, posts a task to the main looper.
 */
package app.ranking;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountBoardBinding;
import kotlin.collections.EmptyList;
import androidx.viewbinding.ViewBindings;

import info.velreto.braintraining.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.result.model.RankEntry;

import task.HandlerRunnable;
import app.util.ViewUtils;

public final class RankingAdapter extends RecyclerView.Adapter {
    public final Context context;
    public int highlight;
    /**
     * Starts as the shared empty list and is read by position; entries must be RankEntry objects.
     */
    public List items;

    public RankingAdapter(Context context) {
        this.context = context;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder listHolder, int position) {
        String string;
        RankEntry rankEntry = (RankEntry) this.items.get(position);
        if (listHolder instanceof RankingViewHolder) {
            int rank = rankEntry.rank;
            // Ranks 1 to 3 get their own image and every other rank clears it, so a recycled row
            // that showed a medal does not keep it.
            if (rank == 1) {
                ((AppCompatImageView) ((RankingViewHolder) listHolder).binding.score).setImageResource(R.drawable.ranking1);
            } else if (rank == 2) {
                ((AppCompatImageView) ((RankingViewHolder) listHolder).binding.score).setImageResource(R.drawable.ranking2);
            } else if (rank != 3) {
                ((AppCompatImageView) ((RankingViewHolder) listHolder).binding.score).setImageDrawable(null);
            } else {
                ((AppCompatImageView) ((RankingViewHolder) listHolder).binding.score).setImageResource(R.drawable.ranking3);
            }
            CountBoardBinding countBoardBinding = ((RankingViewHolder) listHolder).binding;
            ((TextView) countBoardBinding.currentCount).setText(this.context.getString(R.string.result_rank, Integer.valueOf(rankEntry.rank)));
            ((TextView) countBoardBinding.currentCount).setTypeface(rankEntry.isCurrent ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            TextView textView = (TextView) countBoardBinding.totalCount;
            Long score = rankEntry.score;
            // A missing score shows three dashes instead of a formatted time.
            textView.setText(score != null ? ViewUtils.formatTime(score.longValue()) : "---");
            ((TextView) countBoardBinding.totalCount).setTypeface(rankEntry.isCurrent ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            TextView textView2 = (TextView) countBoardBinding.countSeparator;
            // The current entry always shows the date_now string. Other entries show their stored
            // date, or an empty string when it is null.
            if (rankEntry.isCurrent) {
                string = this.context.getString(R.string.date_now);
            } else {
                string = rankEntry.date;
                if (string == null) {
                    string = "";
                }
            }
            textView2.setText(string);
            ((TextView) countBoardBinding.countSeparator).setTypeface(rankEntry.isCurrent ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Only the current entry posts work. The Handler targets the main looper, so
            // HandlerRunnable runs on a later pass of that loop, not inside this bind.
            if (rankEntry.isCurrent) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new HandlerRunnable(this, listHolder, handler, 10, 0));
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.result_ranking_item, recyclerView, false);
        // missingId is updated before each lookup, so the exception names the first child that was
        // not found.
        int missingId = R.id.date;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
        if (textView != null) {
            missingId = R.id.rank;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
            if (textView2 != null) {
                missingId = R.id.rankImage;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId);
                if (appCompatImageView != null) {
                    missingId = R.id.score;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                    if (textView3 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        return new RankingViewHolder(new CountBoardBinding(constraintLayout, textView, textView2, appCompatImageView, textView3, 7));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
