/*
 * Lays out one note as a frame holding an oval view placed at (xPos, yPos). When the note has
 * ties, the frame also holds a second oval for the first tied note and a tie image. Every size
 * scales from ovalHeight, and whether ties exist decides the frame's width and height.
 */
package app.piano3;

import android.widget.FrameLayout;
import android.widget.ImageView;

import app.history.enums2.PianoNote;
import app.util.ViewUtils;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.piano.game.PianoActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoteLayout extends FrameLayout {
  public final PianoNote note;
  public final int ovalHeight;
  public final PianoNoteView mainOval;
  public final PianoNoteView chordOval;
  public final boolean flipped;

  public NoteLayout(
      PianoActivity activity,
      PianoNote note,
      int xPos,
      int yPos,
      int ovalHeight,
      boolean flipped) {
    super(activity);
    this.note = note;
    this.ovalHeight = ovalHeight;
    this.flipped = flipped;

    List<PianoNote> ties = note.ties;
    // With no ties the frame is 9/5 by 12/5 of ovalHeight, using integer division; with ovalHeight
    // 50 that is 90 by 120.
    if (ties.isEmpty()) {
      ViewUtils.setFrame(
          this, xPos, yPos, ovalHeight * 9 / 5, ovalHeight * 12 / 5);
      chordOval = null;
    } else {
      // With ties the frame grows to 17/5 wide and 135/50 high to fit the second oval and the tie
      // below it; with ovalHeight 50 that is 170 by 135. The tie then spans y 124 to 135.
      ViewUtils.setFrame(
          this, xPos, yPos, ovalHeight * 17 / 5, ovalHeight * 135 / 50);
      chordOval =
              new PianoNoteView(
                      activity, (PianoNote) CollectionsKt.first(ties), ovalHeight * 8 / 5, ovalHeight, flipped);
      addView(chordOval);
      ImageView tie = new ImageView(activity);

      tie.setImageResource(R.drawable.piano_tie);
      ViewUtils.setFrame(
          tie,
          ovalHeight / 5,
          ovalHeight * 124 / 50,
          ovalHeight * 113 / 50,
          ovalHeight * 11 / 50);
      addView(tie);
    }
    // The main oval is added last, so it draws above the chord oval and the tie.
    mainOval = new PianoNoteView(activity, note, 0, ovalHeight, flipped);
    addView(mainOval);
  }

  public final PianoNote getNote() {
    return this.note;
  }

  public final int getOvalHeight() {
    return this.ovalHeight;
  }
}
