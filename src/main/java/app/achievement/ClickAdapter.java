/*
 * Routes one-argument callbacks to screen handlers by an integer kind. The constructor records the
 * kind and hands MemberReference an owner class, member name and JVM signature looked up from that
 * kind. invoke later casts the receiver and the argument to the types that kind expects and runs
 * the matching branch. Most kinds run their handler logic inline: a null check on the argument,
 * then passing unit to a view model's tracking field before its navigation field, or launching a
 * coroutine. Kinds 6 to 9 share invokeCardClick, and every call returns UnitValue.INSTANCE, so
 * callers get no result of their own.
 */
package app.achievement;

import androidx.fragment.app.z_2;
import androidx.lifecycle.e0_2;

import app.achievements.AnalyticsTracker;
import app.achievements2.AchievementDetailArguments;
import app.achievements2.AchievementDetailType;
import app.achievements2.AllGamesType;
import app.achievements2.SingleGameType;
import renlevik.RenleVikBoardView;
import app.renlevik.RenleVikPieceView;
import app.checks.Checks;
import app.compat.NotificationChecker;
import app.constant.GameEnum;
import app.coroutines.CoroutineLauncher;
import app.pellazo.PellaZoViewModel;
import app.tutorial.model.Answer;
import app.enums.EnumUnboxing;
import app.functions.OneArgFunction;
import app.gamedetail.viewmodel.GameDetailArguments;
import app.gamelist.GameListViewModel;
import license.LicenseItem;
import license.LicenseViewModel;
import app.logging.LogTree;
import app.meta.PropertyDescriptor;
import app.music.Music;
import app.music.MusicClickCoroutine;
import app.music.MusicViewModel;
import app.prefs.SettingsPrefs;
import app.records.VelnoVikRecord;
import app.refs.MemberReference;
import app.report.ItemViewModel;
import app.report.ReportArguments;
import app.report2.ReportAchievementItem;
import app.report2.ReportPeriod;
import app.report3.CalendarViewModel;
import app.report3.Report;
import app.settings.ChoiceItem;
import app.settings.LinkItem;
import app.settings.NotificationSettingTarget;
import app.settings.SettingItem;
import app.settings.SettingViewModel;
import app.settings.ToggleEmitCoroutine;
import app.settings.ToggleItem;
import app.time.CalendarDay;
import app.gardatec.GardaTecFlashCoroutine;
import app.util.UnitValue;
import app.welravio.WelraVioViewModel;
import app.welravio.viewdata.WelraVioCharacter;
import app.quiz2.WorkoutViewModel;
import notifications.LocalNotificationScheduler;

import com.github.mikephil.charting.highlight.Highlight;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity;
import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity;

import java.util.ArrayList;
import java.util.List;

public final class ClickAdapter extends MemberReference implements OneArgFunction {
    /**
     * Fixed at construction, it selects both the member description given to MemberReference and
     * the branch invoke takes; values 0 to 15 each have an entry.
     */
    public final int kind;

    /**
     * invoke casts the receiver to the class owner(kind) returns, so obj is expected to be of that
     * class, e.g. a MusicViewModel for kind 5, or the cast throws ClassCastException on the first
     * call.
     */
    public ClickAdapter(Object obj, int kind) {
        // The descriptions are computed before the kind field can be set, since Java allows no
        // instance access before super, which is why they come from static helpers that take kind
        // as an argument.
        super(1, obj, owner(kind), memberName(kind), signature(kind));
        this.kind = kind;
    }

    // Describes the referenced member for each kind.
    private static Class owner(int kind) {
        // Several kinds share an owner: 0 and 1 both map to ObviViaViewModel, and 6 through 9 to
        // WorkoutViewModel; an unlisted kind falls back to ObviViaViewModel.
        switch (kind) {
            case 0:
            case 1:
                return ObviViaViewModel.class;
            case 2:
                return GameListViewModel.class;
            case 3:
                return RenleVikActivity.class;
            case 4:
                return PellaZoViewModel.class;
            case 5:
                return MusicViewModel.class;
            case 6:
            case 7:
            case 8:
            case 9:
                return WorkoutViewModel.class;
            case 10:
                return GardaTecActivity.class;
            case 11:
                return WelraVioViewModel.class;
            case 12:
                return LicenseViewModel.class;
            case 13:
                return ItemViewModel.class;
            case 14:
                return CalendarViewModel.class;
            case 15:
                return SettingViewModel.class;
            default:
                return ObviViaViewModel.class;
        }
    }

