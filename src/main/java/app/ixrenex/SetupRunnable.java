/*
 * Finishes setting up a PellaZoActionView with values that depend on the view's measured size, so
 * it is only useful once width and height are non-zero. It stores the collision callback and the
 * auto-play flag, sets the base speed from the width, and adds the player and two full-width
 * trees. It then makes the view its own touch listener and applies the starting level and frame
 * count that GameLoopContinuation reads.
 */
package app.ixrenex;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import app.geometry.Rect;

import info.velreto.braintraining.ui.games.pellazo.view.PellaZoActionView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SetupRunnable implements Runnable {                   // Finish the layout setup once the view has a measurable size.

  public final PellaZoActionView view;                // The view receiving the posted setup work.

  public final Function0 onCollision;            // Called when a wall collides with the player.

  public final boolean autoPlay;  public final int level;  public final long startTime;     // Auto-play flag, starting level and starting frame count.

  public SetupRunnable(PellaZoActionView view, Function0 onCollision, boolean autoPlay, int level, long startTime) {
    this.view = view;
    this.onCollision = onCollision;
    this.autoPlay = autoPlay;
    this.level = level;
    this.startTime = startTime;
  }

  @Override
  public final void run() {
    PellaZoActionView view = this.view;
    Intrinsics.checkNotNullParameter(view, "this$0");
    Function0 onCollision = this.onCollision;
    Intrinsics.checkNotNullParameter(onCollision, "$onCollision");
    view.onCollision = onCollision;
    view.autoPlay = autoPlay;
    // The speed is width/196.5 pixels per frame, so a width of 1080 gives about 5.5.
    view.speed = view.baseSpeed = view.getWidth() / 196.5F;
    // The player is a square one sixth of the view's height, placed at x = width/20 with its
    // bottom at 3/5 of the height. With a height of 1200, the square is 200 and y is 520.
    int size = view.getHeight() / 6;
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    int x = view.getWidth() / 20;
    int y = view.getHeight() * 3 / 5 - size;
    Rect playerFrame = new Rect(x, y, size, size);
    int parentHeight = view.getHeight();
    PlayerSprite player = new PlayerSprite(context, playerFrame, parentHeight);
    view.addView(player);
    view.player = player;
    // The tree height keeps a 192:1560 ratio to the width, so a width of 1080 gives 132. The trees
    // are bottom-aligned and placed at x = 0 and x = width so the wrap-around in
    // GameLoopContinuation can alternate them.
    int treeHeight = view.getWidth() * 192 / 1560;
    Iterable positions = (Iterable) CollectionsKt.listOf(new Integer[]{0, view.getWidth()});
    ArrayList trees = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));

    for (Number position : (Iterable<Number>) positions) {
      int treeX = position.intValue();
      Context treeContext = view.getContext();
      Intrinsics.checkNotNullExpressionValue(treeContext, "context");
      int treeY = view.getHeight() - treeHeight;
      int width = view.getWidth();
      TreeSprite tree = new TreeSprite(treeContext, new Rect(treeX, treeY, width, treeHeight));
      view.addView(tree);
      trees.add(tree);
    }

    view.trees = trees;
    view.setOnTouchListener(view);
    int level = this.level;
    // Level 1 keeps the base speed and leaves the view's level as it was. Any other level adds
    // 0.01 per level, so level 10 adds 0.1.
    if (level != 1) {
      view.level = level;
      view.speed = level * 0.01F + view.baseSpeed;
    }

    // The starting frameCount decides when the next %180 wall-spawn frame comes.
    view.frameCount = startTime;
  }
}
