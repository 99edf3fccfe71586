/*
 * Binds a view model to one of eight no-argument handlers, selected by the constructor's i, and
 * runs the handler's body in dispatch when invoked. Values 0 to 3 drive ObviViaViewModel's
 * level-graph paging, selection and report event. Values 4 and 5 drive GameListViewModel's open
 * and error events, and 6 and 7 drive PellaZoViewModel's round timeout and time penalty. dispatch
 * casts the receiver without a check, so it must be an instance of the class chosen for that i.
 */
package app.achievement;

import androidx.lifecycle.ViewModel;
import app.pellazo.PellaZoViewModel;
import app.pellazo.NextRoundCoroutine;
import app.functions.Function0;
import app.gamelist.GameListViewModel;
import app.jvm.BoundMethodReference;
import app.launcher.CoroutineLauncher;
import app.tutorial.model.PellaZoMemoryQuestion;
import app.util.Unit;

public final class ClickReference extends BoundMethodReference implements Function0 {
	/**
	 * Holds the constructor's i, which selects both the bound method name and the dispatch branch.
	 */
	public final int arity;

	public ClickReference(ViewModel viewModel, int i) {
		// Owner class, name and descriptor come from three separate chains on i and must stay in
		// step with each other and with dispatch. Any i outside 1 to 7 gets the ObviViaViewModel
		// previous-button name.
		super(0, viewModel,
				i == 4 || i == 5 ? GameListViewModel.class : i == 6 || i == 7 ? PellaZoViewModel.class : ObviViaViewModel.class,
				i == 1 ? "onObviViaLevelGraphNextButtonClick" :
						i == 2 ? "onObviViaLevelGraphNothingClick" :
								i == 3 ? "onReportListItemClick" :
										i == 4 ? "onLockedItemClick" :
												i == 5 ? "onSudokuItemClick" :
														i == 6 ? "onMemoryTimerTimeout"
																: i == 7 ? "onActionCollision"
																:
																"onObviViaLevelGraphPreviousButtonClick",
				i == 1 ? "onObviViaLevelGraphNextButtonClick()V" :
						i == 2 ? "onObviViaLevelGraphNothingClick()V" :
								i == 3 ? "onReportListItemClick()V" :
										i == 4 ? "onLockedItemClick()V" :
												i == 5 ? "onSudokuItemClick()V" :
														i == 6 ? "onMemoryTimerTimeout()V" :
																i == 7 ? "onActionCollision()V" :
																		"onObviViaLevelGraphPreviousButtonClick()V");
		this.arity = i;
	}

	public final void dispatch() {
		Unit unit = Unit.INSTANCE;
		int i = arity;
		Object obj = this.receiver;
		switch (i) {
			case 1:
				ObviViaViewModel obviViaViewModel = (ObviViaViewModel) obj;
				// Moves back only when not already on page 0. The refresh event fires before the
				// index changes, and the selection is cleared before the graph is rebuilt.
				if (obviViaViewModel.pageIndex > 0) {
					obviViaViewModel.analytics.getClass();
					obviViaViewModel.refreshEvent.setValue(unit);
					--obviViaViewModel.pageIndex;
					obviViaViewModel.selected = null;
					obviViaViewModel.showLevelGraph(obviViaViewModel.createLevelGraph());
					return;
				}
				break;
			case 0:
				ObviViaViewModel obviViaViewModel2 = (ObviViaViewModel) obj;
				// The highest page index is (size - 1) / 21, which means 21 entries per page. For
				// example, 43 entries give 42 / 21 = 2, so indices 0 to 2 are allowed. An empty
				// list gives -1 / 21 = 0 in Java, so the page never advances.
				if (obviViaViewModel2.pageIndex < (obviViaViewModel2.pages.size() - 1) / 21) {
					obviViaViewModel2.analytics.getClass();
					obviViaViewModel2.refreshEvent.setValue(unit);
					++obviViaViewModel2.pageIndex;
					obviViaViewModel2.selected = null;
					obviViaViewModel2.showLevelGraph(obviViaViewModel2.createLevelGraph());
					return;
				}
				break;
			case 2:
				ObviViaViewModel obviViaViewModel3 = (ObviViaViewModel) obj;
				obviViaViewModel3.selected = null;
				obviViaViewModel3.showLevelGraph(obviViaViewModel3.createLevelGraph());
				break;
			case 3:
				ObviViaViewModel obviViaViewModel4 = (ObviViaViewModel) obj;
				obviViaViewModel4.refreshEvent.setValue(unit);
				obviViaViewModel4.reportEvent.setValue(unit);
				break;
			case 4:
				GameListViewModel gameListViewModel = (GameListViewModel) obj;
				gameListViewModel.preferences.getClass();
				gameListViewModel.refreshEvent.setValue(unit);
				gameListViewModel.openGameEvent.setValue(unit);
				break;
			case 5:
				GameListViewModel gameListViewModel2 = (GameListViewModel) obj;
				gameListViewModel2.preferences.getClass();
				gameListViewModel2.refreshEvent.setValue(unit);
				gameListViewModel2.errorEvent.setValue(unit);
				break;
			case 6:
				PellaZoViewModel pellaZoViewModel = (PellaZoViewModel) obj;
				// Does nothing once started is true or when there is no current round. A round
				// without a question type launches NextRoundCoroutine on the view model's scope;
				// otherwise the timeout is recorded as an answer of null.
				if (!pellaZoViewModel.started) {
					PellaZoMemoryQuestion pellaZoMemoryQuestion = pellaZoViewModel.currentRound;
					if (pellaZoMemoryQuestion != null) {
						boolean noQuestionType = pellaZoMemoryQuestion.questionType != null ? false : true;
						if (noQuestionType) {
							NextRoundCoroutine nextRoundCoroutine = new NextRoundCoroutine(pellaZoViewModel, null);
							CoroutineLauncher.launch(pellaZoViewModel.scope, null, nextRoundCoroutine, 3);
						} else {
							pellaZoViewModel.onAnswer(null);
						}
					}
				}
				break;
			default:
				PellaZoViewModel pellaZoViewModel2 = (PellaZoViewModel) obj;
				if (!pellaZoViewModel2.started) {
					long remaining = pellaZoViewModel2.timeLeftMillis;
					// The penalty is a tenth of the remaining time, capped at 178. For example,
					// 1000 becomes 900 and 5000 becomes 4822. For non-negative time the cut never
					// exceeds what remains, so the result never drops below zero.
					long longValue = pellaZoViewModel2.timeLeftMillis = remaining - Math.min(178L, remaining / 10);
					pellaZoViewModel2.elapsedTimeData.setValue(longValue);
					++pellaZoViewModel2.mistakes;
					pellaZoViewModel2.scoreEvent.setValue(unit);
				}
				break;
		}
	}

	@Override
	public final Object invoke() {
		// Every branch calls dispatch, so the switch inside dispatch is what decides the behavior.
		Unit unit = Unit.INSTANCE;
		int i = arity;
		switch (i) {
			case 6:
				dispatch();
				break;
			case 0:
				dispatch();
				break;
			case 2:
				dispatch();
				break;
			case 3:
				dispatch();
				break;
			case 4:
				dispatch();
				break;
			case 5:
				dispatch();
				break;
			case 1:
				dispatch();
				break;
			default:
				dispatch();
				break;
		}
		return unit;
	}
}
