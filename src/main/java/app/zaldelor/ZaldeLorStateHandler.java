package app.zaldelor;

import android.widget.Button;

import info.velreto.braintraining.ui.common.view.LogoTypeJpButton;
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorActivity;
import info.velreto.braintraining.ui.games.zaldelor.view.ZaldeLorView;

import java.util.List;

import kotlin.Unit;

import app.velsavia.ZaldeLorQuestion;

import app.binding.GameBinding;

import kotlin.reflect.KProperty;

import app.util.ViewUtils;

import lambda.LambdaBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 serves two callbacks. Mode 0 shows a ZaldeLorQuestion, and every other mode takes
 * Unit and disables the answer buttons.
 */
public final class ZaldeLorStateHandler extends LambdaBase implements Function1 {
    public final int mode;
    public final ZaldeLorActivity activity;

    public ZaldeLorStateHandler(ZaldeLorActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    public final Object invoke(Object obj) {
        int mode = this.mode;
        ZaldeLorActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ZaldeLorQuestion question = (ZaldeLorQuestion) obj;
                Intrinsics.checkNotNullParameter(question, "question");
                // binding is read again before each use. If it is null at any step, control falls
                // through to the uninitialized-property error below.
                GameBinding gameBinding = activity.binding;
                if (gameBinding != null) {
                    ((ZaldeLorView) gameBinding.fifthView).setMap(question.map);
                    GameBinding gameBinding2 = activity.binding;
                    if (gameBinding2 != null) {
                        ((ZaldeLorView) gameBinding2.fifthView).invalidate();
                        GameBinding gameBinding3 = activity.binding;
                        if (gameBinding3 != null) {
                            LogoTypeJpButton firstView = (LogoTypeJpButton) gameBinding3.firstView;
                            // choices must hold at least four entries. Entries 0 to 3 go to the
                            // four buttons in that order, and a shorter list throws
                            // IndexOutOfBoundsException.
                            List<Integer> list = question.choices;
                            firstView.setText(String.valueOf(((Number) list.get(0)).intValue()));
                            GameBinding gameBinding4 = activity.binding;
                            if (gameBinding4 != null) {
                                ((LogoTypeJpButton) gameBinding4.secondLayout).setText(String.valueOf(((Number) list.get(1)).intValue()));
                                GameBinding gameBinding5 = activity.binding;
                                if (gameBinding5 != null) {
                                    ((LogoTypeJpButton) gameBinding5.thirdView).setText(String.valueOf(((Number) list.get(2)).intValue()));
                                    GameBinding gameBinding6 = activity.binding;
                                    if (gameBinding6 != null) {
                                        ((LogoTypeJpButton) gameBinding6.fourthView).setText(String.valueOf(((Number) list.get(3)).intValue()));
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when binding was null. The call reports it, and the throw after it
                // only ends the path.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                KProperty[] properties = ZaldeLorActivity.delegatedProperties;
                // Every answer button is disabled so no further answer can be given.
                for (Button button : (List<Button>) activity.getAnswerButtons()) {
                    ViewUtils.shake(button, false, 15);
                }
                return unit;
        }
    }
}
