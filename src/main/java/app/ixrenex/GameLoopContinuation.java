/*
 * Runs one frame of a side-scrolling game on a PellaZoActionView. It animates the player and moves
 * it under gravity, scrolls the walls left and removes those that leave the screen, scrolls the
 * trees at half speed with wrap-around, and spawns walls on a frame schedule. It then either
 * steers the player (auto-play) or tests for a collision with a wall. All state is read from and
 * written to fields of the view that SetupRunnable sets up. The body never suspends, so each call
 * advances the game by exactly one frame.
 */
package app.ixrenex;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;

import kotlin.sequences.Sequence;

import colors.ColorUtils;

import androidx.core.view.ViewGroupKt;
import app.util.ViewUtils;
import kotlin.ResultKt;

import kotlin.ranges.RangesKt;

import app.geometry.Rect;
import app.geometry.Size;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.pellazo.view.PellaZoActionView;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;


import kotlin.sequences.SequencesKt;

public final class GameLoopContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PellaZoActionView gameView;
  public GameLoopContinuation(PellaZoActionView gameView, Continuation completion) {
    super(2, completion);
    this.gameView = gameView;
  }
  @Override public final Continuation create(Object value, Continuation completion) {
    return new GameLoopContinuation(gameView, completion);
  }
  @Override public final Object invoke(Object p1, Object p2) {
    ((GameLoopContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }
  @Override public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PellaZoActionView v = gameView;
        // Update player #######################################################
        PlayerSprite player = v.player;
        Object nearestWall = null;
        if (player != null) {
          // animFrame counts from 0 to 8. When it reaches 9 it resets and flips animAlt, so the
          // player's image alternates every 9 frames.
          if (++player.animFrame == 9) {
            player.animFrame = 0;
            player.setImageDrawable((player.animAlt ^= true) ? player.normalDrawable : player.hitDrawable);
          }

          // Gravity is added to velocity every frame. y is then clamped between 0 and parentHeight
          // minus the sprite's height, but velocity itself is left unchanged by the clamp.
          player.velocity += player.gravity;
          player.setY(Math.min(Math.max(player.getY() + player.velocity, 0f), player.parentHeight - player.getHeight()));

          // hitTimer counts down the invulnerability frames set by a collision. When it reaches 0,
          // the collision tint is removed.
          int hitTimer = player.hitTimer;
          if (hitTimer > 0) {
            hitTimer--;
            player.hitTimer = hitTimer;
            if (hitTimer <= 0) {
              if (Build.VERSION.SDK_INT >= 29) {
                player.setColorFilter(null);
              } else {
                player.clearColorFilter();
              }
            }
          }
        }

        // Update walls - move left ############################################
        Iterator movingWalls = SequencesKt.toList(SequencesKt.filter(ViewGroupKt.getChildren(v), child -> child instanceof WallSprite)).iterator();
        // The walls are first copied into a list, so that removing one does not change the child
        // list while it is being walked. A wall is handed to removeDelayed once its x passes its
        // own negative width.
        while (movingWalls.hasNext()) {
          View wall = (WallSprite) movingWalls.next();
          float speed = v.speed;
          wall.setX(wall.getX() - speed);
          if (wall.getX() < -wall.getWidth()) {
            ViewUtils.removeDelayed(wall, 0L);
          }
        }

        // Update trees - move left at half speed ##############################
        for (Object element : (Iterable) v.trees) {
          View tree = (TreeSprite) element;
          // Each tree moves at half the wall speed. Once a tree is entirely off the left edge it
          // jumps to x = its width. For a 1000-wide tree at x = -1001, the new x is 1000, so the
          // two full-width trees take turns.
          float x = tree.getX() - v.speed / 2;
          if (!(x >= -tree.getWidth())) {
            x = tree.getWidth();
          }

          tree.setX(x);
        }

        // Every 180 frames, at most once per second, spawn walls.
        if (v.frameCount % 180L == 179L && System.currentTimeMillis() - v.lastWallTime >= 1000L) {
          v.lastWallTime = System.currentTimeMillis();
          // There is a 20% chance of a single wall rising from the bottom. Its height is height ×
          // (0.3 + 0.45 × level/20), capped at wallSize.height. With a view height of 1000 and
          // level 10, that is 300 + 225 = 525, placed at y = 475.
          if (Random.Default.nextInt(100) < 20) {
            Size wallSize = v.wallSize();
            float levelRatio = v.level / 20.0F;
            float baseHeight = v.getHeight() * 0.3F;
            int leftoverHeight = Math.min((int) (v.getHeight() * 0.45F * levelRatio + baseHeight), wallSize.height);
            v.addWall(v.getHeight() - leftoverHeight, wallSize);
          } else {
            PlayerSprite playerSprite = v.player;
            if (playerSprite != null) {
              // The gap shrinks linearly as level rises and bottoms out at 2.5 player heights from
              // level 20 on. With a height of 1000, a player of 166 and level 0, the gap is 350 +
              // 415 = 765, leftoverHeight is 235, and gapx is drawn from 83 up to but not
              // including 152. Random.nextInt(from, until) needs until > from, so leftoverHeight
              // must exceed twice setHeight.
              float gapRatio = Math.max(20 - v.level, 0) / 20.0F;
              double minGapHeight = (int) (playerSprite.getHeight() * 2.5);
              int gapOffsetMax = (int) (v.getHeight() * 0.35 * gapRatio + minGapHeight);
              int leftoverHeight = v.getHeight() - gapOffsetMax;
              int setHeight = (int) (playerSprite.getHeight() * 0.5);
              int gapx = Random.Default.nextInt(setHeight, leftoverHeight - setHeight);
              Size wallSize = v.wallSize();
              // The upper wall ends at leftoverHeight - gapx and the lower wall starts at height -
              // gapx, so the opening between them is always gapOffsetMax.
              v.addWall(leftoverHeight - gapx - wallSize.height, wallSize);
              v.addWall(v.getHeight() - gapx, wallSize);
            }
          }
        }

        if (v.autoPlay) {
          PlayerSprite playerSprite = v.player;
          if (playerSprite != null) {
            // In auto-play, walls whose x lies between the player's x minus its width and 70% of
            // the view width (exclusive) count as ahead. The search picks the one with the largest
            // y, which is the lowest on screen.
            IntRange gap = RangesKt.until((int) playerSprite.getX() - playerSprite.getWidth(), v.getWidth() * 7 / 10);
            Sequence<View> walls = SequencesKt.filter(ViewGroupKt.getChildren(v), child -> child instanceof WallSprite);
            Function1<View, Boolean> inGap = wall -> gap.contains((int) wall.getX());
            Sequence<View> wallsAhead = SequencesKt.filter(walls, inGap);
            Iterator iterator = wallsAhead.iterator();
            // Pick the wall ahead with the largest y.
            if (iterator.hasNext()) {
              nearestWall = iterator.next();
              if (iterator.hasNext()) {
                float maxY = ((WallSprite) nearestWall).getY();
                do {
                  Object next = iterator.next();
                  float y = ((WallSprite) next).getY();
                  if (Float.compare(maxY, y) < 0) {
                    nearestWall = next;
                    maxY = y;
                  }
                } while (iterator.hasNext());
              }
            }

            View wall = (WallSprite) nearestWall;
            float jumpSpeed = playerSprite.jumpSpeed;
            // Setting velocity to -jumpSpeed makes the player jump. With no wall ahead, the player
            // jumps whenever it is below mid-height. With a wall ahead, it jumps once its y passes
            // the wall's top minus 1.5 player heights.
            if (wall == null) {
              if ((int) playerSprite.getY() > v.getHeight() / 2) {
                playerSprite.velocity = -jumpSpeed;
              }
            } else if ((int) playerSprite.getY() > (int) wall.getY() - playerSprite.getHeight() * 3 / 2) {
              playerSprite.velocity = -jumpSpeed;
            }
          }
        } else {
          PlayerSprite playerSprite = v.player;
          // Collisions are tested only while the player is not invulnerable, that is, while
          // hitTimer is 0.
          if (playerSprite != null && !(playerSprite.hitTimer > 0)) {
            Rect collisionFrame = playerSprite.getCollisionFrame();
            for (Iterator iterator = ViewGroupKt.getChildren(v).iterator(); iterator.hasNext();) {
              View it = (View) iterator.next();
              if (it instanceof WallSprite) {
                WallSprite wall = (WallSprite) it;
                // Skip walls that have not been positioned yet.
                if (wall.getX() == 0f && wall.getY() == 0f) {
                  continue;
                }

                Rect wallFrame = Rect.copyWith(wall.getFrame(), (int) wall.getX(), (int) wall.getY(), 12);
                int left = collisionFrame.x;
                int wallWidth = wallFrame.width;
                int wallX = wallFrame.x;
                // The horizontal overlap test includes the edges. For the vertical test, a hit
                // needs the player's top edge or bottom edge to lie within the wall's y range,
                // ends included.
                if (left <= wallWidth + wallX && left + collisionFrame.width >= wallX) {
                  IntRange wallYRange = new IntRange(wallFrame.y, wallFrame.height + wallFrame.y);
                  int top = collisionFrame.y;
                  if (!wallYRange.contains(top) && !wallYRange.contains(top + collisionFrame.height)) {
                    continue;
                  }

                  // A hit gives 120 invulnerable frames, tints the player and calls onCollision.
                  // The loop then breaks, so at most one hit counts per frame.
                  playerSprite.hitTimer = 120;
                  ColorUtils.applyTint(playerSprite, ContextCompat.getColor(playerSprite.getContext(), R.color.dual_task_player_collision_blend));
                  v.onCollision.invoke();
                  break;
                }
              }
            }
          }
        }

        return Unit.INSTANCE;
  }
}
