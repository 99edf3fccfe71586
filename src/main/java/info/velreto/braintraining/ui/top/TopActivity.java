/*
 * Builds and runs the app's top screen. onCreate inflates the layout, checks that every required
 * view exists and throws a NullPointerException naming the first one that is missing, then packs
 * the views into bindings. It then sizes the calendar and attaches adapters, click listeners and
 * observers for the HistoryViewModel. Last, it starts ad consent and ad setup and may ask for the
 * notification permission. View-model state and events reach the UI through TopActivityUiBinder
 * instances, and taps go through TopClickListener instances; each is built from this activity and
 * an index. onResume fires resumeEvent and starts a poll job in the view model's scope, while
 * onPause marks the activity paused, cancels pendingJob and closes any loading dialog.
 */
package info.velreto.braintraining.ui.top;

import app.achievements2.MixedRecyclerAdapter;

import app.ads.AdInitListener;
import app.ads.AdManager;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CalendarBinding;
import app.binding.GameHistoryDialogBinding;
import app.binding.PauseDialogBinding;
import app.binding.ResultBinding;

import app.sybefen.CalendarAdapter;

import app.geometry.CalendarDay;
import app.timer.SummaryLoadCoroutine;
import kotlinx.coroutines.Dispatchers;

import com.bumptech.glide.manager.t_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;

import androidx.core.content.ContextCompat;

import consent.ConsentRequestParams;

import consentcallback.ConsentUpdateSuccessCallback;

import app.constant.WeekDay;

import androidx.activity.result.contract.ActivityResultContracts;


import app.dialog.LoadingDialogFragment;
import app.dialog.Refreshable;
import app.dialog.RewardedBannerAdDialog;
import app.dialog.TopActivityRef;

import kotlinx.coroutines.Job;
import androidx.viewbinding.ViewBindings;

import app.livedata.EventLiveData;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import info.velreto.braintraining.R;

import license.KoinResolverLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import remind.ConfirmDialogListener;

import logging.LogCallback;

import notifications.LocalNotificationScheduler;

import app.game2.FunctionObserver;

import observing.ObserveHelper;

import androidx.core.app.ActivityCompat;

import app.timer.HistoryViewModel;
import app.timer.PollLoopJob;
import app.timer.TopActivityUiBinder;
import app.timer.TopBindingAction;
import app.timer.TopClickListener;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;

/**
 * Lifecycle callbacks run on the main thread. binding, calendarAdapter and obviViaAdapter are
 * assigned only near the end of a successful onCreate, so code that reads them must run after
 * onCreate has returned normally.
 */
public final class TopActivity extends AppCompatActivity implements Refreshable, TopActivityRef, ConfirmDialogListener {

