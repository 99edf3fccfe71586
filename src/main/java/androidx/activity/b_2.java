/*
 * A single Runnable type that carries an integer kind and one target object; run() uses the kind
 * to pick a task and casts the target to the type that task needs. The tasks include refreshing an
 * activity's menu and recreating it, dispatching process-wide pause and stop, and shutting down an
 * invalidation tracker. Others cancel or delegate background workers, repeat index backfill,
 * collect garbage, run a one-off overlay migration, handle stream and online-state timers, rethrow
 * stored errors, and set up ad banners on three screens. A kind and target that do not match fail
 * with ClassCastException when run. Any kind without its own case, such as 3 or 10, falls to the
 * default branch, which expects a GameListActivity.
 */
package androidx.activity;

import ad.LayoutMath;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.util.ActivityManager;

import e2.WorkRuntime;

import timing.WorkResultCallback;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.achievement.AchievementActivity;
import info.velreto.braintraining.ui.achievementdetail.AchievementDetailActivity;
import info.velreto.braintraining.ui.gamelist.GameListActivity;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import q7.ViewUtils;

import s6.BackfillTask;
import s6.ErrorLog;
import s6.OnlineState;

import u6.CollectorCallback;
import u6.DocumentsView;
import u6.GarbageCollectionResult;
import u6.GarbageCollector;
import u6.GarbageCollectorInput;
import u6.IndexBackfiller;
import u6.MutationLookup;
import u6.MutationQueue;
import u6.OverlayCache;
import u6.Persistence;

import m5.WorkFuture;

import b3.OverlayMigration;
import b4.SubscriptionHolder;
import c0.ActionCallback;
import c0.ActivityCompatHelper;
import c0.RecreateLifecycleCallbacks;
import c0.RecreateSupport;
import c4.SubscriptionRegistry;
import c7.LazyCache;
import cd.Intrinsics;
import app.coroutine.dispatch.SqlArgs;
import h1.ArgumentRunnable;
import i2.ConstraintController;
import k4.SideSheetDismisser;
import app.tasks.TaskRunner;
import app.database.statements.StreamHolder;
import app.database.statements.Trackers;
import app.database.statements.WorkSpec;
import app.database.statements.WorkSpecDao;
import app.binding.ActivityAchievementBinding;
import app.binding.ActivityAchievementDetailBinding;
import app.binding.PauseDialogBinding;
import app.coroutine.SharedUtils;
import o2.CancelledState;
import o2.ResultFuture;
import p1.InvalidationTracker;
import q2.WorkerTags;
import r6.UserKey;
import app.disk.DelayedTask;
import app.ads.AdManager;
import ud.Function0;
import v0.DragHelper;
import transaction.MutationBatch;
import y6.StreamImpl;
import y6.StreamState;
import y6.TimeoutHandler;
import y6.TimerCallback;
import z6.AsyncQueue;
import z6.ErrorHandler;
import z6.TimerId;
import app.meta.KProperty;

