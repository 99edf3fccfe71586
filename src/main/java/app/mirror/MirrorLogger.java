package app.mirror;

import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import app.matrix.MutableGrid2D;
import app.prefs.MirrorPrefs;

public final class MirrorLogger {
    public final MirrorPrefs service;

    public MirrorLogger(MirrorPrefs service) {
        this.service = service;
    }

    public static void sendMirror(MutableGrid2D board) {
        // Rows are separated by newlines, and cells within a row are joined with no separator.
        String text = CollectionsKt.joinToString(board.data3, "\n", "", "", -1, "...", null);
        // the labelled message text is handed to the logger with an empty argument list
        text = "[mirror]\n".concat(text);
        Timber.Forest.getClass();
        Timber.Forest.d(text, new Object[0]);
    }
}
