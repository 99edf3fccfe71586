/*
 * Three debug editor actions, picked by mode. Mode 0 empties the grid and resets the button
 * labels. Mode 1 builds a newline-joined text and hands it to SaveDebugCountCoroutine. Any other
 * mode launches ShareCubeCountsCoroutine. Both coroutines are started through CoroutineLauncher
 * with com.bumptech.glide.c_2.q(activity).
 */
package app.zaldelor;

import android.view.View;

import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorDebugActivity;

import renlevik.RenleVikLambda;

import collections.CollectionUtils2;

import app.coroutine.CsvReader;

import launcher.CoroutineLauncher;

import checks.Intrinsics;

public final class ZaldeLorDebugClickListener implements View.OnClickListener {
    public final int mode;
    public final ZaldeLorDebugActivity activity;

    public ZaldeLorDebugClickListener(ZaldeLorDebugActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int mode = this.mode;
        ZaldeLorDebugActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int classInit = ZaldeLorDebugActivity.classInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The grid is replaced by a new mutable copy, not cleared in place, so code still
                // holding the old grid object keeps the old cells.
                activity.grid = activity.grid.map(RenleVikLambda.toEmpty).toMutable();
                // Labels are reset before render, so the buttons and the drawing agree on an empty
                // grid.
                activity.buttonGrid.update(RenleVikLambda.resetText);
                activity.render();
                return;
            }
            case 1: {
                int classInit = ZaldeLorDebugActivity.classInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // One entry per value of the until(0, 5) progression, joined with "\n"; the
                // per-entry text comes from the androidx.work.l_2 transform built with the
                // activity.
                String text = CollectionUtils2.joinToString(CsvReader.until(0, 5), "\n", null, null, new androidx.work.l_2(activity, 9), 30);
                // The text is built on the click before launch, so the coroutine saves the grid as
                // it stood at that click.
                CoroutineLauncher.launch(com.bumptech.glide.c_2.q(activity), null, new SaveDebugCountCoroutine(text, activity, null), 3);
                return;
            }
            default: {
                int classInit = ZaldeLorDebugActivity.classInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CoroutineLauncher.launch(com.bumptech.glide.c_2.q(activity), null, new ShareCubeCountsCoroutine(activity, null), 3);
                return;
            }
        }
    }
}