/** Runnable that runs one of several tasks on its target, chosen by kind. */
public final class b_2 implements Runnable {
    /**
     * Chooses the branch in run(); it is set once in the constructor and never changed, so one
     * instance always performs the same task.
     */
    public final /* synthetic */ int kind;
    /**
     * Object the chosen branch casts and works on; its required type depends on kind, for example
     * a ComponentActivity for 0 and a BackfillTask for 14.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ b_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            // Runs the pending runnable in field b at most once: b is cleared after it runs, so a
            // repeat run finds null and does nothing. If the runnable throws, b is left set.
            case 1: {
                l_2 deferredRunnable = (l_2) this.target;
                Runnable runnable = deferredRunnable.b;
                if (runnable != null) {
                    runnable.run();
                    deferredRunnable.b = null;
                    return;
                }
                return;
            }
            case 2:
                o_2.a((o_2) this.target);
                return;
            // Recreates the activity unless it is already finishing. From API 28 a plain
            // recreate() is used; below that a reflective path is tried first, and any failure in
            // it falls back to recreate().
            case 4: {
                Activity activity = (Activity) this.target;
                int marker = ActivityCompatHelper.marker;
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    if (sdk >= 28) {
                        Class<?> threadClass = RecreateSupport.activityThreadClass;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class<?> threadClass = RecreateSupport.activityThreadClass;
                        // Only on API 26 and 27 does the reflective path call the relaunch method
                        // directly; on older versions it calls recreate() while the lifecycle
                        // callbacks are registered.
                        boolean needsRelaunch = sdk == 26 || sdk == 27;
                        Method relaunchMethod = RecreateSupport.requestRelaunchMethod;
                        // Skips the reflective path on 26 or 27 without a resolved relaunch
                        // method, or on any version when neither stop method was resolved.
                        // Example: API 27 with relaunchMethod null leaves recreated false, so the
                        // plain recreate() below runs.
                        if (!((needsRelaunch && relaunchMethod == null)
                                || (RecreateSupport.performStopActivityMethod == null && RecreateSupport.performStopMethod == null))) {
                            attempt:
                            try {
                                Object token = RecreateSupport.tokenField.get(activity);
                                // A null token or main thread leaves the labelled block with
                                // recreated still false, which leads to the plain recreate()
                                // fallback.
                                if (token == null) {
                                    break attempt;
                                }
                                Object mainThread = RecreateSupport.mainThreadField.get(activity);
                                if (mainThread == null) {
                                    break attempt;
                                }
                                Application application = activity.getApplication();
                                RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                                // The callbacks are registered before the relaunch is requested,
                                // and a task holding them and the token is posted to the main
                                // handler ahead of it.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = RecreateSupport.mainHandler;
                                handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 2));
                                try {
                                    if (needsRelaunch) {
                                        // Nine arguments: the token in slot 0, the int 0 in slot
                                        // 3, Boolean.FALSE in slots 4, 7 and 8, and null
                                        // elsewhere. If the count or types do not fit the
                                        // reflected method, invoke throws and the fallback runs.
                                        Object[] args = new Object[9];
                                        args[0] = token;
                                        args[1] = null;
                                        args[2] = null;
                                        args[3] = 0;
                                        Boolean no = Boolean.FALSE;
                                        args[4] = no;
                                        args[5] = null;
                                        args[6] = null;
                                        args[7] = no;
                                        args[8] = no;
                                        relaunchMethod.invoke(mainThread, args);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posted in a finally so the second task is queued even when
                                    // the relaunch throws; on the same Handler it runs after the
                                    // task posted above.
                                    handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 3));
                                }
                                // Reached only when no throwable escaped, so only a completed
                                // reflective attempt stops the fallback below.
                                recreated = true;
                            } catch (Throwable th) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }
            // ON_PAUSE goes out when no activity is resumed; ON_STOP goes out only when none is
            // started and a pause was already sent, which keeps pause before stop. Example:
            // resumedCounter 0 and startedCounter 1 sends only ON_PAUSE; with both at 0 it sends
            // ON_PAUSE then ON_STOP.
            case 5: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                ProcessLifecycleOwner instance = ProcessLifecycleOwner.newInstance;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(androidx.lifecycle.n_2.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(androidx.lifecycle.n_2.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            // Shuts down the invalidation tracker held in target; see stopAndClose().
            case 6:
                stopAndClose();
                return;
            // Cancels the worker's coroutine job only when its result future is in the cancelled
            // state; a future in any other state leaves the job alone.
            case 7: {
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                if (coroutineWorker.future.value instanceof CancelledState) {
                    SharedUtils.cancelJob(coroutineWorker.job);
                }
                return;
            }
            // Starts the worker named in the constraint-tracking worker's input, or settles its
            // future early; see runDelegatedWorker().
            case 8:
                runDelegatedWorker();
                return;
            // Does no work itself: it wraps the holder in an ActionCallback of kind 6 and hands it
            // to the holder's registry queue.
            case 9: {
                SubscriptionHolder holder = (SubscriptionHolder) this.target;
                holder.getClass();
                ActionCallback callback = new ActionCallback(holder, 6);
                ((SubscriptionRegistry) holder.registry).enqueue(callback);
                return;
            }
            // Clearing settlingPosted first lets a later call post another settle step. While the
            // drag helper is still settling, the sheet keeps moving toward targetState; once it
            // stops, the target state is passed to behavior.r only when behavior.h is 2.
            case 11: {
                SideSheetDismisser dismisser = (SideSheetDismisser) this.target;
                dismisser.settlingPosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) dismisser.behavior;
                DragHelper dragHelper = behavior.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    dismisser.continueSettlingToState(dismisser.targetState);
                } else if (behavior.h == 2) {
                    behavior.r(dismisser.targetState);
                }
                return;
            }
            case 12:
                ((app.ui.listeners.ClearTextIconDelegate) this.target).animateIcon(true);
                return;
            // Copies whether the dropdown popup is showing into the end icon's checked state and
            // stores the same flag in dropdownPopupDirty.
            case 13: {
                app.ui.listeners.DropdownIconDelegate delegate = (app.ui.listeners.DropdownIconDelegate) this.target;
                boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setEndIconChecked(popupShowing);
                delegate.dropdownPopupDirty = popupShowing;
                return;
            }
            // Runs one backfill pass in a transaction and logs how many documents it wrote. It
            // then schedules a new kind-14 runnable for the same task after backfillDelay, so the
            // pass repeats. If the transaction throws, the next run is not scheduled.
            case 14: {
                BackfillTask backfillTask = (BackfillTask) this.target;
                IndexBackfiller backfiller = (IndexBackfiller) backfillTask.backfiller;
                backfiller.getClass();
                ActionCallback callback = new ActionCallback(backfiller, 16);
                SharedUtils.log(1, "IndexBackfiller", "Documents written: %s",
                        ((Integer) backfiller.persistence.runTransaction("Backfill Indexes", callback)).intValue());
                long delay = IndexBackfiller.backfillDelay;
                // schedules the next backfill run
                backfillTask.scheduledTask = ((AsyncQueue) backfillTask.asyncQueue).enqueueAfterDelay(TimerId.INDEX_BACKFILL, delay, new b_2(backfillTask, 14));
                return;
            }
            // Runs garbage collection inside a persistence transaction, then sets the scheduler's
            // flag a and calls f(); both happen only if the transaction returns without throwing.
            case 15: {
                androidx.emoji2.text.t_2 scheduler = (androidx.emoji2.text.t_2) this.target;
                GarbageCollector collector = (GarbageCollector) scheduler.c;
                GarbageCollectorInput input = (GarbageCollectorInput) scheduler.e;
                collector.getClass();
                ArgumentRunnable runnable = new ArgumentRunnable(5, collector, input);
                GarbageCollectionResult result = (GarbageCollectionResult) collector.persistence.runTransaction("Collect garbage", runnable);
                scheduler.a = true;
                scheduler.f();
                return;
            }
            // One-off overlay rebuild. found[0] starts false and only the migrations query
            // callback can change it. When it ends true, overlays are recalculated for every user
            // with a mutation queue, and the BUILD_OVERLAYS row is deleted afterwards.
            case 16: {
                OverlayMigration migration = (OverlayMigration) this.target;
                migration.getClass();
                Boolean[] found = {Boolean.FALSE};
                ((Persistence) migration.persistence).query("SELECT migration_name FROM data_migrations").forEach(new CollectorCallback(found, 2));
                if (found[0]) {
                    // A set, so a uid returned more than once is still processed only once.
                    HashSet<String> uids = new HashSet<>();
                    ((Persistence) migration.persistence).query("SELECT DISTINCT uid FROM mutation_queues").forEach(new CollectorCallback(uids, 3));
                    MutationLookup lookup = ((Persistence) migration.persistence).mutationLookup;
                    for (String uid : uids) {
                        UserKey user = new UserKey(uid);
                        Persistence persistence = (Persistence) migration.persistence;
                        MutationQueue queue = persistence.getMutationQueue(user, persistence.getIndexManager(user));
                        // Document keys from all of this user's mutation batches; the set merges
                        // keys touched by several batches, so each overlay is recalculated once.
                        Set keys = new HashSet<>();
                        for (MutationBatch batch : (ArrayList<MutationBatch>) ((androidx.appcompat.widget.r_2) queue).j()) {
                            keys.addAll(batch.getKeys());
                        }
                        OverlayCache overlayCache = ((Persistence) migration.persistence).getOverlayCache(user);
                        // Recalculates overlays for those keys from their current documents, using
                        // a view built from this user's queue, overlay cache and index manager.
                        new DocumentsView(lookup, queue, overlayCache, ((Persistence) migration.persistence).getIndexManager(user)).recalculateOverlays(lookup.getAll(keys));
                    }
                    Persistence store = (Persistence) migration.persistence;
                    Object[] args = new Object[1];
                    int marker = SqlArgs.marker;
                    args[0] = "BUILD_OVERLAYS";
                    // Deleted only after every user has been processed, so an exception inside the
                    // loop leaves the row in place.
                    store.execute("DELETE FROM data_migrations WHERE migration_name = ?", args);
                }
                return;
            }
            // Marks the stream open and resets its backoff. The idle timer starts only when none
            // is pending, so repeated open events do not stack timers.
            case 17: {
                StreamHolder holder = (StreamHolder) this.target;
                SharedUtils.log(1, ((StreamImpl) holder.stream).getClass().getSimpleName(), "(%x) Stream is open",
                        System.identityHashCode((StreamImpl) holder.stream));
                StreamImpl stream = (StreamImpl) holder.stream;
                stream.state = StreamState.Open;
                stream.backoff.reset();
                if (stream.idleTimer == null) {
                    TimerCallback callback = new TimerCallback(stream, 1);
                    long timeout = StreamImpl.idleTimeout;
                    stream.idleTimer = stream.workerQueue.enqueueAfterDelay(stream.idleTimerId, timeout, callback);
                }
                return;
            }
            // Fires when the backend has not answered in time. The task reference is cleared
            // first, and checkState throws if the state has already left UNKNOWN. Otherwise a
            // warning naming 10 seconds is logged and the state becomes OFFLINE.
            case 18: {
                TimeoutHandler handler = (TimeoutHandler) this.target;
                handler.timeoutTask = null;
                ViewUtils.checkState(handler.state == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                handler.logWarning(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n",
                        Integer.valueOf(10)));
                handler.updateState(OnlineState.OFFLINE);
                return;
            }
            // Never returns: an OutOfMemoryError is rethrown as a new OutOfMemoryError with a hint
            // message and the original as its cause. Any other throwable is wrapped in a
            // RuntimeException.
            case 19: {
                Throwable cause = (Throwable) this.target;
                if (cause instanceof OutOfMemoryError) {
                    OutOfMemoryError error = new OutOfMemoryError("Firestore (24.3.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    error.initCause(cause);
                    throw error;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (24.3.0).", cause);
            }
            // Must run on the async queue's thread, which verifyIsCurrentThread() checks. The task
            // runs only while scheduledFuture is still set, and markDone() is called before the
            // task runs.
            case 20: {
                DelayedTask delayedTask = (DelayedTask) this.target;
                ((AsyncQueue) delayedTask.asyncQueue).verifyIsCurrentThread();
                if ((ScheduledFuture) delayedTask.scheduledFuture != null) {
                    delayedTask.markDone();
                    ((Runnable) delayedTask.task).run();
                }
                return;
            }
            // Rethrows the stored exception unchanged on whatever thread runs this runnable.
            case 21: {
                RuntimeException exception = (RuntimeException) this.target;
                ErrorLog errorLog = ErrorHandler.errorLog;
                throw exception;
            }
            // Refreshes the cache by calling update(false); this branch takes no lock itself.
            case 22: {
                LazyCache cache = (LazyCache) this.target;
                Object lock = LazyCache.lock;
                cache.update(false);
                return;
            }
            // release() sits in a finally, so it runs whether runPending() finishes or throws, and
            // any exception still propagates.
            case 23: {
                TaskRunner runner = (TaskRunner) this.target;
                HashMap registry = TaskRunner.registry;
                runner.getClass();
                try {
                    runner.runPending();
                } finally {
                    runner.release();
                }
                return;
            }
            case 24:
                OMInjector.a((OMInjector) this.target);
                return;
            case 25:
                ActivityManager.a((ActivityManager) this.target);
                return;
            // Creates a new AdView with the achievement unit id and sizes it as an anchored
            // adaptive banner from the root view's width. It then loads a fresh request and adds
            // the view to the adBanner layout. The width is read as it stands now, and getWidth()
            // reports 0 before layout.
            case 26: {
                AchievementActivity achievementActivity = (AchievementActivity) this.target;
                int count = AchievementActivity.count;
                Intrinsics.checkNotNullParameter(achievementActivity, "this$0");
                (achievementActivity.adBannerView = new AdView(achievementActivity)).setAdUnitId(achievementActivity.getString(R.string.admob_unit_id_achievement_banner));
                BaseAdView baseAdView = achievementActivity.adBannerView;
                if (baseAdView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adBannerView");
                    throw null;
                }
                ActivityAchievementBinding binding = achievementActivity.binding;
                // binding is a late-initialised property; if it is unset, the
                // uninitialized-property exception is thrown before any ad is loaded.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(achievementActivity,
                        com.bumptech.glide.c_2.j(achievementActivity, binding.getRoot().getWidth())));
                BaseAdView baseAdView2 = achievementActivity.adBannerView;
                if (baseAdView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adBannerView");
                    throw null;
                }
                ((AdManager) achievementActivity.adManager.getValue()).getClass();
                baseAdView2.loadAd(AdManager.createAdRequest());
                ActivityAchievementBinding binding2 = achievementActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup adBanner = (LinearLayout) binding2.adBanner;
                AdView adView = achievementActivity.adBannerView;
                if (adView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adBannerView");
                    throw null;
                }
                adBanner.addView(adView);
                return;
            }
            // Same banner setup as kind 26, for the detail screen: it takes the width from
            // binding.rootView and uses the same achievement banner unit id.
            case 27: {
                AchievementDetailActivity detailActivity = (AchievementDetailActivity) this.target;
                KProperty[] delegatedProperties = AchievementDetailActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                (detailActivity.adBannerView = new AdView(detailActivity)).setAdUnitId(detailActivity.getString(R.string.admob_unit_id_achievement_banner));
                BaseAdView baseAdView = detailActivity.adBannerView;
                if (baseAdView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adBannerView");
                    throw null;
                }
                ActivityAchievementDetailBinding binding = detailActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(detailActivity,
                        com.bumptech.glide.c_2.j(detailActivity, binding.rootView.getWidth())));
                BaseAdView baseAdView2 = detailActivity.adBannerView;
                if (baseAdView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adBannerView");
                    throw null;
                }
                ((AdManager) detailActivity.adManager.getValue()).getClass();
                baseAdView2.loadAd(AdManager.createAdRequest());
                ActivityAchievementDetailBinding binding2 = detailActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup adBanner = (LinearLayout) binding2.adBanner;
                AdView adView = detailActivity.adBannerView;
                if (adView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adBannerView");
                    throw null;
                }
                adBanner.addView(adView);
                return;
            }
            // Runs the stored completion callback; checkNotNullParameter throws first if the
            // callback is null.
            case 28: {
                Function0 onEnd = (Function0) this.target;
                Intrinsics.checkNotNullParameter(onEnd, "$onEnd");
                onEnd.invoke();
                return;
            }
            // Every kind without its own case lands here and needs a GameListActivity target. The
            // banner setup matches kind 26 but uses the game list unit id. Each nested else throws
            // the uninitialized-property exception for adBannerView or binding.
            default:
                GameListActivity gameListActivity = (GameListActivity) this.target;
                int i = GameListActivity.count;
                Intrinsics.checkNotNullParameter(gameListActivity, "this$0");
                gameListActivity.adBannerView = new AdView(gameListActivity);
                BaseAdView baseAdView = gameListActivity.adBannerView;
                if (baseAdView != null) {
                    baseAdView.setAdUnitId(gameListActivity.getString(R.string.admob_unit_id_game_list_banner));
                    BaseAdView baseAdView2 = gameListActivity.adBannerView;
                    if (baseAdView2 != null) {
                        PauseDialogBinding pauseDialogBinding = gameListActivity.binding;
                        if (pauseDialogBinding != null) {
                            baseAdView2.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(gameListActivity, com.bumptech.glide.c_2.j(gameListActivity, pauseDialogBinding.rootView.getWidth())));
                            BaseAdView baseAdView3 = gameListActivity.adBannerView;
                            if (baseAdView3 != null) {
                                ((AdManager) gameListActivity.adManager.getValue()).getClass();
                                baseAdView3.loadAd(AdManager.createAdRequest());
                                PauseDialogBinding pauseDialogBinding2 = gameListActivity.binding;
                                if (pauseDialogBinding2 != null) {
                                    LinearLayout linearLayout = (LinearLayout) pauseDialogBinding2.adBanner;
                                    BaseAdView baseAdView4 = gameListActivity.adBannerView;
                                    if (baseAdView4 != null) {
                                        linearLayout.addView(baseAdView4);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adBannerView");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adBannerView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adBannerView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adBannerView");
                    throw null;
                }
        }
    }

    /**
     * Under the tracker's lock, marks it not running, releases its observer holder and closes its
     * Closeable if present, so these steps happen as one against other holders of that lock.
     * Anything thrown, including a checked IOException from close(), is rethrown unwrapped.
     */
    private final void stopAndClose() {
        try {
            InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
            synchronized (invalidationTracker.lock) {
                invalidationTracker.running = false;
                invalidationTracker.observerHolder.release();
                Closeable closeable = invalidationTracker.closeable;
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (Throwable th) {
            // sneakyThrow always throws; the throw keyword here is never reached and only lets the
            // catch block end as a throw.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns at once if the future is already cancelled. A missing or empty class name, a factory
     * that yields no delegate, or no stored WorkSpec for this id completes the future with n_2.
     * Otherwise the delegate starts only when all constraints for this id are met; if they are
     * not, the future gets o_2, the result paired with the retry log lines.
     */
    private final void runDelegatedWorker() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
        if (constraintTrackingWorker.future.value instanceof CancelledState) {
            return;
        }
        // A value that is not a String is treated like a missing name.
        Object obj = constraintTrackingWorker.getInputData().a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        String str = obj instanceof String ? (String) obj : null;
        Logger logger = Logger.get();
        Intrinsics.checkNotNullExpressionValue(logger, "get()");
        if (str == null || str.length() == 0) {
            logger.b(WorkerTags.TAG, "No worker to delegate to.");
            ResultFuture future = constraintTrackingWorker.future;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new androidx.work.n_2());
            return;
        }
        constraintTrackingWorker.delegate = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), str, constraintTrackingWorker.workerParameters);
        if (constraintTrackingWorker.delegate == null) {
            logger.a(WorkerTags.TAG, "No worker to delegate to.");
            ResultFuture future2 = constraintTrackingWorker.future;
            Intrinsics.checkNotNullExpressionValue(future2, "future");
            future2.set(new androidx.work.n_2());
            return;
        }
        WorkRuntime workManagerImpl = WorkRuntime.getInstance(constraintTrackingWorker.getApplicationContext());
        WorkSpecDao workSpecDao = workManagerImpl.workDatabase.workSpecDao();
        String obj2 = constraintTrackingWorker.getId().toString();
        Intrinsics.checkNotNullExpressionValue(obj2, "id.toString()");
        // No stored WorkSpec for this id ends the work with n_2 and, unlike the other early exits,
        // logs nothing.
        WorkSpec workSpec = workSpecDao.getWorkSpec(obj2);
        if (workSpec == null) {
            ResultFuture future3 = constraintTrackingWorker.future;
            Intrinsics.checkNotNullExpressionValue(future3, "future");
            String str2 = WorkerTags.TAG;
            future3.set(new androidx.work.n_2());
            return;
        }
        Trackers trackers = workManagerImpl.trackers;
        Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
        // The controller is fed the WorkSpec looked up above and is then asked about this worker's
        // id.
        ConstraintController constraintController = new ConstraintController(trackers, constraintTrackingWorker);
        constraintController.replace((Iterable) Intrinsics.t0(workSpec));
        String obj3 = constraintTrackingWorker.getId().toString();
        Intrinsics.checkNotNullExpressionValue(obj3, "id.toString()");
        if (constraintController.areAllConstraintsMet(obj3)) {
            logger.a(WorkerTags.TAG, "Constraints met for delegate " + str);
            try {
                ListenableWorker delegateWorker = constraintTrackingWorker.delegate;
                Intrinsics.checkNotNull(delegateWorker);
                WorkFuture startWork = delegateWorker.startWork();
                Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                // The delegate's result is forwarded through a listener on the background
                // executor; this method returns without waiting for it.
                startWork.addListener(new WorkResultCallback(10, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                return;
            } catch (Throwable th) {
                String str3 = WorkerTags.TAG;
                String m = LayoutMath.concat("Delegated worker ", str, " threw exception in startWork.");
                if (logger.a <= 3) {
                    Log.d(str3, m, th);
                }
                Object obj4 = constraintTrackingWorker.lock;
                // The areConstraintsUnmet check and the future update happen as one step under the
                // worker's lock. Example: if startWork throws while the flag is true, the future
                // gets o_2 and "Retrying" is logged; if the flag is false, the future gets n_2.
                synchronized (obj4) {
                    if (!constraintTrackingWorker.areConstraintsUnmet) {
                        ResultFuture future4 = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future4, "future");
                        future4.set(new androidx.work.n_2());
                    } else {
                        logger.a(str3, "Constraints were unmet, Retrying.");
                        ResultFuture future5 = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future5, "future");
                        future5.set(new androidx.work.o_2());
                    }
                    return;
                }
            }
        } else {
            logger.a(WorkerTags.TAG, "Constraints not met for delegate " + str + ". Requesting retry.");
            ResultFuture future6 = constraintTrackingWorker.future;
            Intrinsics.checkNotNullExpressionValue(future6, "future");
            future6.set(new androidx.work.o_2());
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown as is,
        // checked or not; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
