/*
 * Forwards each click to the AssistantMessageView's handleClick. Both branches of the type switch
 * do the same thing, so the type chosen at construction does not change the effect, and the
 * clicked View is ignored.
 */
package app.dialog;

import android.view.View;

import info.velreto.braintraining.ui.common.view.AssistantMessageView;

public final class AssistantMessageClickListener implements View.OnClickListener {

    public final int type;
    public final AssistantMessageView view;

    public AssistantMessageClickListener(final AssistantMessageView assistantMessageView, final int i) {
        this.type = i;
        this.view = assistantMessageView;
    }

    @Override
    public final void onClick(View view) {
        AssistantMessageView var3;
        switch (this.type) {
            case 0:
                var3 = this.view;
                var3.handleClick();
                break;

            default:
                var3 = this.view;
                var3.handleClick();
        }

    }
}
