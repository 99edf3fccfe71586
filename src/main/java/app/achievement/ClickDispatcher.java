/*
 * Routes clicks from many screens through one View.OnClickListener, choosing behaviour by the
 * integer kind fixed at construction. Each case casts owner and item to the pair of types its kind
 * expects, so a dispatcher built with a mismatched pair throws ClassCastException on its first
 * click. Most cases pass the item to a callback held by an adapter or dialog. Others drive game
 * state on a view model (card matching, counting answers, spotting differences, placing coins),
 * route buttons or a monthly report reminder. Kind 8 creates a kind 9 dispatcher for each coin it
 * places, so those two cases share the money screen's tray lists.
 */
package app.achievement;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.e0_2;

import app.achievements.SongGenerator;

import animation.AnimationCallbacks;

import app.binding.CalendarItemBinding;
import app.binding.ResultScreenBinding;

import app.money3.CashType;
import app.money3.MoneyCash;

import app.money2.CoinSlot;
import app.money2.MoneyView;

import concentration.ConcentrationCard;

import app.constant.GameInfo;

import app.zaldelor.ZaldeLorTimerTask;
import app.zaldelor.ZaldeLorViewModel;
import app.zaldelor.FinishRoundCoroutine;

import app.velsavia.ZaldeLorQuestion;

import app.sybefen.ActionWrapper;
import app.sybefen.CalendarAdapter;

import data.ParcelableResult;

import app.dialog.DebugScoreDialog;
import app.dialog.MixedListAdapter;
import app.dialog.ToastView;

import diffquiz.DiffQuestion;

import app.finddiff.FindDiffViewModel;
import app.finddiff.IntervalAdjustCoroutine;

import app.gamelist.GameListAdapter;

import geometry.CalendarDay;
import app.geometry.VelnoVikDto;
import app.geometry.Direction;
import app.geometry.GameDto;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.concentration.ConcentrationActivity;
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorActivity;
import info.velreto.braintraining.ui.games.finddiff.FindDiffActivity;
import info.velreto.braintraining.ui.games.money.MoneyActivity;
import info.velreto.braintraining.ui.games.route.view.RouteControllerView;
import info.velreto.braintraining.ui.top.TopActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import license.LicenseItem;

import lookup.GameLookup;

import app.memory.MemoryGameViewModel;
import app.memory.SwapCheckContinuation;

import app.achievements2.MixedRecyclerAdapter;

import remind.ConfirmDialog;
import remind.ConfirmDialogListener;

import app.report.ReportArguments;

import app.report3.ReportItem;

import app.report2.ReportAchievementItem;
import app.report2.ReportPeriod;

import app.result.GameResult;

import app.route.view.RouteMoveButton;

import sound.SoundPlayer;

import app.startup.GameController;
import app.startup.GameScreen;

import app.timer.HistoryViewModel;

