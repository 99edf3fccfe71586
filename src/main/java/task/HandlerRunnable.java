package task;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.ranking.RankingAdapter;

/**
 * A runnable that a handler runs again. Kind 10 (RankingAdapter) makes the ranking row of the
 * play just saved blink: it toggles the row's alpha and posts itself again until it has blinked
 * three times, then leaves the row fully shown.
 */
public final class HandlerRunnable implements Runnable {
    public final Object target;
    public final Object holder;
    public final Handler handler;
    public final int kind;
    public int count;

    public HandlerRunnable(Object target, Object holder, Handler handler, int kind, int count) {
        this.target = target;
        this.holder = holder;
        this.handler = handler;
        this.kind = kind;
        this.count = count;
    }

    @Override
    public void run() {
        if (kind == 10 && target instanceof RankingAdapter) {
            RecyclerView.ViewHolder rowHolder = (RecyclerView.ViewHolder) holder;
            count++;
            rowHolder.itemView.setAlpha(count % 2 == 1 && count < 6 ? 0.2f : 1f);
            if (count < 6) {
                handler.postDelayed(this, 250L);
            }
        }
    }
}
