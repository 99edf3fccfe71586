/*
 * Routes the avoidance game's callbacks to the activity. One class serves many listeners, and the
 * int kind chosen at construction decides which branch of invoke runs, so each instance acts as a
 * different handler. Obstacle-removal kinds free vehicle slots, and the start-line and
 * checkered-line kinds react to those views' callbacks. The Unit-taking kinds go through
 * handleEvent, which builds the game area's views, starts and stops the game loop, and drives the
 * engine sounds. Kind 12 must run before the kinds that read the fields it sets; kind 11 throws if
 * objectManager is still unset.
 */
package app.avoidance;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.avoidance2.AvoidanceCarView;
import app.avoidance2.CheckeredLineView;
import app.avoidance2.DashedLineView;
import app.avoidance2.HeartEffectView;
import app.avoidance2.HeartView;
import app.avoidance2.Obstacle;
import app.avoidance2.RoadBorderView;
import app.avoidance2.RoadView;
import app.avoidance2.RockView;
import app.avoidance2.StartLineView;
import app.binding.AchievementItemBinding2;
import app.binding.GameScreenBinding;
import kotlinx.coroutines.Job;
import app.geometry.CGRect;
import app.geometry.CGSize;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.ViewUtils;

import androidx.lifecycle.LifecycleOwnerKt;
import com.bumptech.glide.DimensionUtils;
import com.bumptech.glide.AvoidanceLevelLoader;
import androidx.lifecycle.ViewModelKt;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 1 so Kotlin code can take it as a one-argument function; the runtime
 * type of that argument depends on kind.
 */
public final class AvoidanceCallback extends Lambda implements Function1 {

    /**
     * Selects the branch in both invoke and handleEvent. Kinds 3 and 18 are created inside kind 12
     * for the start line and the checkered line, and any value above 17 reaches the default of
     * invoke.
     */
    public final int kind;

    public final AvoidanceActivity activity;

