/*
 * Builds a no-argument function that, when invoked, removes a TutorialPointerView from its
 * FrameLayout and returns Unit. The kind value selects a switch branch in both invoke and
 * removeView, but every branch, including default, performs the same removal. Any integer
 * therefore behaves identically.
 */
package app.animation2;

import android.widget.FrameLayout;

import app.dialog.TutorialPointerView;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RemoveViewTask extends Lambda implements Function0 {
    /**
     * Branch selector for invoke and removeView; since all branches match, its value has no
     * visible effect.
     */
    public final int kind;
    public final FrameLayout layout;
    public final TutorialPointerView view;

    public RemoveViewTask(FrameLayout frameLayout, TutorialPointerView tutorialPointerView, int i) {
        super(0);
        this.kind = i;
        this.layout = frameLayout;
        this.view = tutorialPointerView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                removeView();
                return Unit.INSTANCE;
            case 1:
                removeView();
                return Unit.INSTANCE;
            case 2:
                removeView();
                return Unit.INSTANCE;
            case 3:
                removeView();
                return Unit.INSTANCE;
            case 4:
                removeView();
                return Unit.INSTANCE;
            default:
                removeView();
                return Unit.INSTANCE;
        }
    }

    /**
     * Can be called directly as well as through invoke; the outcome is the same.
     */
    public final void removeView() {
        switch (this.kind) {
            case 0:
                this.layout.removeView(this.view);
                return;
            case 1:
                this.layout.removeView(this.view);
                return;
            case 2:
                this.layout.removeView(this.view);
                return;
            case 3:
                this.layout.removeView(this.view);
                return;
            case 4:
                this.layout.removeView(this.view);
                return;
            default:
                this.layout.removeView(this.view);
                return;
        }
    }
}
