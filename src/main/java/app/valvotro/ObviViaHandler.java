/*
 * Serves as the callback for many ObviViaActivity events, with id fixed at construction. Ids 0 and
 * 1 start GameDetailActivity or ObviViaResultActivity with the given arguments, and id 5 loads a
 * list into the recycler adapter. Boolean values for ids 4 and 6 to 10 go to applyVisibility. Unit
 * events for ids 2, 3, 11 and every id above 11 go to handleEvent. Most branches first require the
 * activity's binding, and a missing binding throws.
 */
package app.valvotro;

import android.content.Intent;
import android.view.View;

import delegate.ActivityArgumentDelegate;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdManager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding.ResultBinding;

import app.dialog.MixedListAdapter;

import kotlin.jvm.functions.Function1;

import app.gamedetail.viewmodel.GameDetailArguments;

import app.util.ViewUtils;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.obvivia.ObviViaActivity;
import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import androidx.recyclerview.widget.RecyclerView;

import app.sybefen.ObviViaResultArguments;

import kotlin.jvm.internal.Intrinsics;

import sound.SoundPlayer;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import com.bumptech.glide.DimensionUtils;

public final class ObviViaHandler extends Lambda implements Function1 {
    public final ObviViaActivity activity;
    /**
     * Read on every call; it picks the branch in invoke and in both helpers.
     */
    public final int id;

    public ObviViaHandler(ObviViaActivity obviViaActivity, int i) {
        // Kotlin's Lambda takes the function's arity, which is one argument here.
        super(1);
        this.id = i;
        this.activity = obviViaActivity;
    }