    public AvoidanceCallback(AvoidanceActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Runs the Unit-argument kinds, 5 to 8 and 12 to 17; kind 17, and any value not listed, falls
     * to the default. The argument is only null-checked and carries no data.
     */
    public final void handleEvent(Unit value) {
        switch (this.kind) {
            case 5: {
                Intrinsics.checkNotNullParameter(value, "it");
                // Launched in the activity's lifecycle scope, so the coroutine is cancelled when
                // the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvoidanceStartContinuation(this.activity, null));
                return;
            }

            case 6: {
                Intrinsics.checkNotNullParameter(value, "it");
                AchievementItemBinding2 binding = this.activity.binding;
                // binding is a lateinit property: the Intrinsics call throws
                // UninitializedPropertyAccessException when it is unset, so the throw null after
                // it is never reached. The same pattern repeats for every binding read below.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = binding.root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                // Shakes the whole root layout rather than only the game area.
                ViewUtils.shake(constraintLayout, false, 15);
                return;
            }

            case 7: {
                Intrinsics.checkNotNullParameter(value, "it");
                SoundPlayer soundPlayer = this.activity.getEngineSoundPlayer();
                // The sound player itself is the coroutine scope here, so this sound job follows
                // the player's lifetime rather than the activity's.
                BuildersKt.launch(soundPlayer, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollisionSoundContinuation(soundPlayer, null));
                return;
            }

            case 8: {
                Intrinsics.checkNotNullParameter(value, "it");
                SoundPlayer soundPlayer = this.activity.getEngineSoundPlayer();
                BuildersKt.launch(soundPlayer, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DecisionSoundContinuation(soundPlayer, null));
                return;
            }

            // Lays out the game from the game area's measured size: every dimension below derives
            // from its width and height, so running this before the area is laid out would give
            // zero sizes.
            case 12: {
                Intrinsics.checkNotNullParameter(value, "it");
                AchievementItemBinding2 binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float width = ((FrameLayout) binding.gameArea).getWidth();
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float height = ((FrameLayout) binding.gameArea).getHeight();
                this.activity.gameAreaSize = new CGSize(width, height);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // One unit is a seventy-second of the area height; a 1440-pixel-tall area gives a
                // unit of 20 pixels.
                this.activity.unitSize = ((FrameLayout) binding.gameArea).getHeight() / 72.0f;
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float areaWidth = ((FrameLayout) binding.gameArea).getWidth();
                float margin = this.activity.margin;
                float two = 2;
                // Four equal cells fill the width between the two side margins: with a width of
                // 1080 and a margin of 40, cellWidth is (1080 - 80) / 4 = 250.
                this.activity.cellWidth = (areaWidth - margin * two) / 4;
                // objectManager is created before any view; the generateLevel call at the end of
                // this case depends on it.
                this.activity.objectManager = new AvoidanceLevelLoader(this.activity);
                // The car is 60% of a cell wide and twice that tall, which is 150 by 300 for a
                // cell of 250.
                float newWidth = this.activity.cellWidth * 0.6f;
                float newHeight = two * newWidth;
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Car top edge: the car sits at the bottom of the area, lifted by 24dp.
                float f3 = ((FrameLayout) binding.gameArea).getHeight() - newHeight - DimensionUtils.dpToPx(this.activity, 24);
                CGRect carFrame = new CGRect(0.0f, f3, newWidth, newHeight);
                AvoidanceCarView car = new AvoidanceCarView(this.activity, carFrame, this.activity.margin, this.activity.cellWidth);
                // Z order used across this case: rocks at 3, car at 6, heart effect at 7, so the
                // heart effect draws over the car and the car over the rocks.
                car.setTranslationZ(6.0f);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.gameArea).addView(car);
                this.activity.car = car;

                CGSize cGSize = this.activity.gameAreaSize;
                if (cGSize == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gameAreaSize");
                    throw null;
                }
                // the road is drawn taller than the game area
                float roadHeight = cGSize.height * 1.2f;
                CGSize roadSize = new CGSize(cGSize.width, roadHeight);
                RoadView road = new RoadView(this.activity, roadSize, this.activity.margin, this.activity.cellWidth);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.gameArea).addView(road);
                this.activity.road = road;

                // The car was assigned just above, so this branch runs whenever this case does.
                AvoidanceCarView avoidanceCarView = this.activity.car;
                if (avoidanceCarView != null) {
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Start-line height is three twenty-sevenths of the width inside the margins,
                    // so 1000 / 27 * 3 is about 111 for the example above.
                    float lineHeight = (((FrameLayout) binding.gameArea).getWidth() - this.activity.margin * two) / 27 * 3;
                    // The line starts one road line width inside the left margin and, in the width
                    // computed below, is two line widths narrower than the inner width, so it
                    // spans only between the road's edge lines.
                    float lineX = road.getLineWidth() + this.activity.margin;
                    // Centres the start line vertically on the car's top edge.
                    float lineY = avoidanceCarView.getFrame().y - lineHeight / two;
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    float lineWidth = ((FrameLayout) binding.gameArea).getWidth() - this.activity.margin * two - road.getLineWidth() * two;
                    CGRect lineFrame = new CGRect(lineX, lineY, lineWidth, lineHeight);
                    // Kind 3 makes the start line's callback clear activity.startLine when it
                    // fires.
                    AvoidanceCallback cb = new AvoidanceCallback(this.activity, 3);
                    StartLineView startLine = new StartLineView(this.activity, lineFrame, cb);
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.gameArea).addView(startLine);
                    this.activity.startLine = startLine;
                }

                // Six rocks are created up front, each 0.8 cell square (200 for a cell of 250),
                // and placed just above the visible area at y equal to minus their size.
                int i = 0;
                while (i < 6) {
                    i++;
                    float f5 = this.activity.cellWidth * 0.8f;
                    RockView rockView = new RockView(this.activity, new CGRect(0.0f, -f5, f5, f5));
                    rockView.setTranslationZ(3.0f);
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.gameArea).addView(rockView);
                    this.activity.rocks.add(rockView);
                }