import util.ViewUtils;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 through 15 each have a case, and every other value falls to
     * the default confirm-dialog case.
     */
    public final int kind;
    public final Object item;
    public final Object owner;

    /**
     * Takes the host object before the clicked item; case 11 is the exception in meaning,
     * expecting the button as owner and the controller view as item.
     */
    public ClickDispatcher(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        jd.w_2 unit = jd.w_2.a;
        int kind = this.kind;
        // Starts at 1 and is lowered to 0 only in case 5, when the tapped card is not the one
        // already selected.
        int sameCard = 1;
        // Set only in case 8 when the tray view has margin layout params; left null, the tray's
        // top margin counts as 0.
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        switch (kind) {
            case 0:
                AchievementAdapter achievementAdapter = (AchievementAdapter) this.owner;
                ListItem listItem = (ListItem) this.item;
                cd.b_2.D(achievementAdapter, "this$0");
                cd.b_2.D(listItem, "$item");
                // Hands the whole list item to the adapter's statistics callback.
                achievementAdapter.onStatsSelected.invoke(listItem);
                return;
            case 1:
                DebugScoreDialog debugScoreDialog = (DebugScoreDialog) this.owner;
                CalendarItemBinding calendarItemBinding = (CalendarItemBinding) this.item;
                cd.b_2.D(debugScoreDialog, "this$0");
                cd.b_2.D(calendarItemBinding, "$binding");
                Bundle arguments = debugScoreDialog.getArguments();
                if (arguments != null) {
                    // Missing arguments, or a game id with no GameInfo, skip building a result,
                    // but the dialog is still dismissed below.
                    int gameId = arguments.getInt("game_id");
                    GameInfo.idRange.getClass();
                    GameInfo gameInfo = GameLookup.findTypeByValue(gameId);
                    if (gameInfo != null) {
                        long parseLong;
                        try {
                            // Parses the text of the binding's date field as a long; non-numeric
                            // text such as "12a" throws NumberFormatException.
                            parseLong = Long.parseLong(((EditText) calendarItemBinding.date).getText().toString());
                        } catch (NumberFormatException e) {
                            // Returning here skips the dismissal below, so the dialog stays open
                            // with the bad input for another try.
                            return;
                        }
                        SongGenerator songGenerator = (SongGenerator) debugScoreDialog.state.getValue();
                        Bundle musicArguments = debugScoreDialog.getArguments();
                        // music_id is passed only when arguments are present; otherwise the music
                        // argument is null.
                        GameResult createSong = songGenerator.createSong(gameInfo, parseLong, musicArguments != null ? Integer.valueOf(musicArguments.getInt("music_id")) : null);
                        GameScreen gameScreen = debugScoreDialog.listener;
                        // The result reaches the controller only if both the listener and its
                        // controller are non-null; otherwise nothing receives it.
                        if (gameScreen != null) {
                            GameController controller = gameScreen.getController();
                            if (controller != null) {
                                controller.onGameResult(createSong);
                            }
                        }
                    }
                }
                // Reached on every path except a parse failure, including when the game lookup
                // found nothing.
                Dialog dialog = debugScoreDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                MixedListAdapter mixedListAdapter = (MixedListAdapter) this.owner;
                VelnoVikDto velnoVikDto = (VelnoVikDto) this.item;
                cd.b_2.D(mixedListAdapter, "this$0");
                cd.b_2.D(velnoVikDto, "$item");
                // The same MixedListAdapter type serves cases 2, 12 and 14, and each case gives
                // its listener a different item type.
                mixedListAdapter.listener.invoke(velnoVikDto);
                return;
            case 3:
                CalendarAdapter calendarAdapter = (CalendarAdapter) this.owner;
                CalendarDay calendarDay = (CalendarDay) this.item;
                cd.b_2.D(calendarAdapter, "this$0");
                cd.b_2.D(calendarDay, "$item");
                calendarAdapter.onDayClick.invoke(calendarDay);
                return;
            case 4:
                GameListAdapter gameListAdapter = (GameListAdapter) this.owner;
                GameDto gameDto = (GameDto) this.item;
                cd.b_2.D(gameListAdapter, "this$0");
                cd.b_2.D(gameDto, "$game");
                // Only the game's id, not the whole GameDto, reaches the callback.
                gameListAdapter.onGameClick.invoke(gameDto.id);
                return;
            case 5:
                ConcentrationActivity concentrationActivity = (ConcentrationActivity) this.owner;
                ConcentrationCard concentrationCard = (ConcentrationCard) this.item;
                cd.b_2.D(concentrationActivity, "this$0");
                cd.b_2.D(concentrationCard, "$card");
                MemoryGameViewModel memoryGameViewModel = concentrationActivity.getViewModel();
                memoryGameViewModel.getClass();
                // completed acts as an input gate: it must be true and the tapped card must not
                // have disappeared, or the tap is ignored.
                if (memoryGameViewModel.completed && !concentrationCard.isDisappeared) {
                    ConcentrationCard selectedCard = memoryGameViewModel.getSelectedCard;
                    // A second tap on the card already selected (same id) leaves sameCard at 1,
                    // and nothing happens.
                    if (!(selectedCard != null && selectedCard.id == concentrationCard.id)) {
                        sameCard = 0;
                    }
                    if (sameCard == 0) {
                        // For both the first and the second pick, getHideEvent receives unit and
                        // getMatchedEvent receives the list built from the tapped card's point.
                        memoryGameViewModel.getHideEvent.k(unit);
                        List list = cd.b_2.t0(concentrationCard.point);
                        memoryGameViewModel.getMatchedEvent.k(list);
                        // With nothing selected, the tapped card becomes the first pick and the
                        // turn waits for a second card.
                        if (selectedCard == null) {
                            memoryGameViewModel.getSelectedCard = concentrationCard;
                            return;
                        } else {
                            // completed is cleared before SwapCheckContinuation gets both cards
                            // and goes to b6.e_2.f0, so every tap is ignored until completed is
                            // true again.
                            memoryGameViewModel.completed = false;
                            b6.e_2.f0(com.bumptech.glide.d_2.F(memoryGameViewModel), null, new SwapCheckContinuation(memoryGameViewModel, selectedCard, concentrationCard, null), 3);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 6:
                ZaldeLorActivity zaldeLorActivity = (ZaldeLorActivity) this.owner;
                Button button = (Button) this.item;
                cd.b_2.D(zaldeLorActivity, "this$0");
                cd.b_2.D(button, "$button");
                ZaldeLorViewModel zaldeLorViewModel = zaldeLorActivity.getViewModel();
                String text = button.getText().toString();
                zaldeLorViewModel.getClass();
                cd.b_2.D(text, "text");
                // Answers count only while running is true and a current round exists.
                if (zaldeLorViewModel.running) {
                    ZaldeLorQuestion zaldeLorQuestion = zaldeLorViewModel.currentRound;
                    if (zaldeLorQuestion != null) {
                        // A null result from be.j_2.f0 on the button's text ends the click with no
                        // effect.
                        Integer answer = be.j_2.f0(text);
                        if (answer == null) {
                            return;
                        }
                        // For example, a button reading 7 on a round whose cubeCount is 7 starts
                        // FinishRoundCoroutine; any other number starts ZaldeLorTimerTask instead.
                        if (answer.intValue() == zaldeLorQuestion.cubeCount) {
                            b6.e_2.f0(com.bumptech.glide.d_2.F(zaldeLorViewModel), null, new FinishRoundCoroutine(zaldeLorViewModel, null), 3);
                            return;
                        } else {
                            b6.e_2.f0(com.bumptech.glide.d_2.F(zaldeLorViewModel), null, new ZaldeLorTimerTask(zaldeLorViewModel, null), 3);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                FindDiffActivity findDiffActivity = (FindDiffActivity) this.owner;
                String fileName = (String) this.item;
                cd.b_2.D(findDiffActivity, "this$0");
                cd.b_2.D(fileName, "$fileName");
                FindDiffViewModel findDiffViewModel = findDiffActivity.getViewModel();
                findDiffViewModel.getClass();
                // isFinished must be true for a tap to count; a correct answer clears it, so later
                // taps are ignored until it is set true again.
                if (findDiffViewModel.isFinished) {
                    DiffQuestion diffQuestion = findDiffViewModel.currentRound;
                    if (diffQuestion == null) {
                        return;
                    }
                    // The result of cd.b_2.n on the tapped file name and answerFileName picks the
                    // branch: true clears isFinished and hands IntervalAdjustCoroutine to
                    // b6.e_2.f0.
                    if (cd.b_2.n(fileName, diffQuestion.answerFileName)) {
                        findDiffViewModel.isFinished = false;
                        b6.e_2.f0(com.bumptech.glide.d_2.F(findDiffViewModel), null, new IntervalAdjustCoroutine(findDiffViewModel, null), 3);
                        return;
                    }
                    // A wrong tap raises both mistakes and score by one, so score counts misses
                    // here; hintEvent then receives unit.
                    findDiffViewModel.mistakes++;
                    findDiffViewModel.score++;
                    findDiffViewModel.hintEvent.k(unit);
                    int score = findDiffViewModel.score;
                    e0_2 elapsedMs = findDiffViewModel.elapsedMs;
                    // Each further miss in a round costs more time
                    if (score == 1) {
                        // The first miss (score 1) passes 170, score 2 passes 250, and 3 or more
                        // passes 380. The third argument is always half the current elapsedMs, so
                        // 9000 gives 4500.
                        ViewUtils.update(elapsedMs, 170L, ViewUtils.longValue(elapsedMs) / 2);
                    } else if (score != 2) {
                        ViewUtils.update(elapsedMs, 380L, ViewUtils.longValue(elapsedMs) / 2);
                    } else {
                        ViewUtils.update(elapsedMs, 250L, ViewUtils.longValue(elapsedMs) / 2);
                    }
                    return;
                }
                return;
            case 8:
                MoneyActivity moneyActivity = (MoneyActivity) this.owner;
                CashType cashType = (CashType) this.item;
                cd.b_2.D(moneyActivity, "this$0");
                cd.b_2.D(cashType, "$cashType");
                // Coins can be added only while the view model's running is true.
                if (moneyActivity.getViewModel().running) {
                    ArrayList trayCashes = moneyActivity.trayCashes;
                    // The count from kd.n_2.q1 over trayCashes must be below maxCashCount; at the
                    // limit, the else branch shows a toast instead.
                    if (kd.n_2.q1(trayCashes).size() < moneyActivity.maxCashCount) {
                        // Finds the first null slot in trayCashes, which a coin removed in case 9
                        // leaves behind; emptyIndex becomes -1 when there is none. For [A, null,
                        // B] it is 1, and for [A, B] it is -1.
                        Iterator it = trayCashes.iterator();
                        int emptyIndex = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                emptyIndex = -1;
                                break;
                            } else if (((MoneyCash) it.next()) == null) {
                                break;
                            } else {
                                emptyIndex++;
                            }
                        }
                        // A free slot is reused; otherwise the new cash takes the next index, so
                        // [A, B] gives cashIndex 2.
                        int cashIndex = emptyIndex < 0 ? trayCashes.size() : emptyIndex;
                        MoneyCash moneyCash = new MoneyCash(cashType, cashIndex);
                        SoundPlayer.play(moneyActivity.getSoundPlayer(), R.raw.card_put1, 0.0f, 6);
                        // Looks up the first source coin view whose cash type matches, which
                        // supplies the start position and sizes used below.
                        Iterator cashViewIterator = moneyActivity.cashViews.iterator();
                        Object candidate;
                        while (true) {
                            if (!cashViewIterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = cashViewIterator.next();
                            if (((MoneyView) candidate).getCash().type == moneyCash.type) {
                                break;
                            }
                        }
                        MoneyView moneyView = (MoneyView) candidate;
                        // Without a matching source view or a tray view, no coin slot is drawn,
                        // but the cash is still recorded in trayCashes below.
                        if (moneyView != null) {
                            View trayView = moneyActivity.trayView;
                            if (trayView != null) {
                                // The new slot starts at the value from o0.m_2.c and the top
                                // margin of the source view's margin params (0 for each when they
                                // are not margin params), and it takes the source view's width.
                                CoinSlot coinSlot = new CoinSlot(moneyActivity, moneyCash, moneyView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? o0.m_2.c((ViewGroup.MarginLayoutParams) moneyView.getLayoutParams()) : 0, moneyView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) moneyView.getLayoutParams()).topMargin : 0, moneyView.getWidth());
                                Integer placedIndex = coinSlot.getCash().trayIndex;
                                // The slot index is read back from the new slot's cash trayIndex,
                                // falling back to 0 when that is null.
                                int index = placedIndex != null ? placedIndex.intValue() : 0;
                                coinSlot.setTag(100);
                                // Tapping the placed coin runs case 9 with this activity and this
                                // slot.
                                coinSlot.setOnClickListener(new ClickDispatcher(9, moneyActivity, coinSlot));
                                ResultScreenBinding resultScreenBinding = moneyActivity.binding;
                                if (resultScreenBinding == null) {
                                    cd.b_2.U0("binding");
                                    throw null;
                                }
                                ((FrameLayout) resultScreenBinding.cancelButton).addView(coinSlot);
                                ArrayList trayCashViews = moneyActivity.trayCashViews;
                                // trayCashViews grows by one for an index at or past its end, and
                                // is overwritten in place otherwise.
                                if (index >= trayCashViews.size()) {
                                    trayCashViews.add(coinSlot);
                                } else {
                                    trayCashViews.set(index, coinSlot);
                                }
                                // Lay the cash out in rows on the tray
                                int smallSize = moneyView.getSmallSize();
                                // Neighbouring coins overlap: step is 60% of the small size, so a
                                // small size of 100 gives a step of 60.
                                int step = smallSize * 6 / 10;
                                ResultScreenBinding resultScreenBinding2 = moneyActivity.binding;
                                if (resultScreenBinding2 == null) {
                                    cd.b_2.U0("binding");
                                    throw null;
                                }
                                int width = ((FrameLayout) resultScreenBinding2.cancelButton).getWidth();
                                int columns = moneyActivity.columnCount;
                                // offsetX centres the grid; a width of 1000, 5 columns and a small
                                // size of 100 give (1000 - 240 - 100) / 2 = 330.
                                int offsetX = (width - (columns - 1) * step - smallSize) / 2;
                                // Row 0 sits at 0 and row 1 at one step. Later rows use row * step
                                // minus 90% of the small size, so index 12 with 5 columns, step 60
                                // and size 100 gives 120 - 90 = 30.
                                int offsetY = index < columns ? 0 : index < columns * 2 ? step : index / columns * step - smallSize * 9 / 10;
                                // inset is half the difference between getSize and getSmallSize;
                                // it is subtracted from x and added to the tray's top.
                                int inset = (moneyView.getSize() - moneyView.getSmallSize()) / 2;
                                // The column is index % columnCount; index 7 with the numbers
                                // above and an inset of 10 gives 2 * 60 + 330 - 10 = 440.
                                int targetX = index % moneyActivity.columnCount * step + (offsetX - inset);
                                ViewGroup.LayoutParams trayLayoutParams = trayView.getLayoutParams();
                                if (trayLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                                    marginLayoutParams = (ViewGroup.MarginLayoutParams) trayLayoutParams;
                                }
                                int trayTop = (marginLayoutParams != null ? marginLayoutParams.topMargin : 0) + inset;
                                // Target y is half the tray height, plus its top margin and inset,
                                // minus the small size, plus the row offset.
                                coinSlot.moveTo(targetX, trayView.getHeight() / 2 + trayTop - smallSize + offsetY, moneyActivity.moveDuration, true, AnimationCallbacks.DEFAULT);
                            }
                        }
                        // The cash record is written after the view work: it is appended when no
                        // null slot was found and fills the slot otherwise.
                        if (emptyIndex < 0) {
                            trayCashes.add(moneyCash);
                            return;
                        } else {
                            trayCashes.set(emptyIndex, moneyCash);
                            return;
                        }
                    } else {
                        // At the limit, a toast with the tray-count alert is shown on the root
                        // layout; a null binding reaches cd.b_2.U0 and then throws.
                        ToastView toastView = new ToastView(moneyActivity);
                        ResultScreenBinding resultScreenBinding3 = moneyActivity.binding;
                        if (resultScreenBinding3 != null) {
                            ToastView.showToast(toastView, resultScreenBinding3.rootLayout, moneyActivity.getString(R.string.money_cash_count_on_tray_alert));
                            return;
                        }
                        cd.b_2.U0("binding");
                        throw null;
                    }
                }
                return;
            case 9:
                MoneyActivity moneyActivity2 = (MoneyActivity) this.owner;
                CoinSlot coinSlot2 = (CoinSlot) this.item;
                cd.b_2.D(moneyActivity2, "this$0");
                cd.b_2.D(coinSlot2, "$cashView");
                MoneyCash cash = coinSlot2.getCash();
                // Only coins still holding a tray index can be returned, and only while running is
                // true.
                if (moneyActivity2.getViewModel().running && cash.trayIndex != null) {
                    SoundPlayer.play(moneyActivity2.getSoundPlayer(), R.raw.cancel2, 0.1f, 4);
                    Integer trayIndex = cash.trayIndex;
                    int removedIndex = trayIndex != null ? trayIndex.intValue() : 0;
                    Iterator cashViewIterator2 = moneyActivity2.cashViews.iterator();
                    Object candidate2;
                    while (true) {
                        if (!cashViewIterator2.hasNext()) {
                            candidate2 = null;
                            break;
                        }
                        candidate2 = cashViewIterator2.next();
                        if (((MoneyView) candidate2).getCash().type == cash.type) {
                            break;
                        }
                    }
                    MoneyView moneyView2 = (MoneyView) candidate2;
                    if (moneyView2 != null) {
                        // The slot view at that index moves back to the matching source view's
                        // margins, with an ActionWrapper of kind 6 as the last argument of moveTo.
                        CoinSlot placedSlot = (CoinSlot) moneyActivity2.trayCashViews.get(removedIndex);
                        if (placedSlot != null) {
                            placedSlot.moveTo(moneyView2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? o0.m_2.c((ViewGroup.MarginLayoutParams) moneyView2.getLayoutParams()) : 0, moneyView2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) moneyView2.getLayoutParams()).topMargin : 0, moneyActivity2.moveDuration, false, new ActionWrapper(6, moneyActivity2, placedSlot));
                        }
                    }
                    // The slot is set to null rather than removed, so other coins keep their
                    // indices and case 8 refills this gap first.
                    moneyActivity2.trayCashes.set(removedIndex, null);
                    return;
                }
                return;
            case 10:
                RouteControllerView routeControllerView = (RouteControllerView) this.owner;
                Direction direction = (Direction) this.item;
                cd.b_2.D(routeControllerView, "this$0");
                cd.b_2.D(direction, "$direction");
                // Direction taps are added to the planned moves only while moveButtonEnabled is
                // true.
                if (routeControllerView.moveButtonEnabled) {
                    routeControllerView.addPlannedMove(direction);
                    return;
                }
                return;
            case 11:
                // Here owner is the button and item is the controller view, the reverse of the
                // host-then-item order the other cases use.
                RouteMoveButton routeMoveButton = (RouteMoveButton) this.owner;
                RouteControllerView routeControllerView2 = (RouteControllerView) this.item;
                cd.b_2.D(routeMoveButton, "$button");
                cd.b_2.D(routeControllerView2, "this$0");
                // The planned-move listener fires only when the button is not already moving and
                // moves are enabled.
                if (!routeMoveButton.moving && routeControllerView2.moveButtonEnabled) {
                    routeControllerView2.plannedMoveClickListener.invoke();
                    return;
                }
                return;
            case 12:
                MixedListAdapter mixedListAdapter2 = (MixedListAdapter) this.owner;
                LicenseItem licenseItem = (LicenseItem) this.item;
                cd.b_2.D(mixedListAdapter2, "this$0");
                cd.b_2.D(licenseItem, "$item");
                mixedListAdapter2.listener.invoke(licenseItem);
                return;
            case 13:
                // The owner here is the ud.l_2 callback itself rather than an adapter, and it is
                // invoked with the report achievement item.
                ud.l_2 onItemClick = (ud.l_2) this.owner;
                ReportAchievementItem reportAchievementItem = (ReportAchievementItem) this.item;
                cd.b_2.D(onItemClick, "$onItemClick");
                cd.b_2.D(reportAchievementItem, "$item");
                onItemClick.invoke(reportAchievementItem);
                return;
            case 14:
                MixedListAdapter mixedListAdapter3 = (MixedListAdapter) this.owner;
                ReportItem reportItem = (ReportItem) this.item;
                cd.b_2.D(mixedListAdapter3, "this$0");
                cd.b_2.D(reportItem, "$item");
                mixedListAdapter3.listener.invoke(reportItem);
                return;
            case 15:
                MixedRecyclerAdapter mixedRecyclerAdapter = (MixedRecyclerAdapter) this.owner;
                String itemText = (String) this.item;
                cd.b_2.D(mixedRecyclerAdapter, "this$0");
                cd.b_2.D(itemText, "$item");
                ((ud.l_2) mixedRecyclerAdapter.source).invoke(itemText);
                return;
            // Any kind other than 0 to 15 lands here and expects a ConfirmDialog owner and a
            // ParcelableResult item.
            default:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.owner;
                ParcelableResult parcelableResult = (ParcelableResult) this.item;
                cd.b_2.D(confirmDialog, "this$0");
                cd.b_2.D(parcelableResult, "$monthlyReportRemind");
                // The dialog is dismissed before the listener runs, and is still dismissed when no
                // listener is set.
                confirmDialog.dismiss();
                ConfirmDialogListener confirmDialogListener = confirmDialog.listener;
                if (confirmDialogListener != null) {
                    // The listener is cast to TopActivity, so a listener of any other class throws
                    // ClassCastException here.
                    TopActivity topActivity = (TopActivity) confirmDialogListener;
                    lg.u date = parcelableResult.date;
                    cd.b_2.D(date, "date");
                    HistoryViewModel historyViewModel = topActivity.getViewModel();
                    historyViewModel.getClass();
                    // flagEventI receives monthly ReportArguments built from the result's date.
                    historyViewModel.flagEventI.k(new ReportArguments(date, ReportPeriod.MONTHLY));
                    return;
                }
                return;
        }
    }
}
