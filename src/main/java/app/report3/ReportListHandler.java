/*
 * A callback for the report list screen whose behaviour kind decides. Kind 0 takes a list of
 * items, hands it to the activity's recycler adapter and refreshes it, then shows either the list
 * or a no-data view depending on whether the list is empty. Kind 1 takes Unit and plays the button
 * sound. Any other kind takes report arguments and starts ReportActivity with them written into
 * the launch Intent. Each path reads activity fields at call time, so those fields must be set
 * before the handler runs.
 */
package app.report3;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PauseDialogBinding;
import app.dialog.MixedListAdapter;
import app.report.ReportArguments;
import app.util.ViewUtils;

import info.velreto.braintraining.ui.report.ReportActivity;
import info.velreto.braintraining.ui.reportlist.ReportListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sound.SoundPlayer;

public final class ReportListHandler extends Lambda implements   Function1 {
  public final int kind;
  public final  ReportListActivity activity;

  @Nullable
  public final Object invoke(@NotNull Object value) {
    Unit unit = Unit.INSTANCE;

    switch (this.kind) {
      default :
        // The chosen report's arguments go to IntentLambda with kind 0, so they are stored under
        // ReportActivity's own property key.
        ReportArguments arguments = (ReportArguments)value;
        Intrinsics.checkNotNullParameter(arguments, "arguments");
          ViewUtils.startActivity(
          activity,
          ReportActivity.class,
                  new IntentLambda(arguments, 0));
        break;
      case 1:
        Unit it = (Unit)value;
        Intrinsics.checkNotNullParameter(it, "it");
        ((SoundPlayer)this.activity.soundPlayer.getValue()).playButton();
        break;
      case 0:
        @NotNull List items = (List)value;
        MixedListAdapter adapter = this.activity.recyclerAdapter;
        // An unset adapter throws the uninitialized-property exception naming recyclerAdapter. The
        // throw null after it is never reached and only satisfies the compiler.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
            throw null;
        } else {
            adapter.setItems( items);
            RecyclerView.Adapter listAdapter = this.activity.recyclerAdapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
            } else {
                // notifyDataSetChanged runs after setItems so the list redraws with the new items.
                listAdapter.notifyDataSetChanged();
                // An empty list hides the recycler (visibility 8, GONE) and shows the no-data text
                // (0, VISIBLE). A non-empty list does the reverse, so only one of the two shows
                // after each update.
                if (items.isEmpty()) {
                    PauseDialogBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // The binding's abortButton field serves as the recycler and dialogTitle
                        // as the no-data text. The casts throw if those fields hold other view
                        // types.
                        RecyclerView recyclerView = (RecyclerView)binding.abortButton;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                        recyclerView.setVisibility(8);
                        binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            AppCompatTextView noData = (AppCompatTextView)binding.dialogTitle;
                            Intrinsics.checkNotNullExpressionValue(noData, "binding.noData");
                            noData.setVisibility(0);
                        }
                    }
                } else {
                    // Non-empty list: show the recycler and hide the no-data text.
                    PauseDialogBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        RecyclerView recyclerView = (RecyclerView)binding.abortButton;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                        recyclerView.setVisibility(0);
                        binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            AppCompatTextView noData = (AppCompatTextView)binding.dialogTitle;
                            Intrinsics.checkNotNullExpressionValue(noData, "binding.noData");
                            noData.setVisibility(8);
                        }
                    }
                }

                return  unit;
            }
        }
    }
    return unit;
  }

  /**
   * kind fixes the behaviour for the handler's whole lifetime; only 0 and 1 are special values.
   */
  public ReportListHandler( ReportListActivity activity,  int kind) {
    super(1);
    this.kind = kind;
    this.activity = activity;

    }
}