    /**
     * Handles Unit-valued events: 2 starts HandleModeCoroutine, 3 shows a toast, 11 plays the
     * button sound, and every other id reaching here adds an ad banner.
     */
    public final void handleEvent(Unit unit) {
        switch (this.id) {
            case 2:
                Intrinsics.checkNotNullParameter(unit, "it");
                // The value from ViewUtils.resolveInt is read now, on the calling thread, and
                // handed to the coroutine as data.
                int d0 = ViewUtils.resolveInt(this.activity);
                KProperty[] properties = ObviViaActivity.delegatedProperties;
                ObviViaViewModel v = this.activity.getViewModel();
                v.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(v), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleModeCoroutine(d0, v, null));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(unit, "it");
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, R.string.cannot_open_google_play, 0).show();
                return;
            case 11:
                Intrinsics.checkNotNullParameter(unit, "it");
                ((SoundPlayer) this.activity.soundPlayer.getValue()).playButton();
                return;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                ObviViaActivity obviViaActivity = this.activity;
                KProperty[] properties2 = ObviViaActivity.delegatedProperties;
                // The screen height in pixels is converted to dp, so the thresholds below hold
                // across screen densities.
                int j = DimensionUtils.pxToDp(obviViaActivity, obviViaActivity.getResources().getDisplayMetrics().heightPixels);
                // No banner below 651 dp; 651 to 700 dp gets BANNER, and 701 dp or more gets
                // LARGE_BANNER. For example, 640 dp shows nothing, 680 dp a BANNER and 720 dp a
                // LARGE_BANNER.
                if (j >= 651) {
                    ObviViaActivity obviViaActivity2 = this.activity;
                    AdView adView = new AdView(obviViaActivity2);
                    adView.setAdUnitId(obviViaActivity2.getString(R.string.admob_unit_id_daily_games_banner));
                    adView.setAdSize(j < 701 ? AdSize.BANNER : AdSize.LARGE_BANNER);
                    ((AdManager) obviViaActivity2.adManager.getValue()).getClass();
                    adView.loadAd(AdManager.newAdRequest());
                    ResultBinding resultBinding = this.activity.binding;
                    if (resultBinding != null) {
                        ((RelativeLayout) resultBinding.adBannerWrapper).addView(adView);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Applies a Boolean to the result screen. Id 4 sets title text, and ids 6 to 10 set
     * visibility, with 0 meaning View.VISIBLE and 8 meaning View.GONE, so a hidden view takes no
     * layout space.
     */
    public final void applyVisibility(Boolean bool) {
        int i;
        switch (this.id) {
            case 4: {
                ResultBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The TextView stored in the binding's calendarBinding field acts as the screen
                // title.
                TextView textView = (TextView) binding.calendarBinding;
                // A null Boolean throws here, with isTodayObviVia in the message, before it is
                // unboxed.
                Intrinsics.checkNotNullExpressionValue(bool, "isTodayObviVia");
                textView.setText(this.activity.getString(bool.booleanValue() ? R.string.daily_games_title_today : R.string.daily_games_title_other_day));
                return;
            }
            case 6: {
                ResultBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = (Button) binding.changeGamesButton;
                Intrinsics.checkNotNullExpressionValue(button, "binding.changeGamesButton");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    i = 0;
                } else {
                    i = 8;
                }
                button.setVisibility(i);
                return;
            }
            case 7: {
                ResultBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding.responseButton;
                Intrinsics.checkNotNullExpressionValue(view, "binding.startButton");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
            }
            case 8: {
                ResultBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = (TextView) binding.alreadyCompletedMessage;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.alreadyCompletedMessage");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                textView2.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
            }
            case 9: {
                ResultBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The link and the spacer are toggled together, so the spacer disappears with the
                // link.
                ConstraintLayout sudokuLink = (ConstraintLayout) binding.sudokuLink;
                Intrinsics.checkNotNullExpressionValue(sudokuLink, "binding.sudokuLink");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                sudokuLink.setVisibility(bool.booleanValue() ? 0 : 8);
                ResultBinding binding2 = this.activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View space = (View) binding2.space;
                Intrinsics.checkNotNullExpressionValue(space, "binding.space");
                space.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
            }
            // Reached for id 10 and for any other id not listed above.
            default: {
                ResultBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout adBannerWrapper = (RelativeLayout) binding.adBannerWrapper;
                Intrinsics.checkNotNullExpressionValue(adBannerWrapper, "binding.adBannerWrapper");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                adBannerWrapper.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
            }
        }
    }

    /**
     * Each branch that completes returns Unit.INSTANCE; the argument's type must match the id, or
     * the cast fails.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        ObviViaActivity obviViaActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((GameDetailArguments) obj, "arguments");
                // The intent initializer stores the arguments against
                // GameDetailArgumentsGetter.instance before the activity starts.
                ViewUtils.startActivity(obviViaActivity, GameDetailActivity.class, (Intent intent) -> { ActivityArgumentDelegate.putArguments(intent, GameDetailArgumentsGetter.instance, (GameDetailArguments) obj); return Unit.INSTANCE; });
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((ObviViaResultArguments) obj, "arguments");
                // ObviViaResultLauncher with id 0 pairs these arguments with
                // ObviViaResultArgumentsGetter.
                ViewUtils.startActivity(obviViaActivity, ObviViaResultActivity.class, new ObviViaResultLauncher((ObviViaResultArguments) obj, 0));
                return unit;
            case 2:
                handleEvent((Unit) obj);
                return unit;
            case 3:
                handleEvent((Unit) obj);
                return unit;
            case 4:
                applyVisibility((Boolean) obj);
                return unit;
            case 5:
                // recyclerAdapter must be assigned before list updates arrive; otherwise this
                // branch throws for the recyclerAdapter property.
                MixedListAdapter mixedListAdapter = obviViaActivity.recyclerAdapter;
                if (mixedListAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue((List) obj, "it");
                    mixedListAdapter.setItems((List) obj);
                    RecyclerView.Adapter listAdapter = obviViaActivity.recyclerAdapter;
                    if (listAdapter != null) {
                        // Without finer change details, the adapter is told the whole data set
                        // changed, so every visible row is rebound.
                        listAdapter.notifyDataSetChanged();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
            case 6:
                applyVisibility((Boolean) obj);
                return unit;
            case 7:
                applyVisibility((Boolean) obj);
                return unit;
            case 8:
                applyVisibility((Boolean) obj);
                return unit;
            case 9:
                applyVisibility((Boolean) obj);
                return unit;
            case 10:
                applyVisibility((Boolean) obj);
                return unit;
            case 11:
                handleEvent((Unit) obj);
                return unit;
            // Ids above 11 end up in handleEvent's default branch, which adds the ad banner.
            default:
                handleEvent((Unit) obj);
                return unit;
        }
    }
}
