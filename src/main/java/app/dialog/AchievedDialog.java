/*
 * Builds a non-cancelable alert dialog that lists the achievements passed in its arguments.
 * newInstance packs the list into a Bundle under "achievements". onCreateDialog reads that array
 * back, keeps only AchievementDto elements, and hands them to an AchievementAdapter in mode 0 on a
 * one-column grid. onAttach keeps the host as listener when it implements AchievedDialogListener.
 * The OK button only dismisses, so the host hears about the close only through onDetach.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.ArraysKt;
import androidx.viewbinding.ViewBindings;
import app.geometry.AchievementDto;
import java.util.List;
import info.velreto.braintraining.R;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

/**
 * 実績達成時に表示されるダイアログ。達成された実績一覧を表示し、ユーザーが確認できます。
 */
public final class AchievedDialog extends DialogFragment {

    public static final int $stable;

    /**
     * [AchievedDialog] のイベントを受け取るリスナー。
     */
    public AchievedDialogListener listener;


    @Override
    public final void onAttach(final Context context) {
        // A host that does not implement the interface leaves listener null, and onDetach then
        // skips the callback.
        super.onAttach(context);
        if (context instanceof AchievedDialogListener) {
            this.listener = (AchievedDialogListener) context;
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The view is inflated with no parent because the AlertDialog builder supplies its
        // container through setView.
        View root = this.getLayoutInflater().inflate(R.layout.achieved_dialog, null, false);
        // Each required view is looked up, and a missing one fails at once with a
        // NullPointerException naming the resource ID. A layout that drops or renames an ID
        // therefore crashes when the dialog is created.
        AppCompatButton okButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.okButton);
        if (okButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.okButton)));
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recyclerView)));
        }
        TextView title = (TextView) ViewBindings.findChildViewById(root, com.vungle.ads.R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(com.vungle.ads.R.id.title)));
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintContainer = (ConstraintLayout) root;
        // getDialog can be null when the fragment is not showing a dialog, so the dismiss is
        // guarded.
        okButton.setOnClickListener(v -> { if (getDialog() != null) getDialog().dismiss(); });

        Bundle arguments = this.getArguments();
        // With no arguments or no "achievements" array, no adapter is set and the dialog shows an
        // empty list area.
        if (arguments != null) {
            Parcelable[] parcelableArray = arguments.getParcelableArray("achievements");
            if (parcelableArray != null) {
                Iterable iterable = (Iterable) ArraysKt.asIterable(parcelableArray);
                ArrayList<AchievementDto> arrayList = new ArrayList<>();
                // 実績データ以外の要素は無視する
                for (Object element : iterable) {
                    // Elements of any other Parcelable type are dropped; for example, three DTOs
                    // and one other Parcelable give three rows.
                    if (element instanceof AchievementDto) {
                        arrayList.add((AchievementDto) element);
                    }
                }
                // Mode 0 makes the adapter inflate achievement_dialog_item and bind through
                // AchievementViewHolder.
                AchievementAdapter listAdapter = new AchievementAdapter(0, arrayList);
                recyclerView.setAdapter(listAdapter);
                recyclerView.setHasFixedSize(true);
                Context context = this.requireContext();
                // A span count of 1 lays the grid out as a single column.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                listAdapter.notifyDataSetChanged();
            }
        }

        Context context = this.requireContext();

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(constraintContainer);
        // With the builder not cancelable, a tap outside or the back key does not cancel the
        // dialog.
        dialogBuilder.setCancelable(false);

        Dialog dialog = dialogBuilder.create();
        return dialog;
    }

    @Override
    public final void onDetach() {
        // The field is copied to a local before the null check and the call.
        AchievedDialogListener listener = this.listener;
        if (listener != null) {
            listener.onDialogDetached();
        }
        // The host is notified before the fragment finishes detaching.
        super.onDetach();
    }

    /** The marker the result screen reads before showing the dialog (the class is loaded). */
    public static final int stableMarker = 0;

    /** The dialog listing the given achievements (its "achievements" argument). */
    public static AchievedDialog newInstance(List<AchievementDto> achievements) {
        AchievedDialog dialog = new AchievedDialog();
        Bundle arguments = new Bundle();
        // toArray with a zero-length typed array returns an AchievementDto[] sized to the list; an
        // empty list yields an empty array and so an empty grid.
        arguments.putParcelableArray("achievements", achievements.toArray(new AchievementDto[0]));
        dialog.setArguments(arguments);
        return dialog;
    }

    static {
        // $stable is set to 0 here and nothing in this class changes it.
        $stable = 0;
    }
}
