package app.tutorial6;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.geometry.MatrixPoint;
import app.matrix.Grid2D;

import concentration.ConcentrationCard;
import flipcard.FlipCardView;

import info.velreto.braintraining.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * チュートリアル画面（concentration）のFragment
 */
public final class TutorialConcentrationFragment extends Fragment {

    // サンプルの盤面
    public static final Grid2D tutorialBoard = new Grid2D(CollectionsKt.listOf(
            CollectionsKt.listOf(
                new ConcentrationCard(0, new MatrixPoint(0, 0), R.drawable.ic_plant13, R.drawable.card_back1, true, false),
                new ConcentrationCard(1, new MatrixPoint(1, 0), R.drawable.ic_plant17, R.drawable.card_back1, true, false),
                new ConcentrationCard(2, new MatrixPoint(2, 0), R.drawable.ic_plant9, R.drawable.card_back1, true, false)
            ),
            CollectionsKt.listOf(
                new ConcentrationCard(3, new MatrixPoint(0, 1), R.drawable.ic_plant13, R.drawable.card_back1, true, false),
                new ConcentrationCard(4, new MatrixPoint(1, 1), R.drawable.ic_plant2, R.drawable.card_back1, true, false),
                new ConcentrationCard(5, new MatrixPoint(2, 1), R.drawable.ic_plant17, R.drawable.card_back1, true, false)
            ),
            CollectionsKt.listOf(
                new ConcentrationCard(6, new MatrixPoint(0, 2), R.drawable.ic_plant9, R.drawable.card_back1, true, false),
                new ConcentrationCard(7, new MatrixPoint(1, 2), R.drawable.ic_plant2, R.drawable.card_back1, true, false)
            )
    ));

    /**
     * Viewの作成
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     * @return View
     */
    @Nullable
    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        // Inflate without attaching: the fragment manager adds the returned view to the container
        // itself, so the container is used here only for layout params.
        View view = inflater.inflate(R.layout.fragment_tutorial_concentration, container, false);
        return view;
    }

    /**
     * Viewの初期化
     * @param view The View returned by onCreateView
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(
            @NotNull View view,
            @Nullable Bundle savedInstanceState)
    {
        // Let the base class finish its own setup before the view is changed.
        super.onViewCreated(view, savedInstanceState);

        // The lookup is made from the fragment's own inflated view. If the id is not found in it,
        // findViewById returns null and the next line throws.
        TextView textView = view.findViewById(R.id.text);
        textView.setText(getString(R.string.tutorial_concentration1));

        // Posting to the view queues the task on the UI thread. It runs after onViewCreated
        // returns, so the view is set up by then.
        view.post(() -> setupField(view));
    }

    /**
     * Lays the sample board out face up in the wrapper: a square as large as the wrapper's smaller
     * side, 14/15 of it split into cells by the column count and the rest left as an even margin.
     * The wrapper's height is set to the square after the cards are added.
     */
    private void setupField(View field) {
        FrameLayout outWrapper = field.findViewById(R.id.wrapper);
        int fieldSize = Math.min(outWrapper.getWidth(), outWrapper.getHeight());
        int cellSize = (fieldSize - fieldSize / 15) / tutorialBoard.columnCount();
        int remainHeight = (fieldSize - tutorialBoard.rowCount() * cellSize) / 2;
        int remainWidth = (fieldSize - tutorialBoard.columnCount() * cellSize) / 2;
        tutorialBoard.forEachIndexed((x, y, card) -> {
            int column = (Integer) x;
            int row = (Integer) y;
            FlipCardView cardView = new FlipCardView(requireContext(), (ConcentrationCard) card, new MatrixPoint(column, row),
                    column * cellSize + remainWidth, row * cellSize + remainHeight, cellSize);
            cardView.showFront();
            outWrapper.addView(cardView);
            return Unit.INSTANCE;
        });
        ViewGroup.LayoutParams params = outWrapper.getLayoutParams();
        params.height = fieldSize;
        outWrapper.setLayoutParams(params);
    }
}
