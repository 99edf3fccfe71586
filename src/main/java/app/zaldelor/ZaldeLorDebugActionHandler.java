/*
 * Two single-argument callbacks share this class. Mode 0 counts the filled z cells at (x,
 * position) in the debug activity's grid and returns the count as text. Other modes take a
 * ChoiceView off the ZalroLorActivity frame view and null its slot. position is fixed at
 * construction, while x or the view arrives as the call argument.
 */
package app.zaldelor;

import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorDebugActivity;
import info.velreto.braintraining.ui.games.zalrolor.ZalroLorActivity;

import java.util.Collection;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.GameBoardBinding;

import app.zalrolor.ChoiceView;

import app.util.Unit;

import app.coroutine.CsvReader;

import ranges.IntProgression;

import ranges.IntProgressionIterator;

import lambda.LambdaBase;

import functions.Function1;

import checks.Intrinsics;

/**
 * Two unrelated callbacks share this class. The activity is cast according to mode, so it must be
 * ZaldeLorDebugActivity for mode 0 and ZalroLorActivity otherwise.
 */
public final class ZaldeLorDebugActionHandler extends LambdaBase implements Function1 {
    public final int mode;
    public final AppCompatActivity activity;
    /**
     * In mode 0 this is the second grid coordinate. In other modes it is the index in choiceViews
     * that gets cleared.
     */
    public final int position;

    public ZaldeLorDebugActionHandler(AppCompatActivity activity, int position, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }

    public final Object invoke(Object obj) {
        int mode = this.mode;
        int position = this.position;
        AppCompatActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int x = ((Number) obj).intValue();
                int count = 0;
                // z walks the progression from CsvReader.until(0, 5), the same z indices 0 to 4
                // that the cell click listener writes.
                IntProgression range = CsvReader.until(0, 5);
                ZaldeLorDebugActivity debugActivity = (ZaldeLorDebugActivity) activity;
                // An empty range skips the loop, and the result is "0".
                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                    IntProgressionIterator iterator = range.iterator();
                    count = 0;
                    while (iterator.hasNext) {
                        int z = iterator.nextInt();
                        // count rises once per non-null cell, and the negative test only catches
                        // int overflow. Example: cells at z 3 and 4 filled returns "2".
                        if (debugActivity.grid.get(x, position, z) != null && ++count < 0) {
                            Intrinsics.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return String.valueOf(count);
            }
            default: {
                ChoiceView choiceView = (ChoiceView) obj;
                Intrinsics.checkNotNullParameter(choiceView, "it");
                ZalroLorActivity memoryActivity = (ZalroLorActivity) activity;
                GameBoardBinding gameBoardBinding = memoryActivity.binding;
                // Removing the view and nulling its slot together keeps choiceViews in step with
                // what frameView shows.
                if (gameBoardBinding != null) {
                    gameBoardBinding.frameView.removeView(choiceView);
                    memoryActivity.choiceViews.set(position, null);
                    return Unit.INSTANCE;
                }
                // A binding that was never set throws UninitializedPropertyAccessException naming
                // binding; the throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
