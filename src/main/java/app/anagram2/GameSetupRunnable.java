/*
 * Performs one setup step for a screen, chosen by kind, after casting target to the type that step
 * expects; pairing a kind with a target of another type fails with ClassCastException. Kinds 1, 2,
 * 4, 6 and the default read measured view sizes, so they give useful numbers only after layout.
 * Kind 0 fades a flash, 1 sizes move buttons and margin, 2 builds a debug button grid, 3 starts a
 * memory overlay and first round, 4 adds clouds, 5 plays an intro, 6 fires confetti, others add a
 * banner ad.
 */
package app.anagram2;

import app.zaldelor.ZaldeLorDebugCellClickListener;

import ad.LayoutMath;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cd.Intrinsics;

import com.bumptech.glide.DimensionUtils;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import d0.ContextCompat;

import app.device.DeviceEnvironment;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity;
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorDebugActivity;
import info.velreto.braintraining.ui.games.pellazo.PellaZoActivity;
import info.velreto.braintraining.ui.games.pellazo.view.PellaZoActionView;
import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity;
import info.velreto.braintraining.ui.games.gardatec.view.GardaTecView;
import info.velreto.braintraining.ui.result.ResultActivity;
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.Unit;

import kd.ArraysKt;
import kd.CollectionsKt;

import app.pellazo.PellaZoViewModel;

import app.avoidance.SideTapCallback;

import app.ixrenex.DelayedActionRunnable;
import app.ixrenex.PellaZoMemoryView;

import app.avoidance2.ListParams;

import nl.dionsegijn.konfetti.KonfettiView;

import app.tutorial.model.PellaZoMemoryQuestion;
import app.tutorial.model.SymbolColor;
import app.tutorial.model.SymbolShape;

import q7.ViewUtils;

import app.achievement.ClickAdapter;
import app.achievement.ClickReference;

import app.ads.AdManager;

import wd.Random;
import wd.RandomDefaults;

import app.matrix.Grid2D;

import app.geometry.CGRect;

// Deferred setup work for several screens, chosen by kind.
public final class GameSetupRunnable implements Runnable {

	/**
	 * Selects the branch of run; every value outside 0 to 6 takes the default ad branch.
	 */
	public final int kind;
	/**
	 * The object the chosen branch casts and configures; its runtime type must match kind.
	 */
	public final KeyEvent.Callback target;

