/*
 * Exposes one of several receiver-bound handler methods as a single-argument function. The
 * constructor passes owner, name and JVM signature, chosen by $id, to FunctionReference. invoke
 * casts the argument and the receiver for that $id, then either launches a coroutine for the
 * receiver's view model or posts a runnable to the activity's view. The handler's own result is
 * never handed back.
 */
package app.valvotro;

import android.widget.FrameLayout;

import app.renlevik.RenleVikQuestion;

import coroutines.CoroutineLauncher;

import crossing.CrossingQuestion;

import databinding.BlockFitBinding;
import app.binding.PauseDialogBinding;

import app.coroutine.dispatch.AppDispatchers;

import edges.Edge;

import functions.Function1;

import app.timer.HistoryViewModel;
import app.timer.SummaryLoadCoroutine;

import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity;
import info.velreto.braintraining.ui.games.crossing.CrossingActivity;

import lambdas.FunctionReference;

import app.mirror.PlaybackResumeJob;
import app.mirror.PlaybackViewModel;

import moles.MoleCharacter;

import results.DailyGamesResultViewModel;
import app.sybefen.SelectDayAction;

import app.route.viewmodel.ItemSelection;
import app.route.viewmodel.ItemSelectionJob;
import app.route.viewmodel.RouteViewModel;

import runtime.Intrinsics;

import app.tasks.TaskRunnable;

import app.util.Unit;

import viewdata.CalendarDate;
import app.geometry.VelnoVikDto;

import app.welravio.SpawnMoleContinuation;
import app.welravio.WelraVioViewModel;

/**
 * A function reference bound to a receiver. $id chooses the owner, name, signature and invoke
 * behaviour: 0 is ObviViaViewModel, 1 DailyGamesResultViewModel, 2 RenleVikActivity, 3
 * CrossingActivity, 4 PlaybackViewModel, 5 WelraVioViewModel, 6 RouteViewModel and 7
 * HistoryViewModel.
 */
public final class CallbackAdapter extends FunctionReference implements Function1 {
    /**
     * Fixed at construction and read by invoke and handleCell; nameOf, ownerOf and signatureOf
     * treat any id they do not list the same as id 0.
     */
    public final int $id;

    /**
     * The metadata comes from static helpers because the super call must run before $id can be
     * stored.
     */
    public CallbackAdapter(Object obj, int i) {
        super(obj, ownerOf(i), nameOf(i), signatureOf(i));
        this.$id = i;
    }

    /**
     * Ids 2 and 3 share the name drawQuestion, and ids 1 and 7 share onCalendarCellClick; their
     * owners and signatures tell them apart.
     */
    private static String nameOf(int i) {
        switch (i) {
            case 1:
                return "onCalendarCellClick";
            case 2:
                return "drawQuestion";
            case 3:
                return "drawQuestion";
            case 4:
                return "onEdgeButtonClick";
            case 5:
                return "onCharacterWhack";
            case 6:
                return "onItemClick";
            case 7:
                return "onCalendarCellClick";
            default:
                return "onNotCompletedCellClick";
        }
    }

    private static Class<?> ownerOf(int i) {
        switch (i) {
            case 1:
                return DailyGamesResultViewModel.class;
            case 2:
                return RenleVikActivity.class;
            case 3:
                return CrossingActivity.class;
            case 4:
                return PlaybackViewModel.class;
            case 5:
                return WelraVioViewModel.class;
            case 6:
                return RouteViewModel.class;
            case 7:
                return HistoryViewModel.class;
            default:
                return ObviViaViewModel.class;
        }
    }

    /**
     * JVM method descriptors: parameter types in parentheses, then the return type, which is a
     * coroutine Job for the launcher handlers and Z (boolean) for drawQuestion.
     */
    private static String signatureOf(int i) {
        switch (i) {
            case 1:
                return "onCalendarCellClick(Linfo/velreto/braintraining/ui/common/viewdata/CalendarDate;)Lkotlinx/coroutines/Job;";
            case 2:
                return "drawQuestion(Linfo/velreto/braintraining/ui/games/renlevik/viewdata/RenleVikQuestion;)Z";
            case 3:
                return "drawQuestion(Linfo/velreto/braintraining/ui/games/crossing/viewdata/CrossingQuestion;)Z";
            case 4:
                return "onEdgeButtonClick(Linfo/velreto/braintraining/ui/games/mirror/viewdata/MirrorEdge;)Lkotlinx/coroutines/Job;";
            case 5:
                return "onCharacterWhack(Linfo/velreto/braintraining/ui/games/welravio/viewdata/WelraVioCharacter;)Lkotlinx/coroutines/Job;";
            case 6:
                return "onItemClick(Linfo/velreto/braintraining/ui/settingdailygames/SettingObviViaItem$Toggle;)Lkotlinx/coroutines/Job;";
            case 7:
                return "onCalendarCellClick(Linfo/velreto/braintraining/ui/common/viewdata/CalendarDate;)Lkotlinx/coroutines/Job;";
            default:
                return "onNotCompletedCellClick(Linfo/velreto/braintraining/ui/common/viewdata/VelnoVikDto;)Lkotlinx/coroutines/Job;";
        }
    }

