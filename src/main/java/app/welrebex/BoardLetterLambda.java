package app.welrebex;

import app.geometry.MatrixPoint;
import app.matrix.Grid2D;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import words.WordBoard;

/** A traced path's cell as its letter on the board (joined into the submitted word). */
public final class BoardLetterLambda extends Lambda implements Function1 {
    public final WordBoard board;

    public BoardLetterLambda(WordBoard board) {
        super(1);
        this.board = board;
    }

    @Override
    public Object invoke(Object point) {
        return String.valueOf(((Grid2D) board.grid).getAt((MatrixPoint) point));
    }
}