	public GameSetupRunnable(KeyEvent.Callback target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		// Boxed zero reused in the confetti branch as the bottom edge of the spawn area.
		final Float zero = 0.0F;
		int i = this.kind;
		KeyEvent.Callback target = this.target;
		switch (i) {
			case 0: {
				final View cardView = (AnagramCardView) target;
				final View flash = cardView.findViewById(R.id.flash);
				// Fades the flash view to fully transparent over 150 ms.
				ViewUtils.animateAlpha(flash, 150L, 0.0F, null, 14);
				break;
			}
			case 1: {
				final AvoidanceActivity activity = (AvoidanceActivity) target;
				final int separatorWidth = ViewUtils.dimenPixels(activity, R.dimen.avoidance_move_button_separator_width);
				// Two equal buttons share the width left beside the separator; width 1080 and
				// separator 4 give (1080-4)/2 = 538 px each, integer division dropping any odd
				// pixel.
				final int buttonWidth = (activity.binding.rootView.getWidth() - separatorWidth) / 2;
				final int areaHeight = activity.binding.rootView.getHeight() - ViewUtils.dimenPixels(activity, R.dimen.game_header_height);
				// Height left after a game area 18/20 of the width at 9:16, evaluated left to
				// right in integers; width 1080 gives 1080*18/20*16/9 = 1728, so a 1770 px area
				// leaves 42 px.
				final int freeHeight = areaHeight - activity.binding.rootView.getWidth() * 18 / 20 * 16 / 9;
				final int minHeight = ViewUtils.dimenPixels(activity, R.dimen.avoidance_move_button_min_height);
				final int maxHeight = ViewUtils.dimenPixels(activity, R.dimen.avoidance_move_button_max_height);
				int clampedHeight = freeHeight;
				// Clamps into the min/max range; the max check runs last, so it wins if min
				// exceeds max. With 42 px free and a larger minimum, the minimum is used.
				if (freeHeight < minHeight) {
					clampedHeight = minHeight;
				}
				int buttonHeight = clampedHeight;
				if (clampedHeight > maxHeight) {
					buttonHeight = maxHeight;
				}
				final View container = (FrameLayout) activity.binding.contentContainer;
				final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
				// Fixes the container to the button height before the buttons are added inside it.
				layoutParams.height = buttonHeight;
				container.setLayoutParams(layoutParams);
				// The left button spans x 0 to buttonWidth; the true flag and callback kind 0 set
				// it apart from the right button built below with false and kind 1.
				final ListParams leftMoveButton = new ListParams(activity,
						new CGRect(0.0F, 0.0F, (float) buttonWidth, (float) buttonHeight),
						true, new SideTapCallback(activity, 0));
				((FrameLayout) activity.binding.contentContainer).addView(leftMoveButton);
				activity.leftMoveButton = leftMoveButton;
				final View separator = new View(activity);
				// The separator starts at x = buttonWidth, filling the gap between the two
				// buttons.
				ViewUtils.setBounds(separator, buttonWidth, 0, separatorWidth, buttonHeight);
				separator.setBackgroundColor(ContextCompat.getColor(activity, R.color.avoidance_move_button_separator));
				((FrameLayout) activity.binding.contentContainer).addView(separator);
				final ListParams rightMoveButton = new ListParams(activity,
						new CGRect((float) (buttonWidth + separatorWidth), 0.0F, (float) buttonWidth, (float) buttonHeight),
						false,
						new SideTapCallback(activity, 1));
				((FrameLayout) activity.binding.contentContainer).addView(rightMoveButton);
				activity.rightMoveButton = rightMoveButton;
				// The game area keeps a 9:16 ratio in the height left above the buttons.
				final int gameHeight = areaHeight - buttonHeight;
				// Half the width left beside that area, floored at one twentieth of the width;
				// width 1080, area 1770 and buttons 100 give gameHeight 1670, margin (1080-939)/2
				// = 70, which beats 54 and is kept.
				final int gameMargin = (activity.binding.rootView.getWidth() - gameHeight * 9 / 16) / 2;
				activity.sideMargin = Math.max(gameMargin, activity.binding.rootView.getWidth() / 20);
				break;
			}
			case 2: {
				final ZaldeLorDebugActivity activity = (ZaldeLorDebugActivity) target;
				final int verticalPadding = DimensionUtils.dpToPx(activity, 18);
				final int horizontalPadding = DimensionUtils.dpToPx(activity, 18);
				// Cells divide the root into 5 columns and 10 rows through LayoutMath; the height
				// first excludes 70 dp.
				final int cellWidth = LayoutMath.computeCellSize(horizontalPadding, 2, activity.binding.rootView.getWidth(), 5);
				final int cellHeight = LayoutMath.computeCellSize(verticalPadding, 2,
						activity.binding.rootView.getHeight() - DimensionUtils.dpToPx(activity, 70), 10);
				// Only the first grid of the cell model is mirrored; button rows follow its row
				// count and each row's own length, so ragged rows stay ragged.
				final Iterable rows = (Iterable) activity.cellModel.grids.get(0);
				final ArrayList buttonRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
				int rowIndex = 0;
				for (final Object row : rows) {
					final int nextRowIndex = rowIndex + 1;
					// Fails with an index overflow if the row counter wraps past
					// Integer.MAX_VALUE.
					if (rowIndex < 0) {
						Intrinsics.throwIndexOverflow();
						throw null;
					}
					final int size = ((List) row).size();
					final ArrayList buttons = new ArrayList<>(size);
					for (int column = 0; column < size; column++) {
						final Button button = new Button(activity);
						// A button at column c, row r sits at (c*cellWidth, r*cellHeight); column
						// 2, row 3 with 100x80 cells lands at (200, 240).
						ViewUtils.setBounds(button, column * cellWidth, rowIndex * cellHeight, cellWidth, cellHeight);
						button.setText("0");
						// Unit 1 is TypedValue dip, so the label is 28 dp.
						button.setTextSize(1, 28.0f);
						// Each listener captures its column, row and button, tying a click to its
						// cell.
						button.setOnClickListener(new ZaldeLorDebugCellClickListener(activity, column, rowIndex, button));
						((FrameLayout) activity.binding.gridContainer).addView(button);
						buttons.add(button);
					}
					buttonRows.add(buttons);
					rowIndex = nextRowIndex;
				}
				activity.grid = new Grid2D(buttonRows);
				break;
			}
			case 3: {
				final PellaZoActivity activity = (PellaZoActivity) target;
				// Overlay animations run only when the device environment allows them and
				// Build.MODEL differs from the excluded string.
				final PellaZoMemoryView memoryView = new PellaZoMemoryView(activity,
						((DeviceEnvironment) activity.deviceEnv.getValue()).areAnimationsEnabled() && !Intrinsics.areEqual(Build.MODEL, "F-01L"),
						new ClickAdapter(activity.viewModel(), 4), new ClickReference(activity.viewModel(), 6),
						true);
				activity.memoryView = memoryView;
				((FrameLayout) activity.binding.overlayView).addView(memoryView);
				final PellaZoActionView actionGame = (PellaZoActionView) activity.binding.actionGame;
				final ClickReference startAction = new ClickReference(activity.viewModel(), 7);
				// Posting runs the start action later on the view's UI thread instead of inside
				// this call.
				actionGame.post(new DelayedActionRunnable(actionGame, startAction, false, 1, 0L));
				final PellaZoViewModel viewModel = activity.viewModel();
				final Random random = RandomDefaults.DEFAULT;
				final PellaZoMemoryQuestion currentRound = new PellaZoMemoryQuestion(1, null,
						(SymbolShape) ArraysKt.random(SymbolShape.values(), random),
						(SymbolColor) ArraysKt.random(SymbolColor.values(), random),
						null, 3500L);
				// The round is stored in history and as current before the two events are set, so
				// anything reacting to them finds it in place.
				viewModel.history.rounds.add(currentRound);
				viewModel.currentRound = currentRound;
				viewModel.soundEvent.setValue(currentRound);
				viewModel.resetEvent.setValue(Unit.INSTANCE);
				break;
			}
			case 4: {
				final LanrovexActivity activity = (LanrovexActivity) target;
				final ImageView cloudView = new ImageView(activity);
				cloudView.setImageResource(R.drawable.lanrovex_cloud1);
				cloudView.setAlpha(0.9f);
				// Each cloud gets an argument from root height at 4/5, 54/100 and 65/100, e.g.
				// 800, 540 and 650 for a 1000 px root; the third passes 0 and 40000L where the
				// first two pass -200 and 0L.
				activity.addCloud(cloudView, activity.binding.rootLayout.getHeight() * 4 / 5,
						DimensionUtils.dpToPx(activity, -200), -200, 0L);
				final ImageView cloudView2 = new ImageView(activity);
				cloudView2.setImageResource(R.drawable.lanrovex_cloud2);
				cloudView2.setAlpha(0.9f);
				activity.addCloud(cloudView2, activity.binding.rootLayout.getHeight() * 54 / 100,
						activity.binding.rootLayout.getWidth() / 3, -200, 0L);
				final ImageView cloudView3 = new ImageView(activity);
				cloudView3.setImageResource(R.drawable.lanrovex_cloud1);
				cloudView3.setAlpha(0.9f);
				activity.addCloud(cloudView3, activity.binding.rootLayout.getHeight() * 65 / 100,
						DimensionUtils.dpToPx(activity, -450), 0, 40000L);
				break;
			}
			case 5:
				GardaTecView.playIntro((GardaTecView) target);
				break;
			case 6: {
				final ResultActivity activity = (ResultActivity) target;
				final KonfettiView confettiView = (KonfettiView) activity.binding.confettiView;
				// Modules of this particle system are all configured first because the render
				// system below takes them together.
				final cf.ParticleSystem particleSystem = new cf.ParticleSystem(confettiView);
				particleSystem.colors = new int[]{-256, -16711936, -65281};
				// Angles span 0 to 359 degrees, converted to radians, so particles leave in every
				// direction.
				final double toRadians = Math.toRadians(0.0);
				final ff.VelocityModule velocity = particleSystem.velocity;
				velocity.minAngle = toRadians;
				velocity.maxAngle = Math.toRadians(359.0);
				final float minimum = 0;
				velocity.minSpeed = 5.0F < minimum ? 0.0F : 5.0F;
				final Float maxSpeed = 10.0F;
				velocity.maxSpeed = maxSpeed.floatValue() < minimum ? zero : maxSpeed;
				final ef.ConfettiConfig config = particleSystem.confettiConfig;
				config.fadeOut = true;
				config.timeToLive = 900L;
				// Shapes and sizes pass through a type-filtering copy; with one RECT and one size
				// 9, each array ends with that single element.
				final ef.Shape[] shapes = {ef.Shape.RECT};
				final ArrayList shapeList = new ArrayList<>();
				final ef.Shape shape = shapes[0];
				if (shape instanceof ef.Shape) {
					shapeList.add(shape);
				}
				final Object[] shapeArray = shapeList.toArray(new ef.Shape[0]);
				particleSystem.shapes = (ef.Shape[]) shapeArray;
				final ef.Size[] sizes = {new ef.Size(9)};
				final ArrayList sizeList = new ArrayList<>();
				final ef.Size size = sizes[0];
				if (size instanceof ef.Size) {
					sizeList.add(size);
				}
				final Object[] sizeArray = sizeList.toArray(new ef.Size[0]);
				particleSystem.sizes = (ef.Size[]) sizeArray;
				final Float width = (float) activity.binding.rootLayout.getWidth();
				final ef.LocationModule location = particleSystem.location;
				// The spawn area covers the full root width and the band from y -200 up to 0, just
				// above the top edge.
				location.minX = 0.0f;
				location.maxX = width;
				location.minY = -200.0f;
				location.maxY = zero;
				final df.StreamEmitter emitter = new df.StreamEmitter();
				emitter.maxParticles = -1;
				emitter.emittingTime = 900L;
				emitter.amountPerMs = 1.0F / 200;
				// RenderSystem receives the configured location, velocity, sizes, shapes, colours,
				// config and emitter, so changes to those fields belong before this line.
				particleSystem.renderSystem = new df.RenderSystem(location, particleSystem.velocity, particleSystem.sizes,
						particleSystem.shapes, particleSystem.colors, particleSystem.confettiConfig, emitter);
				// invalidate requests a redraw of the view that now holds the new system.
				confettiView.systems.add(particleSystem);
				confettiView.invalidate();
				break;
			}
			default: {
				final ResultGraphActivity activity = (ResultGraphActivity) target;
				// Free height in dp after reserving 490 dp; a 900 dp root leaves 410 dp.
				final int freeHeightDp = DimensionUtils.pxToDp(activity,
						activity.binding.rootLayout.getHeight() - DimensionUtils.dpToPx(activity, 490));
				// Below 50 dp no ad view is created at all.
				if (freeHeightDp >= 50) {
					final BaseAdView adView = new AdView(activity);
					adView.setAdUnitId(activity.getString(R.string.admob_unit_id_result_graph_banner));
					// 50-100 dp picks BANNER, 101-250 LARGE_BANNER and above that
					// MEDIUM_RECTANGLE, whose 50, 100 and 250 dp heights each fit the range that
					// selects them; 410 dp gets MEDIUM_RECTANGLE.
					adView.setAdSize((0 <= freeHeightDp && freeHeightDp <= 100) ? AdSize.BANNER
							: (101 <= freeHeightDp && freeHeightDp <= 250) ? AdSize.LARGE_BANNER : AdSize.MEDIUM_RECTANGLE);
					((LinearLayout) activity.binding.bannerContainer).addView(adView);
					activity.adManager.getValue();
					adView.loadAd(AdManager.createAdRequest());
				}
				break;
			}
		}
	}
}