    private static String memberName(int kind) {
        // Names repeat across owners, e.g. onItemClick for kinds 5, 12, 14 and 15 and
        // onAchievementItemClick for 1 and 13, so a member is identified by owner and name
        // together.
        switch (kind) {
            case 0:
                return "onObviViaLevelGraphClick";
            case 1:
                return "onAchievementItemClick";
            case 2:
                return "onUnlockedItemClick";
            case 3:
                return "onPieceTouchClick";
            case 4:
                return "onMemoryAnswerButtonTap";
            case 5:
                return "onItemClick";
            case 6:
            case 7:
            case 8:
            case 9:
                return "onCardClick";
            case 10:
                return "flashBlocks";
            case 11:
                return "onCharacterDismiss";
            case 12:
                return "onItemClick";
            case 13:
                return "onAchievementItemClick";
            case 14:
                return "onItemClick";
            case 15:
                return "onItemClick";
            default:
                return "onObviViaLevelGraphClick";
        }
    }

    private static String signature(int kind) {
        switch (kind) {
            case 0:
                return "onObviViaLevelGraphClick(Lcom/github/mikephil/charting/highlight/Highlight;)V";
            case 1:
                return "onAchievementItemClick(Linfo/velreto/braintraining/ui/achievement/AchievementItem;)V";
            case 2:
                return "onUnlockedItemClick(Linfo/velreto/braintraining/constant/GameEnum;)V";
            case 3:
                return "onPieceTouchClick(Linfo/velreto/braintraining/ui/games/renlevik/view/RenleVikPieceView;)V";
            case 4:
                return "onMemoryAnswerButtonTap(Linfo/velreto/braintraining/ui/games/pellazo/viewdata/PellaZoMemoryQuestion$Answer;)V";
            case 5:
                return "onItemClick(Linfo/velreto/braintraining/ui/games/piano/musics/PianoMusicsItem$Music;)V";
            case 6:
            case 7:
            case 8:
            case 9:
                return "onCardClick(I)V";
            case 10:
                return "flashBlocks(Ljava/util/List;)V";
            case 11:
                return "onCharacterDismiss(Linfo/velreto/braintraining/ui/games/welravio/viewdata/WelraVioCharacter;)V";
            case 12:
                return "onItemClick(Linfo/velreto/braintraining/ui/license/LicenseItem;)V";
            case 13:
                return "onAchievementItemClick(Linfo/velreto/braintraining/ui/report/viewdata/ReportAchievementItem;)V";
            case 14:
                return "onItemClick(Linfo/velreto/braintraining/ui/reportlist/ReportListItem$Report;)V";
            case 15:
                return "onItemClick(Linfo/velreto/braintraining/ui/setting/SettingItem;)V";
            default:
                return "onObviViaLevelGraphClick(Lcom/github/mikephil/charting/highlight/Highlight;)V";
        }
    }

