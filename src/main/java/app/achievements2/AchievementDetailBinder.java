/*
 * Applies observed values to the achievement detail activity's views, with one observer per kind.
 * Kind 0 sets a label from a string resource id. Kind 1 replaces the list adapter's rows, and any
 * other kind fills a count label from a pair of numbers. The activity's binding and
 * recyclerAdapter must be set before a value arrives, or the observer throws
 * UninitializedPropertyAccessException.
 */
package app.achievements2;

import android.widget.TextView;

import app.binding.GameScreenBinding;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.R;

import info.velreto.braintraining.ui.achievementdetail.AchievementDetailActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AchievementDetailBinder extends Lambda implements Function1 {
    public final AchievementDetailActivity activity;
    // Selects which value this observer applies to the screen.
    public final int kind;

    public AchievementDetailBinder(AchievementDetailActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        AchievementDetailActivity detailActivity = this.activity;
        switch (i) {
            case 0:
                // The value is a string resource id, and its text replaces the label held in the
                // binding's countSeparator field.
                Integer num = (Integer) obj;
                GameScreenBinding gameScreenBinding = detailActivity.binding;
                if (gameScreenBinding != null) {
                    ((TextView) gameScreenBinding.countSeparator).setText(detailActivity.getString(num.intValue()));
                    return unit;
                }
                // The call always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                List list = (List) obj;
                // A null list is ignored, and the adapter keeps its previous rows.
                if (list != null) {
                    MixedRecyclerAdapter mixedRecyclerAdapter = detailActivity.recyclerAdapter;
                    if (mixedRecyclerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    // Both branches store the list in items, so the adapter's kind does not change
                    // what happens here.
                    switch (mixedRecyclerAdapter.kind) {
                        case 0:
                            mixedRecyclerAdapter.items = list;
                            break;
                        default:
                            mixedRecyclerAdapter.items = list;
                            break;
                    }
                    MixedRecyclerAdapter mixedRecyclerAdapter2 = detailActivity.recyclerAdapter;
                    if (mixedRecyclerAdapter2 != null) {
                        // The whole list is redrawn, because no per-item change is reported.
                        mixedRecyclerAdapter2.notifyDataSetChanged();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                return unit;
            default:
                // The pair's first and second values fill achievement_count in that order; for
                // example, (3, 10) supplies 3 and then 10.
                Pair moleActionRequest = (Pair) obj;
                GameScreenBinding gameScreenBinding2 = detailActivity.binding;
                if (gameScreenBinding2 != null) {
                    ((TextView) gameScreenBinding2.currentCount).setText(detailActivity.getString(R.string.achievement_count, moleActionRequest.getFirst(), moleActionRequest.getSecond()));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