    public static final int NO_FLAG = 0;
    /**
     * Koin resolves this value on the first getValue, and SYNCHRONIZED locking ensures only one
     * instance is made even if several threads ask at once. onCreate casts the value to AdManager,
     * so this resolver must yield one, or that cast throws ClassCastException.
     */
    public final Lazy consentManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolverLambda(this, 12));
    /**
     * Created the same locked, lazy way. onCreate casts it to LocalNotificationScheduler and uses
     * its context for the notification permission check.
     */
    public final Lazy notificationHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolverLambda(this, 13));
    public final Lazy appRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolverLambda(this, 14));
    /**
     * Creation waits until the first getViewModel call. getViewModelStore and the creation extras
     * need the activity attached to its Application, which is not yet true while field
     * initializers run. NONE mode does no locking, so the first access must stay on one thread;
     * every shown caller is a main-thread lifecycle method.
     */
    public final Lazy viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HistoryViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    /**
     * Final, and assigned only in the constructor, because the Activity Result API needs the
     * launcher registered before the activity reaches STARTED.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    /**
     * Set once in onCreate and handed to the calendar RecyclerView. Its callback loads the summary
     * for the day passed in.
     */
    public CalendarAdapter calendarAdapter;
    /**
     * Set once in onCreate and shown in the history dialog's RecyclerView as a single-column grid.
     */
    public MixedRecyclerAdapter obviViaAdapter;
    /**
     * Holds the root view and all child views and sub-bindings found in onCreate. It is null if
     * onCreate threw before the lookups finished.
     */
    public ResultBinding binding;
    /**
     * Cancelled and set back to null by onPause and by cancelPendingJob. It is null whenever
     * nothing is pending.
     */
    public Job pendingJob;
    public RewardedAd rewardedAd;
    /**
     * Set to true by onPause and by cancelPendingJob before the pending job is cancelled.
     */
    public boolean paused;

    public TopActivity() {
        // Registering here, during construction, meets the rule that the registration happens
        // before the activity starts. The grant or denial result goes only to this LogCallback;
        // the permission is requested from onCreate.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new LogCallback(13));
        this.notificationPermissionLauncher = launcher;
    }

    /**
     * Static, so callers pass the activity whose fragment manager shows the dialog. The localized
     * try-button text goes into the arguments bundle under "dismiss_button_text". setArguments has
     * to come before show, because fragment arguments cannot change once the fragment is added.
     */
    public static final void showRewardedAdDialog(TopActivity activity) {
        String string = activity.getString(R.string.top_rewarded_banner_ad_dialog_try_button);
        RewardedBannerAdDialog dialog = new RewardedBannerAdDialog();
        Bundle bundle = new Bundle();
        bundle.putString("dismiss_button_text", string);
        dialog.setArguments(bundle);
        // The tag is the dialog's simple class name, so findFragmentByTag with that same name can
        // locate this dialog later.
        dialog.show(activity.getSupportFragmentManager(), RewardedBannerAdDialog.class.getSimpleName());
    }

    @Override
    public final void cancelPendingJob() {
        // Does the same steps as the start of onPause, without touching dialogs. paused is set
        // before cancelling, and a second call finds pendingJob null and only sets the flag again.
        this.paused = true;
        Job job = this.pendingJob;
        if (job != null) {
            // A null cause cancels the job with the default CancellationException.
            job.cancel(null);
        }
        this.pendingJob = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must run before any view or fragment work, since it restores the fragment
        // state that the dialogs shown later rely on.
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int requestPermission = 0;
        // Inflated with no parent and not attached; setContentView attaches the root later, once
        // every lookup has passed.
        View view = layoutInflater.inflate(R.layout.activity_top, null, false);
        // ID of the last looked-up view, reported when the layout lacks it
        int missingId = R.id.achievementButton;
        AppCompatButton achievementButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.achievementButton);
        // Every failed check either falls out of the nested ifs or breaks out of this block. Both
        // routes reach the final throw, which reports missingId.
        findViews:
        {
            // Each level sets missingId to the next view's ID before looking it up. For example,
            // if appNotificationWrapper is absent, missingId already holds that ID when its null
            // check fails. Control then drops to the end, and the message names
            // appNotificationWrapper.
            if (achievementButton != null) {
                missingId = R.id.adBanner;
                AdView adBanner = (AdView) ViewBindings.findChildViewById(view, R.id.adBanner);
                if (adBanner != null) {
                    missingId = R.id.appNotification;
                    AppCompatTextView appNotification = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.appNotification);
                    if (appNotification != null) {
                        missingId = R.id.appNotificationWrapper;
                        ConstraintLayout appNotificationWrapper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.appNotificationWrapper);
                        if (appNotificationWrapper != null) {
                            missingId = R.id.assistantMessage;
                            View assistantMessageView = ViewBindings.findChildViewById(view, R.id.assistantMessage);
                            if (assistantMessageView != null) {
                                // The assistant-message include is turned into a
                                // PauseDialogBinding from the view that was found. The nested
                                // lookups inside that include are left to bindAssistantMessage.
                                PauseDialogBinding assistantMessageBinding = PauseDialogBinding.bindAssistantMessage(assistantMessageView);
                                missingId = R.id.calendar;
                                View calendarView = ViewBindings.findChildViewById(view, R.id.calendar);
                                if (calendarView != null) {
                                    // CalendarBinding.bind builds the calendar sub-binding from
                                    // the included view. It is read later through
                                    // binding.gameView2 when the calendar is set up.
                                    CalendarBinding calendarBinding = CalendarBinding.bind(calendarView);
                                    missingId = R.id.calendarWrapper;
                                    ConstraintLayout calendarWrapper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.calendarWrapper);
                                    if (calendarWrapper != null) {
                                        missingId = R.id.obviViaButton;
                                        AppCompatButton obviViaButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.obviViaButton);
                                        if (obviViaButton != null) {
                                            missingId = R.id.obviViaButtonText;
                                            TextView obviViaButtonText = (TextView) ViewBindings.findChildViewById(view, R.id.obviViaButtonText);
                                            if (obviViaButtonText != null) {
                                                missingId = R.id.gameHistoryDialog;
                                                View gameHistoryView = ViewBindings.findChildViewById(view, R.id.gameHistoryDialog);
                                                if (gameHistoryView != null) {
                                                    // The history dialog's children are tracked in their
                                                    // own variable. A failure inside this subtree throws
                                                    // with gameHistoryView's resources and never reaches
                                                    // the outer throw.
                                                    int missingHistoryId = R.id.closeButton;
                                                    AppCompatButton closeButton = (AppCompatButton) ViewBindings.findChildViewById(gameHistoryView, R.id.closeButton);
                                                    if (closeButton != null) {
                                                    missingHistoryId = R.id.obviViaAdButton;
                                                    AppCompatButton obviViaAdButton = (AppCompatButton) ViewBindings.findChildViewById(gameHistoryView, R.id.obviViaAdButton);
                                                    if (obviViaAdButton != null) {
                                                    missingHistoryId = R.id.obviViaAdButtonIcon;
                                                    // The icon, several text views, labels and
                                                    // dateWrapper are only checked for presence and are
                                                    // not passed to GameHistoryDialogBinding. Removing
                                                    // any of them from the layout still aborts onCreate.
                                                    if ((ImageView) ViewBindings.findChildViewById(gameHistoryView, R.id.obviViaAdButtonIcon) != null) {
                                                    missingHistoryId = R.id.obviViaAdButtonText;
                                                    if ((TextView) ViewBindings.findChildViewById(gameHistoryView, R.id.obviViaAdButtonText) != null) {
                                                    missingHistoryId = R.id.obviViaAdMessage;
                                                    if ((TextView) ViewBindings.findChildViewById(gameHistoryView, R.id.obviViaAdMessage) != null) {
                                                    missingHistoryId = R.id.obviViaAdOnlyOncePerDayMessage;
                                                    if ((TextView) ViewBindings.findChildViewById(gameHistoryView, R.id.obviViaAdOnlyOncePerDayMessage) != null) {
                                                    missingHistoryId = R.id.obviViaLevel;
                                                    TextView obviViaLevel = (TextView) ViewBindings.findChildViewById(gameHistoryView, R.id.obviViaLevel);
                                                    if (obviViaLevel != null) {
                                                    missingHistoryId = R.id.obviViaLevelLabel;
                                                    if ((TextView) ViewBindings.findChildViewById(gameHistoryView, R.id.obviViaLevelLabel) != null) {
                                                    missingHistoryId = R.id.obviViaLevelPostfix;
                                                    if ((TextView) ViewBindings.findChildViewById(gameHistoryView, R.id.obviViaLevelPostfix) != null) {
                                                    missingHistoryId = R.id.obviViaLevelWrapper;
                                                    ConstraintLayout obviViaLevelWrapper = (ConstraintLayout) ViewBindings.findChildViewById(gameHistoryView, R.id.obviViaLevelWrapper);
                                                    if (obviViaLevelWrapper != null) {
                                                    missingHistoryId = R.id.obviViaTryButton;
                                                    AppCompatButton obviViaTryButton = (AppCompatButton) ViewBindings.findChildViewById(gameHistoryView, R.id.obviViaTryButton);
                                                    if (obviViaTryButton != null) {
                                                    missingHistoryId = R.id.date;
                                                    TextView date = (TextView) ViewBindings.findChildViewById(gameHistoryView, R.id.date);
                                                    if (date != null) {
                                                    missingHistoryId = R.id.dateWrapper;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(gameHistoryView, R.id.dateWrapper) != null) {
                                                    missingHistoryId = R.id.dialog;
                                                    ConstraintLayout dialog = (ConstraintLayout) ViewBindings.findChildViewById(gameHistoryView, R.id.dialog);
                                                    if (dialog != null) {
                                                    missingHistoryId = R.id.nextButton;
                                                    ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(gameHistoryView, R.id.nextButton);
                                                    if (nextButton != null) {
                                                    missingHistoryId = R.id.noData;
                                                    TextView noData = (TextView) ViewBindings.findChildViewById(gameHistoryView, R.id.noData);
                                                    if (noData != null) {
                                                    missingHistoryId = R.id.previousButton;
                                                    ImageButton previousButton = (ImageButton) ViewBindings.findChildViewById(gameHistoryView, R.id.previousButton);
                                                    if (previousButton != null) {
                                                    missingHistoryId = R.id.recyclerView;
                                                    RecyclerView historyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(gameHistoryView, R.id.recyclerView);
                                                    if (historyRecyclerView != null) {
                                                    missingHistoryId = R.id.rewardedAdWrapper;
                                                    ConstraintLayout rewardedAdWrapper = (ConstraintLayout) ViewBindings.findChildViewById(gameHistoryView, R.id.rewardedAdWrapper);
                                                    if (rewardedAdWrapper != null) {
                                                    // The history include's root is cast to
                                                    // ConstraintLayout. If the layout's root were
                                                    // another type, this cast would throw
                                                    // ClassCastException instead of the missing-view
                                                    // error.
                                                    ConstraintLayout gameHistoryRoot = (ConstraintLayout) gameHistoryView;
                                                    GameHistoryDialogBinding gameHistoryBinding = new GameHistoryDialogBinding(gameHistoryRoot, closeButton, obviViaAdButton, obviViaLevel, obviViaLevelWrapper, obviViaTryButton, date, dialog, nextButton, noData, previousButton, historyRecyclerView, rewardedAdWrapper);
                                                    // From here on, the outer lookups do not set
                                                    // missingId first. The else branches further down
                                                    // set it to the failed view's ID and then break out
                                                    // of findViews.
                                                    AppCompatButton gameListButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.gameListButton);
                                                    if (gameListButton != null) {
                                                    AppCompatButton moreAppButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.moreAppButton);
                                                    if (moreAppButton != null) {
                                                    View recommendedAppView = ViewBindings.findChildViewById(view, R.id.recommendedAppDialog);
                                                    if (recommendedAppView != null) {
                                                    // The recommended-app dialog has its own tracking
                                                    // ID, like the history dialog. A failure inside it
                                                    // throws with a message built from
                                                    // recommendedAppView's resources.
                                                    int missingRecommendedId = R.id.caption;
                                                    AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById(recommendedAppView, R.id.caption);
                                                    if (caption != null) {
                                                    missingRecommendedId = R.id.description;
                                                    AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(recommendedAppView, R.id.description);
                                                    if (description != null) {
                                                    missingRecommendedId = R.id.dialogInner;
                                                    ConstraintLayout dialogInner = (ConstraintLayout) ViewBindings.findChildViewById(recommendedAppView, R.id.dialogInner);
                                                    if (dialogInner != null) {
                                                    missingRecommendedId = R.id.icon;
                                                    AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(recommendedAppView, R.id.icon);
                                                    if (icon != null) {
                                                    missingRecommendedId = R.id.negativeButton;
                                                    AppCompatButton negativeButton = (AppCompatButton) ViewBindings.findChildViewById(recommendedAppView, R.id.negativeButton);
                                                    if (negativeButton != null) {
                                                    missingRecommendedId = R.id.positiveButton;
                                                    AppCompatButton positiveButton = (AppCompatButton) ViewBindings.findChildViewById(recommendedAppView, R.id.positiveButton);
                                                    if (positiveButton != null) {
                                                    missingRecommendedId = R.id.thumbnail;
                                                    AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(recommendedAppView, R.id.thumbnail);
                                                    if (thumbnail != null) {
                                                    missingRecommendedId = R.id.title;
                                                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(recommendedAppView, R.id.title);
                                                    if (title != null) {
                                                    ConstraintLayout recommendedAppRoot = (ConstraintLayout) recommendedAppView;
                                                    // The recommended-app dialog is also held as a
                                                    // CalendarBinding. Unlike the calendar include, it
                                                    // is built directly from its eight checked children.
                                                    CalendarBinding recommendedAppBinding = new CalendarBinding(recommendedAppRoot, caption, description, dialogInner, icon, negativeButton, positiveButton, thumbnail, title);
                                                    AppCompatButton settingButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.settingButton);
                                                    if (settingButton != null) {
                                                    View shade = ViewBindings.findChildViewById(view, R.id.shade);
                                                    if (shade != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        // ResultBinding is created only after every lookup
                                                        // in all three subtrees has passed. Its field names,
                                                        // such as gameView2, gameBinding and headerBinding,
                                                        // are how the rest of onCreate reaches those
                                                        // sub-bindings.
                                                        this.binding = new ResultBinding(root, achievementButton, adBanner, appNotification, appNotificationWrapper, assistantMessageBinding, calendarBinding, calendarWrapper, obviViaButton, obviViaButtonText, gameHistoryBinding, gameListButton, moreAppButton, recommendedAppBinding, settingButton, shade);
                                                        // Content is set from the verified root, so a layout
                                                        // with a missing view never reaches the screen.
                                                        setContentView(root);
                                                        // Back-press callbacks added later are tried before
                                                        // earlier ones, so this callback has priority over
                                                        // any registered earlier on the same dispatcher.
                                                        getOnBackPressedDispatcher().addCallback(new q0_2(this, 3));
                                                        View calendarLegacyLayout = ((CalendarBinding) this.binding.gameView2).getConstraintRoot();
                                                        ViewGroup.LayoutParams calendarLegacyLayoutParams = ((CalendarBinding) this.binding.gameView2).getConstraintRoot().getLayoutParams();
                                                        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.calendar_header_height);
                                                        int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.calendar_day_of_week_height);
                                                        // Example: with a 48 px header, a 24 px weekday row,
                                                        // 40 px cells and a 1 px bottom line, the sum below
                                                        // is 40 * 6 + (48 + 24) + 1 = 313 px, so the
                                                        // calendar stays the same height whatever month is
                                                        // shown.
                                                        int dimensionPixelSize3 = getResources().getDimensionPixelSize(R.dimen.calendar_cell_height);
                                                        // Six week rows plus the header, the weekday row and the bottom line
                                                        calendarLegacyLayoutParams.height = ((dimensionPixelSize3 * 6) + (dimensionPixelSize + dimensionPixelSize2)) + getResources().getDimensionPixelSize(R.dimen.calendar_bottom_line_height);
                                                        // The params are set again instead of only changed
                                                        // in place, because setLayoutParams is what makes
                                                        // the view request a new layout.
                                                        calendarLegacyLayout.setLayoutParams(calendarLegacyLayoutParams);
                                                        // This first getViewModel call resolves the view
                                                        // model, and every observer and click handler below
                                                        // shares that same instance.
                                                        HistoryViewModel viewModel = getViewModel();
                                                        // The adapter's callback receives a CalendarDay and
                                                        // starts SummaryLoadCoroutine for it on the IO
                                                        // dispatcher. Running in the view model's scope, the
                                                        // load is cancelled when the view model is cleared,
                                                        // not when the activity is recreated.
                                                        CalendarAdapter adapter = new CalendarAdapter(this, day -> BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SummaryLoadCoroutine(viewModel, (CalendarDay) day, null)), 1);
                                                        this.calendarAdapter = adapter;
                                                        ((RecyclerView) ((CalendarBinding) this.binding.gameView2).statsBinding).setAdapter(adapter);
                                                        ((RecyclerView) ((CalendarBinding) this.binding.gameView2).statsBinding).setHasFixedSize(true);
                                                        // The span count equals the number of WeekDay
                                                        // constants, so each grid row holds exactly one
                                                        // week. Reordering or adding constants changes the
                                                        // calendar's columns.
                                                        int length = WeekDay.values().length;
                                                        ((RecyclerView) ((CalendarBinding) this.binding.gameView2).statsBinding).setLayoutManager(new GridLayoutManager(this, length));
                                                        // A GridLayoutManager with one span gives the
                                                        // history list a single column.
                                                        MixedRecyclerAdapter dailyAdapter = new MixedRecyclerAdapter(this, 1);
                                                        this.obviViaAdapter = dailyAdapter;
                                                        ((GameHistoryDialogBinding) this.binding.gameBinding).recyclerView.setAdapter(dailyAdapter);
                                                        ((GameHistoryDialogBinding) this.binding.gameBinding).recyclerView.setHasFixedSize(true);
                                                        ((GameHistoryDialogBinding) this.binding.gameBinding).recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                                                        ((ConstraintLayout) this.binding.middleView).setOnClickListener(new TopClickListener(this, 0));
                                                        ((ImageButton) ((CalendarBinding) this.binding.gameView2).actionBinding).setOnClickListener(new TopClickListener(this, 9));
                                                        ((ImageButton) ((CalendarBinding) this.binding.gameView2).rootBinding).setOnClickListener(new TopClickListener(this, 10));
                                                        ((GameHistoryDialogBinding) this.binding.gameBinding).obviViaAdButton.setOnClickListener(new TopClickListener(this, 11));
                                                        ((GameHistoryDialogBinding) this.binding.gameBinding).obviViaTryButton.setOnClickListener(new TopClickListener(this, 12));
                                                        ((GameHistoryDialogBinding) this.binding.gameBinding).closeButton.setOnClickListener(new TopClickListener(this, 13));
                                                        ((GameHistoryDialogBinding) this.binding.gameBinding).dialog.setOnClickListener(new TopClickListener(this, 14));
                                                        ((GameHistoryDialogBinding) this.binding.gameBinding).rootView.setOnClickListener(new TopClickListener(this, 15));
                                                        ((GameHistoryDialogBinding) this.binding.gameBinding).previousButton.setOnClickListener(new TopClickListener(this, 16));
                                                        ((GameHistoryDialogBinding) this.binding.gameBinding).nextButton.setOnClickListener(new TopClickListener(this, 17));
                                                        ((GameHistoryDialogBinding) this.binding.gameBinding).obviViaLevelWrapper.setOnClickListener(new TopClickListener(this, 1));
                                                        ((AppCompatButton) this.binding.middleView3).setOnClickListener(new TopClickListener(this, 2));
                                                        ((AppCompatButton) this.binding.startButton).setOnClickListener(new TopClickListener(this, 3));
                                                        // Eighteen views get a TopClickListener, each built
                                                        // from this activity and an index; every index from
                                                        // 0 to 17 appears exactly once across these lines.
                                                        // The history dialog's root, its inner dialog panel
                                                        // and the calendar's two arrow buttons are among
                                                        // them, so a tap outside the panel and a tap on it
                                                        // are told apart by index.
                                                        this.binding.responseButton.setOnClickListener(new TopClickListener(this, 4));
                                                        ((AppCompatButton) this.binding.rootBinding2).setOnClickListener(new TopClickListener(this, 5));
                                                        ((AppCompatButton) this.binding.responseButton2).setOnClickListener(new TopClickListener(this, 6));
                                                        ((AppCompatButton) ((CalendarBinding) this.binding.headerBinding).rootBinding).setOnClickListener(new TopClickListener(this, 7));
                                                        ((AppCompatButton) ((CalendarBinding) this.binding.headerBinding).gameEndView).setOnClickListener(new TopClickListener(this, 8));
                                                        // LiveData observers tied to this activity get
                                                        // updates only while it is at least started and are
                                                        // removed on destroy. Each FunctionObserver wraps a
                                                        // TopActivityUiBinder; binder indices 10 and 19 to
                                                        // 22 serve these five streams.
                                                        LiveData todayGameLive = getViewModel().notice;
                                                        todayGameLive.observe(this, new FunctionObserver(19, new TopActivityUiBinder(this, 10)));
                                                        LiveData monthTitleLive = getViewModel().calendarTitle;
                                                        monthTitleLive.observe(this, new FunctionObserver(19, new TopActivityUiBinder(this, 19)));
                                                        LiveData isPrevEnabledLive = getViewModel().isCalendarLeftEnabled;
                                                        isPrevEnabledLive.observe(this, new FunctionObserver(19, new TopActivityUiBinder(this, 20)));
                                                        LiveData isNextEnabledLive = getViewModel().isCalendarRightEnabled;
                                                        isNextEnabledLive.observe(this, new FunctionObserver(19, new TopActivityUiBinder(this, 21)));
                                                        // calendarDays feeds the calendar grid. The month
                                                        // title and the two enabled flags above keep the
                                                        // header and arrow buttons in step with it.
                                                        LiveData calendarDaysLive = getViewModel().calendarDays;
                                                        calendarDaysLive.observe(this, new FunctionObserver(19, new TopActivityUiBinder(this, 22)));
                                                        // Each helper call observes the given event and hands back the view model
                                                        EventLiveData startGameEvent = getViewModel().refreshEvent;
                                                        // Each line observes the event in the local from the
                                                        // line before, then reads the next event off the
                                                        // returned view model. The field named at the end of
                                                        // a line, not the name of the local it lands in, is
                                                        // the event the next line's binder serves.
                                                        EventLiveData showGameHistoryEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 23), startGameEvent, this).assistantMessageEvent;
                                                        EventLiveData resumeEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 24), showGameHistoryEvent, this).resumeEvent;
                                                        EventLiveData hideGameHistoryEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 25), resumeEvent, this).summaryEvent;
                                                        EventLiveData openGameListEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 26), hideGameHistoryEvent, this).reloadEvent;
                                                        EventLiveData openAchievementEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 0), openGameListEvent, this).lastChanceDialog;
                                                        EventLiveData openSettingEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 1), openAchievementEvent, this).monthProEvent;
                                                        EventLiveData openMoreAppEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 2), openSettingEvent, this).button11ClickEvent;
                                                        EventLiveData openObviViaEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 3), openMoreAppEvent, this).rewardedAdLoadedEvent;
                                                        EventLiveData showRecommendedAppEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 4), openObviViaEvent, this).recommendedAppEvent;
                                                        EventLiveData hideRecommendedAppEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 5), showRecommendedAppEvent, this).closeRecommendationEvent;
                                                        EventLiveData openRecommendedAppEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 6), hideRecommendedAppEvent, this).openObviViaEvent;
                                                        EventLiveData showAppNotificationEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 7), openRecommendedAppEvent, this).button3ClickEvent;
                                                        EventLiveData openAppNotificationEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 8), showAppNotificationEvent, this).button4ClickEvent;
                                                        EventLiveData loadRewardedAdEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 9), openAppNotificationEvent, this).button5ClickEvent;
                                                        EventLiveData showRewardedAdEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 11), loadRewardedAdEvent, this).button6ClickEvent;
                                                        EventLiveData rewardEarnedEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 12), showRewardedAdEvent, this).optionalUpdateEvent;
                                                        EventLiveData showAssistantMessageEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 13), rewardEarnedEvent, this).openReportEvent;
                                                        EventLiveData updateHistoryEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 14), showAssistantMessageEvent, this).openObviViaDetailEvent;
                                                        EventLiveData showObviViaLevelEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 15), updateHistoryEvent, this).openUrlEvent;
                                                        EventLiveData showBannerAdEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 16), showObviViaLevelEvent, this).openStoreEvent;
                                                        EventLiveData showErrorEvent = ObserveHelper.observeAndGetViewModel(19, new TopActivityUiBinder(this, 17), showBannerAdEvent, this).closeMenuEvent;
                                                        // closeMenuEvent ends the chain and is observed
                                                        // directly. Across this chain the binders use
                                                        // indices 23 to 26, 0 to 9 and 11 to 18, so together
                                                        // with the five above, each index from 0 to 26 is
                                                        // used once.
                                                        showErrorEvent.observe(this, new FunctionObserver(19, new TopActivityUiBinder(this, 18)));
                                                        // The cast assumes the consent resolver yields an
                                                        // AdManager, which also holds the consent state and
                                                        // the init flags used below.
                                                        AdManager adManager = (AdManager) this.consentManager.getValue();
                                                        // Runs whatever should happen once ads are ready; it
                                                        // is called right away if setup already happened,
                                                        // otherwise it is handed to the consent and init
                                                        // callbacks.
                                                        TopBindingAction onAdsReady = new TopBindingAction(this, 1);
                                                        // A later onCreate, such as after rotation, finds
                                                        // the shared AdManager already initialized and skips
                                                        // the consent request.
                                                        if (adManager.initialized) {
                                                            onAdsReady.invoke();
                                                        } else {
                                                            Context context = adManager.context;
                                                            // The consent information is stored on adManager so
                                                            // the canRequestAds check below and the success
                                                            // callback read the same object.
                                                            zzl consentInformation = zzc.zza(context).zzb();
                                                            adManager.consentInformation = consentInformation;
                                                            t_2 paramsBuilder = new t_2(3);
                                                            paramsBuilder.c = false;
                                                            // The update runs asynchronously; the success
                                                            // callback gets adManager, this activity and
                                                            // onAdsReady, and failures go to LogCallback(12).
                                                            // The check right after it does not wait for the
                                                            // update, so it sees the consent status already on
                                                            // hand.
                                                            consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParams(paramsBuilder), new ConsentUpdateSuccessCallback(adManager, this, onAdsReady, 7), new LogCallback(12));
                                                            // Ads are initialized at most once, and only when consent allows it
                                                            if (adManager.consentInformation.canRequestAds() && !adManager.initStarted.getAndSet(true)) {
                                                                // onAdsReady is passed to the init listener, so the
                                                                // same action can run on this path too.
                                                                MobileAds.initialize(context, new AdInitListener(adManager, onAdsReady));
                                                            }
                                                        }
                                                        // The scheduler's context is used for the permission
                                                        // check, while the rationale query needs this
                                                        // activity.
                                                        LocalNotificationScheduler scheduler = (LocalNotificationScheduler) this.notificationHelper.getValue();
                                                        // The request is made only on API 33 or later, when
                                                        // the permission is not granted (checkSelfPermission
                                                        // returns 0 for granted) and no rationale is
                                                        // pending. Example: on API 32 the expression is 0
                                                        // and nothing happens; on API 34 with no grant and
                                                        // no rationale it is 1 and the system prompt is
                                                        // launched. Once a rationale is due, the expression
                                                        // is 0 and no request is made.
                                                        if ((Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(scheduler.getContext(), "android.permission.POST_NOTIFICATIONS") != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS") ? 1 : requestPermission) != 0) {
                                                            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                                        }
                                                        // The only normal exit from onCreate; every other
                                                        // path ends in one of the NullPointerException
                                                        // throws below.
                                                        return;
                                                    }
                                                    // Reached when every view but shade was found.
                                                    missingId = R.id.shade;
                                                    break findViews;
                                                    }
                                                    missingId = R.id.settingButton;
                                                    break findViews;
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    // getResourceName gives the full package:type/entry
                                                    // name, so the message names exactly which child of
                                                    // the recommended-app dialog is absent.
                                                    String recommendedMessage = "Missing required view with ID: ".concat(recommendedAppView.getResources().getResourceName(missingRecommendedId));
                                                    throw new NullPointerException(recommendedMessage);
                                                    }
                                                    missingId = R.id.recommendedAppDialog;
                                                    break findViews;
                                                    }
                                                    missingId = R.id.moreAppButton;
                                                    break findViews;
                                                    }
                                                    missingId = R.id.gameListButton;
                                                    break findViews;
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    // Thrown when a child of the history dialog is
                                                    // absent; missingHistoryId holds the ID looked up
                                                    // last.
                                                    String historyMessage = "Missing required view with ID: ".concat(gameHistoryView.getResources().getResourceName(missingHistoryId));
                                                    throw new NullPointerException(historyMessage);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for a missing top-level view or include; missingId holds the failed ID, set
        // either before its lookup or in the else branch that broke out.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onPause() {
        // The same steps as cancelPendingJob come first, so the pending job stops before the
        // activity loses focus.
        this.paused = true;
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
        // The loading dialog is found by its simple class name tag. The instanceof check also
        // fails on null, so nothing is dismissed when no such dialog is showing.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(LoadingDialogFragment.class.getSimpleName());
        if (fragment instanceof LoadingDialogFragment) {
            ((LoadingDialogFragment) fragment).dismiss();
        }
        // super.onPause runs last, after the activity's own state has been cleared.
        super.onPause();
    }

    @Override
    public final void onResume() {
        // super.onResume runs first, so the activity is already started and its lifecycle-bound
        // observers are active when the event below is set.
        super.onResume();
        HistoryViewModel viewModel = getViewModel();
        Unit unit = Unit.INSTANCE;
        // Unit is the event's only payload. In the shown code, the observer for resumeEvent
        // registered in onCreate, with binder index 25, is the one that reacts to it.
        viewModel.resumeEvent.setValue(unit);
        // A new PollLoopJob starts on every resume. No context is added, so it runs on the view
        // model scope's own dispatcher. The returned Job is not stored in pendingJob; its lifetime
        // follows the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollLoopJob(viewModel, null));
    }

    /**
     * Called when the assistant has shown its last message: the startup checks run then.
     */
    public final void onAssistantMessageFinished() {
        getViewModel().runStartupChecks();
    }

    public final HistoryViewModel getViewModel() {
        // The first call triggers the lazy Koin lookup, and later calls return the cached
        // instance. Because the lazy uses NONE mode, callers must stay on the main thread as the
        // shown ones do.
        return (HistoryViewModel) this.viewModelHolder.getValue();
    }
}
