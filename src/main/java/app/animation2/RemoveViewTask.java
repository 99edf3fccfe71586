package app.animation2;

import android.widget.FrameLayout;

import app.dialog.TutorialPointerView;

import app.lambda.LambdaBase;

import app.util.w_2;

import ud.a_2;

/**
 * Every kind, including values outside 0–4, removes the same view from the same layout, so kind
 * changes nothing here.
 */
public final class RemoveViewTask extends LambdaBase implements a_2 {
    public final int kind;
    public final FrameLayout layout;
    public final TutorialPointerView view;

    public RemoveViewTask(FrameLayout frameLayout, TutorialPointerView tutorialPointerView, int i) {
        // The value passed to the base matches invoke's argument count, as the three- and
        // four-argument actions pass 3 and 4.
        super(0);
        this.kind = i;
        this.layout = frameLayout;
        this.view = tutorialPointerView;
    }

    @Override
    public final Object invoke() {
        // Keep these cases in step with removeView; every path returns w_2.a after the removal.
        switch (this.kind) {
            case 0:
                removeView();
                return w_2.a;
            case 1:
                removeView();
                return w_2.a;
            case 2:
                removeView();
                return w_2.a;
            case 3:
                removeView();
                return w_2.a;
            case 4:
                removeView();
                return w_2.a;
            default:
                removeView();
                return w_2.a;
        }
    }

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