                // Two hearts, then one heart effect, two road borders and one dashed line follow;
                // each is added to the game area and recorded in its activity list.
                int i3 = 0;
                while (i3 < 2) {
                    i3++;
                    HeartView heartView = this.activity.createHeart();
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.gameArea).addView(heartView);
                    this.activity.hearts.add(heartView);
                }

                // The heart effect is 0.7 cell square and also starts just above the visible area.
                float f6 = this.activity.cellWidth * 0.7f;
                HeartEffectView heartEffectView = new HeartEffectView(this.activity, new CGRect(0.0f, -f6, f6, f6));
                heartEffectView.setTranslationZ(7.0f);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.gameArea).addView(heartEffectView);
                this.activity.heartEffects.add(heartEffectView);

                int i4 = 0;
                while (i4 < 2) {
                    i4++;
                    RoadBorderView roadBorderView = this.activity.createRoadBorder();
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.gameArea).addView(roadBorderView);
                    this.activity.roadBorders.add(roadBorderView);
                }

                DashedLineView dashedLineView = this.activity.createDashedLine();
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.gameArea).addView(dashedLineView);
                this.activity.dashedLines.add(dashedLineView);

                AvoidanceCarView car2 = this.activity.car;
                if (car2 != null) {
                    RoadView road2 = this.activity.road;
                    if (road2 != null) {
                        binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Checkered-line height is two thirteenths of the road width between its
                        // edge lines; the frame below places it at y equal to minus that height,
                        // fully above the area.
                        float v6 = (((FrameLayout) binding.gameArea).getWidth() - this.activity.margin * two - road2.getLineWidth() * two) / 13 * two;  // line height
                        float x = road2.getLineWidth() + this.activity.margin;
                        binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        float v5 = ((FrameLayout) binding.gameArea).getWidth() - this.activity.margin * two - road2.getLineWidth() * two;
                        CGRect checkeredFrame = new CGRect(x, -v6, v5, v6);

                        // The car's top y goes to the checkered line together with a kind 18
                        // callback, which launches the view-model cleanup in invoke.
                        float y = car2.getFrame().y;

                        AvoidanceCallback cb = new AvoidanceCallback(this.activity, 18);
                        CheckeredLineView checkered = new CheckeredLineView(
                                this.activity,
                                checkeredFrame,
                                y,
                                cb
                        );

                        binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) binding.gameArea).addView(checkered);
                        this.activity.checkeredLine = checkered;
                    }
                }

                AvoidanceLevelLoader loader2 = this.activity.objectManager;
                if (loader2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("objectManager");
                    throw null;
                }
                // Generates the first level; this needs objectManager, which was assigned earlier
                // in this case.
                loader2.generateLevel(90L, 60L, 1);
                return;
            }

            case 13: {
                Intrinsics.checkNotNullParameter(value, "it");
                SoundPlayer soundPlayer = this.activity.getEngineSoundPlayer();
                SoundSetting idling = (SoundSetting) soundPlayer.getSoundSettingsByClip().get(R.raw.car_idling);
                // When no setting exists for the idling clip, only the game loop is started.
                if (idling != null) {
                    Job idlingJob = soundPlayer.idlingJob;
                    // An earlier idling job is cancelled before the new one is stored, so the
                    // field never loses track of a job that is still running.
                    if (idlingJob != null) {
                        idlingJob.cancel(null);
                    }
                    long duration = idling.duration;
                    soundPlayer.idlingJob = BuildersKt.launch(soundPlayer, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IdlingSoundContinuation(duration, soundPlayer, null));
                }
                // The game loop's Job is kept in loopJob so that case 14 can cancel it.
                this.activity.loopJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvoidanceLoop(this.activity, 16666666L, null));
                return;
            }

            case 14: {
                Intrinsics.checkNotNullParameter(value, "it");
                Job loop = this.activity.loopJob;
                if (loop != null) {
                    loop.cancel(null);
                }
                // Clearing loopJob after cancelling leaves no finished job behind for a later
                // cancel.
                this.activity.loopJob = null;
                return;
            }

            // Stops the idling sound on two fronts: the job that plays it and the clip itself.
            case 15: {
                Intrinsics.checkNotNullParameter(value, "it");
                SoundPlayer soundPlayer = this.activity.getEngineSoundPlayer();
                Job idlingJob = soundPlayer.idlingJob;
                if (idlingJob != null) {
                    idlingJob.cancel(null);
                }
                soundPlayer.stopSound(R.raw.car_idling);
                return;
            }

            case 16: {
                Intrinsics.checkNotNullParameter(value, "it");
                SoundPlayer soundPlayer = this.activity.getEngineSoundPlayer();
                BuildersKt.launch(soundPlayer, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EngineSoundContinuation(soundPlayer, null));
                // The engine sound runs in the player's scope and spawning runs in the activity's
                // lifecycle scope; the two launches are independent of each other.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvoidanceSpawnContinuation(this.activity, null));
                return;
            }

            // Reached by kind 17 and any kind not listed; arms the checkered line only if case 12
            // created one.
            default: {
                Intrinsics.checkNotNullParameter(value, "it");
                CheckeredLineView checkeredLine = this.activity.checkeredLine;
                if (checkeredLine != null) {
                    checkeredLine.setActive(true);
                }
                return;
            }
        }
    }

    /**
     * Frees the vehicle's slot by writing null at its id instead of removing the entry, so the
     * indexes of the other vehicles stay unchanged.
     */
    public final void onVehicleRemoved(Obstacle obstacle) {
        Intrinsics.checkNotNullParameter(obstacle, "view");
        this.activity.vehicles.set(obstacle.getVehicleId(), null);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast of obj in each branch must match the kind, or a ClassCastException results.
        switch (this.kind) {
            // Kinds 0, 1, 2 and 4 are obstacle-removal callbacks and behave the same.
            case 0: {
                onVehicleRemoved((Obstacle) obj);
                return Unit.INSTANCE;
            }

            case 1: {
                onVehicleRemoved((Obstacle) obj);
                return Unit.INSTANCE;
            }

            case 2: {
                onVehicleRemoved((Obstacle) obj);
                return Unit.INSTANCE;
            }

            // Kind 3: the start line's callback fired, so the activity drops its reference to it.
            case 3: {
                Intrinsics.checkNotNullParameter((StartLineView) obj, "it");
                this.activity.startLine = null;
                return Unit.INSTANCE;
            }

            case 4: {
                onVehicleRemoved((Obstacle) obj);
                return Unit.INSTANCE;
            }

            case 5:
            case 6:
            case 7:
            case 8: {
                handleEvent((Unit) obj);
                return Unit.INSTANCE;
            }

            case 9: {
                // Kind 9 receives a Long and shows it, formatted by ViewUtils.formatTime, in the
                // game screen's time text.
                Long it = (Long) obj;
                AchievementItemBinding2 binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView time = (LogoTypeJpTextView) ((GameScreenBinding) binding.gameScreen).time;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                time.setText(ViewUtils.formatTime(it.longValue()));
                return Unit.INSTANCE;
            }

            case 10: {
                // Kind 10 receives a pair of numbers; the first goes to spawnVehicle as an int and
                // the second as a long.
                Pair request = (Pair) obj;
                Intrinsics.checkNotNullParameter(request, "<name for destructuring parameter 0>");
                AvoidanceActivity.spawnVehicle(this.activity, ((Number) request.getFirst()).intValue(),
                        ((Number) request.getSecond()).longValue());
                return Unit.INSTANCE;
            }

            case 11: {
                Boolean flag = (Boolean) obj;
                // Kind 11 copies a Boolean into the level loader and throws if case 12 has not yet
                // created objectManager.
                AvoidanceLevelLoader loader = this.activity.objectManager;
                if (loader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("objectManager");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(flag, "it");
                loader.flag = flag;
                return Unit.INSTANCE;
            }

            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17: {
                handleEvent((Unit) obj);
                return Unit.INSTANCE;
            }

            // Kinds 18 and above receive the checkered line view; the cleanup runs in the view
            // model's scope, so it is tied to the view model's lifetime rather than the
            // activity's.
            default: {
                Intrinsics.checkNotNullParameter((CheckeredLineView) obj, "it");
                AvoidanceViewModel viewModel = this.activity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanupContinuation(viewModel, null));
                return Unit.INSTANCE;
            }
        }
    }
}