    public final void invokeCardClick(int p0) {
        // Every branch, default included, makes the same call, so kinds 6 to 9 all reach
        // WorkoutViewModel.onCardClick with the same index.
        switch (this.kind) {
            case 6:
                ((WorkoutViewModel) this.receiver).onCardClick(p0);
                return;
            case 7:
                ((WorkoutViewModel) this.receiver).onCardClick(p0);
                return;
            case 8:
                ((WorkoutViewModel) this.receiver).onCardClick(p0);
                return;
            default:
                ((WorkoutViewModel) this.receiver).onCardClick(p0);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        // Fetched once because every branch returns it and many also pass it as the payload of an
        // event field.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Highlight is the MPAndroidChart tap result; its x value is used here as an index
                // into levelRecords and its y value as the level.
                Highlight p02 = (Highlight) p0;
                Checks.checkNotNullParameter(p02, "p0");
                ObviViaViewModel obviViaViewModel = (ObviViaViewModel) this.receiver;
                // The int cast truncates the float x, so an x of 3.0 or 3.7 both read
                // levelRecords.get(3).
                CalendarDay day = com.bumptech.glide.d_2.j0(
                        ((VelnoVikRecord) obviViaViewModel.levelRecords.get((int) p02.getX())).date);
                int level = (int) p02.getY();
                // getXPx and getYPx are the tapped point's on-screen pixel coordinates, also
                // truncated to int.
                int xPx = (int) p02.getXPx();
                int yPx = (int) p02.getYPx();
                // selectedValue is assigned before buildItems runs, so the rebuilt item list can
                // reflect the new selection.
                obviViaViewModel.selectedValue = new LevelGraphSelectedValue(day, level, xPx, yPx);
                obviViaViewModel.updateItems(obviViaViewModel.buildItems());
                return unit;
            }
            case 1: {
                AchievementItem p03 = (AchievementItem) p0;
                Checks.checkNotNullParameter(p03, "p0");
                ObviViaViewModel obviViaViewModel = (ObviViaViewModel) this.receiver;
                // Only SectionItem taps act; any other AchievementItem, such as the graph,
                // statistics or a label, falls through and just returns unit.
                if (p03 instanceof SectionItem) {
                    SectionItem sectionItem = (SectionItem) p03;
                    AchievementDetailType detailType;
                    // A GameSection opens details for its one game, an ObviViaSection opens the
                    // all-games type, and any other SectionItem subclass throws z_2.
                    if (sectionItem instanceof GameSection) {
                        detailType = new SingleGameType(((GameSection) p03).game);
                    } else {
                        if (!(sectionItem instanceof ObviViaSection)) {
                            throw new z_2(0);
                        }
                        detailType = AllGamesType.INSTANCE;
                    }
                    // The tracking field receives unit before the navigation field gets the
                    // arguments; kinds 2, 5, 13 and 14 keep the same track-then-act order.
                    obviViaViewModel.achievementClickTracked.k(unit);
                    obviViaViewModel.openAchievementDetail.k(new AchievementDetailArguments(detailType));
                }
                return unit;
            }
            case 2: {
                GameEnum p04 = (GameEnum) p0;
                Checks.checkNotNullParameter(p04, "p0");
                GameListViewModel gameListViewModel = (GameListViewModel) this.receiver;
                gameListViewModel.unlockedItemClickTracked.k(unit);
                gameListViewModel.openGameDetail.k(new GameDetailArguments(p04, null));
                return unit;
            }
            case 3: {
                RenleVikPieceView p05 = (RenleVikPieceView) p0;
                Checks.checkNotNullParameter(p05, "p0");
                RenleVikActivity renleVikActivity = (RenleVikActivity) this.receiver;
                // tableView is read directly; if it was never set, the checks helper raises the
                // uninitialized-property error naming tableView instead of a bare
                // NullPointerException.
                RenleVikBoardView tableView = renleVikActivity.tableView;
                if (tableView == null) {
                    Checks.throwUninitializedPropertyAccessException("tableView");
                    throw null;
                }
                // The board's selection is cleared first, so selectPiece is called with the tapped
                // piece against an empty selection.
                tableView.clearSelection();
                renleVikActivity.selectPiece(p05);
                return unit;
            }
            case 4: {
                Answer p06 = (Answer) p0;
                ((PellaZoViewModel) this.receiver).onMemoryAnswerButtonTap(p06);
                return unit;
            }
            case 5: {
                Music p07 = (Music) p0;
                Checks.checkNotNullParameter(p07, "p0");
                MusicViewModel musicViewModel = (MusicViewModel) this.receiver;
                // The click is tracked even when the item is locked.
                musicViewModel.itemClickTracked.k(unit);
                // A locked item only triggers the locked message; only an unlocked one starts
                // MusicClickCoroutine with the view model and the tapped item.
                if (p07.isLocked) {
                    musicViewModel.showLockedMessage.k(unit);
                } else {
                    CoroutineLauncher.launch(com.bumptech.glide.d_2.F(musicViewModel), null,
                            new MusicClickCoroutine(musicViewModel, p07, null), 3);
                }
                return unit;
            }
            case 6:
                // The Number cast accepts any boxed numeric type and intValue truncates, e.g. a
                // Double 2.9 becomes card 2.
                invokeCardClick(((Number) p0).intValue());
                return unit;
            case 7:
                invokeCardClick(((Number) p0).intValue());
                return unit;
            case 8:
                invokeCardClick(((Number) p0).intValue());
                return unit;
            case 9:
                invokeCardClick(((Number) p0).intValue());
                return unit;
            case 10: {
                List p08 = (List) p0;
                Checks.checkNotNullParameter(p08, "p0");
                GardaTecActivity gardaTecActivity = (GardaTecActivity) this.receiver;
                PropertyDescriptor[] delegatedProperties = GardaTecActivity.delegatedProperties;
                gardaTecActivity.getClass();
                // The whole list goes to one GardaTecFlashCoroutine started for the activity;
                // nothing is flashed by this method itself.
                CoroutineLauncher.launch(com.bumptech.glide.c_2.q(gardaTecActivity), null,
                        new GardaTecFlashCoroutine(p08, gardaTecActivity, null), 3);
                return unit;
            }
            case 11: {
                WelraVioCharacter p09 = (WelraVioCharacter) p0;
                Checks.checkNotNullParameter(p09, "p0");
                WelraVioViewModel welraVioViewModel = (WelraVioViewModel) this.receiver;
                ArrayList characters = welraVioViewModel.characters;
                int size = characters.size();
                int index = p09.index;
                // A character whose index is not below the list size leaves score, missCount and
                // the list unchanged.
                if (index < size) {
                    // The stored entry at that index, not the passed p09, decides whether this was
                    // a target and whether it was already tapped.
                    WelraVioCharacter current = (WelraVioCharacter) characters.get(index);
                    // Type ordinals 0 to 2 count as targets and 3 to 4 as non-targets; any other
                    // ordinal throws z_2.
                    int ordinal = EnumUnboxing.ordinal(current.type);
                    boolean isTarget;
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                            throw new z_2(0);
                        }
                        isTarget = false;
                    } else {
                        isTarget = true;
                    }
                    // A penalty applies only to an untapped target while gameJob is set;
                    // dismissing a non-target or an already tapped target changes no score.
                    if (isTarget && !current.isTapped && welraVioViewModel.gameJob != null) {
                        int elapsedSeconds = welraVioViewModel.elapsedSeconds;
                        e0_2 scoreData = welraVioViewModel.scoreData;
                        // Starting at 0 is what clamps the result: score 2 after 65 seconds gives
                        // 2 - 3 = -1, stored as 0, while score 5 after 30 seconds gives 4.
                        long score = 0L;
                        // A missed target costs more the further the game has gone; the score never drops below zero.
                        if (elapsedSeconds > 60) {
                            long reduced = welraVioViewModel.score - 3;
                            if (reduced >= 0L) {
                                score = reduced;
                            }
                            welraVioViewModel.score = score;
                            scoreData.k(score);
                        } else if (elapsedSeconds > 40) {
                            long reduced = welraVioViewModel.score - 2;
                            if (reduced >= 0L) {
                                score = reduced;
                            }
                            welraVioViewModel.score = score;
                            scoreData.k(score);
                        } else if (elapsedSeconds > 20) {
                            long reduced = welraVioViewModel.score - 1L;
                            if (reduced >= 0L) {
                                score = reduced;
                            }
                            welraVioViewModel.score = score;
                            scoreData.k(score);
                        }
                        // missCount grows for every penalized dismissal, including those at 20
                        // seconds or less, where the score is left alone and scoreData gets no new
                        // value.
                        welraVioViewModel.missCount++;
                    }
                    Object[] logArgs = new Object[0];
                    LogTree.log(logArgs);
                    // The entry is replaced with a copy of p09 whether or not a penalty applied,
                    // so a later dismissal at the same index reads the replacement.
                    characters.set(index, WelraVioCharacter.copy$default(p09, 0, false, false, true, 11));
                }
                return unit;
            }
            case 12: {
                LicenseItem p010 = (LicenseItem) p0;
                Checks.checkNotNullParameter(p010, "p0");
                LicenseViewModel licenseViewModel = (LicenseViewModel) this.receiver;
                // The item's url goes to openLicense; this kind does no click tracking.
                licenseViewModel.openLicense.k(p010.url);
                return unit;
            }
            case 13: {
                ReportAchievementItem p011 = (ReportAchievementItem) p0;
                Checks.checkNotNullParameter(p011, "p0");
                ItemViewModel itemViewModel = (ItemViewModel) this.receiver;
                itemViewModel.achievementClickTracked.k(unit);
                // The item already carries its detail arguments, so no type selection like kind
                // 1's is needed here.
                itemViewModel.openAchievementDetail.k(p011.detailArguments);
                return unit;
            }
            case 14: {
                Report p012 = (Report) p0;
                Checks.checkNotNullParameter(p012, "p0");
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.receiver;
                calendarViewModel.itemClickTracked.k(unit);
                // Every report item opens a monthly report for the item's date; the period is
                // fixed here, not read from the item.
                ReportPeriod period = ReportPeriod.MONTHLY;
                CalendarDay date = p012.date;
                calendarViewModel.openReport.k(new ReportArguments(date, period));
                return unit;
            }
            default: {
                SettingItem p013 = (SettingItem) p0;
                Checks.checkNotNullParameter(p013, "p0");
                SettingViewModel settingViewModel = (SettingViewModel) this.receiver;
                // This default branch serves kind 15 and dispatches on the SettingItem subclass,
                // then on titleResId for links and toggles; a subclass other than LinkItem,
                // ToggleItem or ChoiceItem does nothing.
                AnalyticsTracker tracker = settingViewModel.tracker;
                e0_2 playTapSound = settingViewModel.playTapSound;
                if (p013 instanceof LinkItem) {
                    // Each known link plays the tap sound before its open field gets unit, except
                    // data transfer, which only starts ToggleEmitCoroutine; an unknown titleResId
                    // is ignored.
                    switch (((LinkItem) p013).titleResId) {
                        case R.string.setting_daily_games_title:
                            playTapSound.k(unit);
                            settingViewModel.openObviViaSetting.k(unit);
                            break;
                        case R.string.setting_data_clear_title:
                            playTapSound.k(unit);
                            settingViewModel.openDataClear.k(unit);
                            break;
                        case R.string.setting_data_transfer_title:
                            CoroutineLauncher.launch(com.bumptech.glide.d_2.F(settingViewModel), null,
                                    new ToggleEmitCoroutine(settingViewModel, null), 3);
                            break;
                        case R.string.setting_license:
                            playTapSound.k(unit);
                            settingViewModel.openLicense.k(unit);
                            break;
                        case R.string.setting_privacy_policy:
                            playTapSound.k(unit);
                            settingViewModel.openPrivacyPolicy.k(unit);
                            break;
                        case R.string.setting_questionnaire:
                            playTapSound.k(unit);
                            settingViewModel.openQuestionnaire.k(unit);
                            break;
                        case R.string.setting_recommend_app:
                            playTapSound.k(unit);
                            settingViewModel.openRecommendApp.k(unit);
                            break;
                        case R.string.setting_report_bug:
                            playTapSound.k(unit);
                            settingViewModel.openReportBug.k(unit);
                            break;
                        case R.string.setting_review_app:
                            playTapSound.k(unit);
                            settingViewModel.openReviewApp.k(unit);
                            break;
                        default:
                            break;
                    }
                } else if (p013 instanceof ToggleItem) {
                    ToggleItem toggleItem = (ToggleItem) p013;
                    SettingsPrefs prefs = settingViewModel.prefs;
                    boolean isChecked = toggleItem.isChecked;
                    int titleResId = toggleItem.titleResId;
                    // Assistant, notification and sound effect toggles are handled; a toggle with
                    // any other title is ignored.
                    if (titleResId != R.string.setting_assistant_title) {
                        String on = "on";
                        if (titleResId != R.string.setting_notification_title) {
                            if (titleResId == R.string.setting_sound_effect_title) {
                                playTapSound.k(unit);
                                // apply() on SharedPreferences.Editor updates memory at once and
                                // writes to disk in the background, so the click does not block on
                                // storage.
                                prefs.preferences.edit().putBoolean("sound_effect", isChecked).apply();
                                // The analytics property mirrors the saved value as on or off.
                                tracker.setUserProperty("soundEffect", !isChecked ? "off" : on);
                            }
                        } else {
                            playTapSound.k(unit);
                            LocalNotificationScheduler scheduler = settingViewModel.notificationScheduler;
                            if (isChecked) {
                                // When the scheduler reports notifications usable, the preference,
                                // the schedule and the analytics property all switch on together.
                                if (scheduler.isEnabled()) {
                                    prefs.setNotificationEnabled(true);
                                    scheduler.schedule();
                                    tracker.setUserProperty("notification", "on");
                                } else {
                                    // Otherwise the preference is saved as off and updateItems is
                                    // called before openNotificationSetting gets its target; the
                                    // analytics property is not touched on this path.
                                    prefs.setNotificationEnabled(false);
                                    settingViewModel.updateItems();
                                    // Notifications allowed overall means only the channel is off.
                                    NotificationSettingTarget target = new NotificationChecker(scheduler.context).areNotificationsEnabled()
                                            ? NotificationSettingTarget.CHANNEL
                                            : NotificationSettingTarget.PERMISSION;
                                    settingViewModel.openNotificationSetting.k(target);
                                }
                            } else {
                                // Turning off saves the preference, cancels the scheduler and
                                // records off for analytics.
                                prefs.setNotificationEnabled(false);
                                scheduler.cancel();
                                tracker.setUserProperty("notification", "off");
                            }
                        }
                    } else {
                        playTapSound.k(unit);
                        prefs.preferences.edit().putBoolean("assistant", isChecked).apply();
                        // The analytics value is woman when the assistant is enabled and none when
                        // disabled.
                        tracker.setUserProperty("assistant", isChecked ? "woman" : "none");
                    }
                } else if (p013 instanceof ChoiceItem) {
                    ChoiceItem choiceItem = (ChoiceItem) p013;
                    playTapSound.k(unit);
                    // The choice is stored before showChoiceDialog receives unit, so whatever
                    // reacts to that field can read selectedChoiceItem.
                    settingViewModel.selectedChoiceItem = choiceItem;
                    settingViewModel.showChoiceDialog.k(unit);
                }
                return unit;
            }
        }
    }
}
