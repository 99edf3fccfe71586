/*
 * Dispatches a single one-argument callback to one of a dozen mole-game actions, chosen by the
 * index fixed at construction. invoke casts its argument to the type that index expects and
 * forwards it: Unit events play sounds or shake the screen, a list builds the board, and
 * CharacterShowing, Pair or MoleCharacter values update a hole view or launch activity coroutines.
 * Launched jobs go into the activity's holeJobs list at the slot given by the character's id, and
 * the index-9 branch cancels whatever job sits in that slot. Branches that read activity.binding
 * need it to be set before they run.
 */
package app.welravio;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.GameScreenBinding;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.welravio.model.MoleCharacter;
import kotlin.jvm.internal.Intrinsics;
import sound.SoundPlayer;
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity$hitMole$1;
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity$showCharacterUp$1;
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity$showMoleFeedback$1;
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity$showMoleResult$1;
import app.ui.welravio.WelraVioHoleView;
import kotlin.Pair;
import kotlin.Unit;
import app.util.ViewUtils;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity;

import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;

public final class WelraVioHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke and in each helper; the argument passed to invoke must match
     * the type that branch casts to, or a ClassCastException follows.
     */
    public final int index;
    public final WelraVioActivity activity;

    public WelraVioHandler(WelraVioActivity welraVioActivity, int index) {
        // Arity 1, matching Function1.
        super(1);
        this.index = index;
        this.activity = welraVioActivity;
    }

    /**
     * Reached from invoke for indices 8, 9 and 10; index 10 takes the default branch.
     */
    public final void onHoleEvent(final MoleCharacter character) {
        switch (this.index) {
            case 8:
                Intrinsics.checkNotNullParameter(character, "it");
                // character.id selects the hole, so it must lie within the size of holeViews.
                final WelraVioHoleView welraVioHoleView = (WelraVioHoleView) this.activity.holeViews.get(character.id);
                // getClass() dereferences the looked-up view, so a null entry fails here before
                // any field is written.
                welraVioHoleView.getClass();
                welraVioHoleView.character = character;
                // A hit character shows its kind's hit drawable; otherwise the normal drawable is
                // shown.
                if (character.hit) {
                    welraVioHoleView.characterView.setImageResource(character.kind.hitDrawableResId);
                    return;
                } else {
                    welraVioHoleView.characterView.setImageResource(character.kind.drawableResId);
                    return;
                }
            case 9:
                Intrinsics.checkNotNullParameter(character, "it");
                // The slot is null when no job was stored for this hole, and then nothing is
                // cancelled.
                final Job job = (Job) this.activity.holeJobs.get(character.id);
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(character, "it");
                // The showCharacterUp job is not stored in holeJobs, so the index-9 branch cannot
                // cancel it; it runs in the activity's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelraVioActivity$showCharacterUp$1(this.activity, character, null));
                return;
        }
    }

    /**
     * Index 6 starts the result coroutine, index 7 (the default) the feedback coroutine; in both
     * the pair's first element must be a MoleCharacter.
     */
    public final void onPairEvent(final Pair pair) {
        switch (this.index) {
            case 6:
                Intrinsics.checkNotNullParameter(pair, "pair");
                final WelraVioActivity welraVioActivity = this.activity;
                List list = welraVioActivity.holeJobs;
                final Object obj = pair.getFirst();
                // Overwrites the slot's previous job reference, so a later index-9 cancel reaches
                // only this newest job.
                list.set(((MoleCharacter) obj).id, BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(welraVioActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelraVioActivity$showMoleResult$1(welraVioActivity, pair, null)));
                return;
            default:
                Intrinsics.checkNotNullParameter(pair, "pair");
                final WelraVioActivity welraVioActivity2 = this.activity;
                List list2 = welraVioActivity2.holeJobs;
                final Object obj2 = pair.getFirst();
                list2.set(((MoleCharacter) obj2).id, BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(welraVioActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelraVioActivity$showMoleFeedback$1(welraVioActivity2, pair, null)));
                return;
        }
    }

    public final void onUnitEvent(final Unit unit) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                // Indices 0 and 1 play a voice clip, both with the same 0.2F and 4 arguments.
                SoundPlayer.play(this.activity.getSoundPlayer(), R.raw.voice_man_uhh, 0.2F, 4);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(unit, "it");
                SoundPlayer.play(this.activity.getSoundPlayer(), R.raw.voice_woman_uhh, 0.2F, 4);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(unit, "it");
                this.activity.getSoundPlayer().playCorrect();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(unit, "it");
                this.activity.getSoundPlayer().playIncorrect();
                return;
            // invoke never sends indices 4 to 10 here, as they carry other argument types; in
            // practice this default serves index 12 and above.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                SoundPlayer.play(this.activity.getSoundPlayer(), R.raw.pokan, 0.2F, 4);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(unit, "it");
                final GameScreenBinding gameScreenBinding = this.activity.binding;
                // The binding is set elsewhere in the activity; firing this event before then
                // throws instead of shaking.
                if (gameScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ConstraintLayout constraintLayout = gameScreenBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                ViewUtils.shake(constraintLayout, false, 15);
                return;
        }
    }

    @Override
    public final Object invoke(final Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                onUnitEvent((Unit) obj);
                return unit;
            case 1:
                onUnitEvent((Unit) obj);
                return unit;
            case 2:
                onUnitEvent((Unit) obj);
                return unit;
            case 3:
                onUnitEvent((Unit) obj);
                return unit;
            case 4:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                final WelraVioActivity welraVioActivity = this.activity;
                final GameScreenBinding gameScreenBinding = welraVioActivity.binding;
                if (gameScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // post queues createBoard on the root view's UI thread to run later, not inside
                // this callback; the binding must already exist for the post.
                gameScreenBinding.rootView.post(() -> welraVioActivity.createBoard(list));
                return unit;
            case 5:
                CharacterShowing characterShowing = (CharacterShowing) obj;
                Intrinsics.checkNotNullParameter(characterShowing, "s");
                List list2 = this.activity.holeJobs;
                // The hitMole job is stored at the hit character's id, replacing any job already
                // held for that hole.
                list2.set(characterShowing.character.id, BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelraVioActivity$hitMole$1(this.activity, characterShowing, null)));
                return unit;
            case 6:
                onPairEvent((Pair) obj);
                return unit;
            case 7:
                onPairEvent((Pair) obj);
                return unit;
            case 8:
                onHoleEvent((MoleCharacter) obj);
                return unit;
            case 9:
                onHoleEvent((MoleCharacter) obj);
                return unit;
            case 10:
                onHoleEvent((MoleCharacter) obj);
                return unit;
            // Index 11 and above expect a Unit argument.
            default:
                onUnitEvent((Unit) obj);
                return unit;
        }
    }
}
