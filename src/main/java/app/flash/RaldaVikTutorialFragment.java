/*
 * Shows the first drag-number tutorial step. It inflates the layout and sets the instruction
 * string. Once the view is up, it passes the view and this fragment to setupDragBoard. QUESTION is
 * the fixed board for this step: nested lists of blocks, with null for empty cells, converted into
 * a mutable grid by DateUtils.toMutableGrid2D.
 */
package app.flash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.raldavik.RaldaVikBlock;
import app.raldavik.RaldaVikQuestion;
import app.geometry.MatrixPoint;

import info.velreto.braintraining.R;

import java.util.List;
import app.util.DateUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RaldaVikTutorialFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false for attachToRoot leaves adding the view to the fragment machinery;
        // attaching here as well would give the view two parents and throw.
        View view = inflater.inflate(R.layout.fragment_tutorial_drag_number, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026number, container, false)");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The superclass call comes before the view is touched, keeping the fragment's own view
        // setup ahead of this code.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(com.vungle.ads.R.id.text)).setText(getString(R.string.tutorial_drag_number1));
        // Posting runs the board setup later on the main thread, after onViewCreated returns and
        // the view has been attached. Code that needs the view's final size depends on that delay.
        view.post(() -> CardSequenceCoroutineKt.setupDragBoard(view, this));
    }

    // Tutorial board: a full first row and a partly empty second row.
    public static final RaldaVikQuestion QUESTION = new RaldaVikQuestion(DateUtils.toMutableGrid2D((List) CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new RaldaVikBlock[]{
                        new RaldaVikBlock(5, new MatrixPoint(0, 0)),
                        new RaldaVikBlock(2, new MatrixPoint(1, 0)),
                        new RaldaVikBlock(7, new MatrixPoint(2, 0)),
                        new RaldaVikBlock(4, new MatrixPoint(3, 0)),
                        new RaldaVikBlock(8, new MatrixPoint(4, 0))}),
        CollectionsKt.listOf(new RaldaVikBlock[]{
                null,
                new RaldaVikBlock(1, new MatrixPoint(0, 1)),
                null,
                new RaldaVikBlock(4, new MatrixPoint(1, 1))})})));
}