    /**
     * Shared by ids 1 and 7, which both take a CalendarDate; invoke calls it only for id 1 or from
     * its default branch. Id 1 selects DailyGamesResultViewModel; any other id casts the receiver
     * to HistoryViewModel.
     */
    public final void handleCell(CalendarDate date) {
        switch (this.$id) {
            case 1: {
                Intrinsics.checkNotNullParameter(date, "p0");
                DailyGamesResultViewModel resultViewModel = (DailyGamesResultViewModel) this.receiver;
                // The getClass() result is unused; the call throws NullPointerException if the
                // receiver is null.
                resultViewModel.getClass();
                // No dispatcher is passed here, unlike the HistoryViewModel branch below.
                CoroutineLauncher.launch(com.bumptech.glide.d_2.F(resultViewModel), null, new SelectDayAction(date, resultViewModel, null), 3);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(date, "p0");
                HistoryViewModel historyViewModel = (HistoryViewModel) this.receiver;
                historyViewModel.getClass();
                // The summary load is given AppDispatchers.background explicitly.
                CoroutineLauncher.launch(com.bumptech.glide.d_2.F(historyViewModel), AppDispatchers.background, new SummaryLoadCoroutine(historyViewModel, date, null), 2);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id = this.$id;
        Object receiver = this.receiver;
        switch (id) {
            case 0: {
                VelnoVikDto dto = (VelnoVikDto) obj;
                Intrinsics.checkNotNullParameter(dto, "p0");
                ObviViaViewModel obviViaViewModel = (ObviViaViewModel) receiver;
                obviViaViewModel.getClass();
                // Id 0 starts StartLoadingCoroutine with the receiver and the DTO.
                CoroutineLauncher.launch(com.bumptech.glide.d_2.F(obviViaViewModel), null, new StartLoadingCoroutine(obviViaViewModel, dto, null), 3);
                return unit;
            }
            case 1:
                handleCell((CalendarDate) obj);
                return unit;
            case 2: {
                RenleVikQuestion question = (RenleVikQuestion) obj;
                Intrinsics.checkNotNullParameter(question, "p0");
                RenleVikActivity renleVikActivity = (RenleVikActivity) receiver;
                BlockFitBinding renleVikBinding = renleVikActivity.binding;
                // A null binding is reported as an uninitialized "binding" property; if that call
                // ever returned, throw null would still end the branch with NullPointerException.
                if (renleVikBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                TaskRunnable task = new TaskRunnable(14, renleVikActivity, question);
                // View.post queues the task on the UI thread's message queue, so the question is
                // drawn later on the UI thread rather than inside this call.
                renleVikBinding.root.post(task);
                return unit;
            }
            case 3: {
                CrossingQuestion question = (CrossingQuestion) obj;
                Intrinsics.checkNotNullParameter(question, "p0");
                CrossingActivity crossingActivity = (CrossingActivity) receiver;
                PauseDialogBinding pauseDialogBinding = crossingActivity.binding;
                if (pauseDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                ((FrameLayout) pauseDialogBinding.adBanner).post(new TaskRunnable(17, crossingActivity, question));
                return unit;
            }
            case 4: {
                Edge edge = (Edge) obj;
                Intrinsics.checkNotNullParameter(edge, "p0");
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) receiver;
                playbackViewModel.getClass();
                // The edge and the view model go to PlaybackResumeJob, launched with no explicit
                // dispatcher.
                CoroutineLauncher.launch(com.bumptech.glide.d_2.F(playbackViewModel), null, new PlaybackResumeJob(playbackViewModel, edge, null), 3);
                return unit;
            }
            case 5: {
                MoleCharacter character = (MoleCharacter) obj;
                Intrinsics.checkNotNullParameter(character, "p0");
                WelraVioViewModel welraVioViewModel = (WelraVioViewModel) receiver;
                welraVioViewModel.getClass();
                // The whacked character is passed to SpawnMoleContinuation together with the view
                // model.
                CoroutineLauncher.launch(com.bumptech.glide.d_2.F(welraVioViewModel), null, new SpawnMoleContinuation(character, welraVioViewModel, null), 3);
                return unit;
            }
            case 6: {
                ItemSelection selection = (ItemSelection) obj;
                Intrinsics.checkNotNullParameter(selection, "p0");
                RouteViewModel routeViewModel = (RouteViewModel) receiver;
                routeViewModel.getClass();
                // The toggled item is passed to ItemSelectionJob together with the view model.
                CoroutineLauncher.launch(com.bumptech.glide.d_2.F(routeViewModel), null, new ItemSelectionJob(routeViewModel, selection, null), 3);
                return unit;
            }
            // Covers id 7 and any id above it; handleCell then takes its HistoryViewModel branch.
            default:
                handleCell((CalendarDate) obj);
                return unit;
        }
    }
}
