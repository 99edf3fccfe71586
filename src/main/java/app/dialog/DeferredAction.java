/*
 * Bundles several unrelated zero-argument actions into one Function0, with the action picked by
 * the variant number and three untyped slots (owner, subject, extra) cast differently in each
 * branch. Variant 0 resolves a SoundPlayer from the Koin root scope. Variants 1 to 4 run side
 * effects through perform() and return Unit. Variant 5 and above build a certificate list through
 * getCertificates(). Each variant must be paired with objects of the matching types, since a wrong
 * pairing fails as ClassCastException only when invoked.
 */
package app.dialog;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.ZalroLorTutorialJob;
import app.animation.TutorialZalroLor2Fragment;
import app.renlevik.RenleVikTable;
import app.crossing2.MovingAnimalView;
import app.geometry.MatrixPoint;
import app.levels.LevelViewModel;
import app.levels.ScoreTickJob;
import app.matrix.Grid2D;
import app.zalrolor.SeatCorrectEffectView;
import app.tutorial.CrossingTutorialFragment;
import app.tutorial.CrossingTutorialJob;
import app.util.Unit;

import renlevik.RenleVikBoardView;
import renlevik.RenleVikLambda;
import renlevik.BlockPieceView;

import collections.CollectionUtils;

import injection.KoinHolder;

import functions.Function0;

import http.Address;
import http.CertificatePinner;
import http.Handshake;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import jvm.LambdaBase;
import jvm.Reflection;

import launcher.CoroutineLauncher;

import qualifiers.Qualifier;

import runtime.Intrinsics;

import sound.SoundPlayer;

import tls.CertificateChainCleaner;

public final class DeferredAction extends LambdaBase implements Function0 {
    public final int variant;
    public final Object owner;
    public final Object subject;
    public final Object extra;

    public DeferredAction(Object owner, Object subject, Object extra, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
        this.subject = subject;
        this.extra = extra;
    }

    /**
     * Variant 5 treats subject as the peer certificate list and extra as the host name. Any other
     * variant takes the certificates from a Handshake in subject and the host from the Address in
     * extra.
     */
    public final List getCertificates() {
        int variant = this.variant;
        Object extra = this.extra;
        Object subject = this.subject;
        Object owner = this.owner;
        switch (variant) {
            case 5:
                {
                    CertificateChainCleaner cleaner = ((CertificatePinner) owner).certificateChainCleaner;
                    List list;
                    if (cleaner == null) {
                        list = null;
                    } else {
                        List peerCertificates = (List) subject;
                        list = cleaner.clean((String) extra, peerCertificates);
                    }
                    // Falls back to the unverified chain when no cleaner is configured
                    Iterable iterable = (Iterable) (list == null ? (List) subject : list);
                    // The list is presized from the iterable's size, with 10 as the default.
                    ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (Certificate certificate : (Iterable<Certificate>) iterable) {
                        // Every element is cast to X509Certificate, so a certificate of any other
                        // type in the chain throws ClassCastException.
                        result.add((X509Certificate) certificate);
                    }
                    return result;
                }
            default:
                {
                    CertificateChainCleaner cleaner = ((CertificatePinner) owner).certificateChainCleaner;
                    // Unlike variant 5, this branch requires a cleaner and throws
                    // NullPointerException when none is configured.
                    Intrinsics.checkNotNull(cleaner);
                    List list = ((Handshake) subject).peerCertificates();
                    return cleaner.clean(((Address) extra).url.host, list);
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    KoinHolder holder = (KoinHolder) this.owner;
                    Qualifier qualifier = (Qualifier) this.subject;
                    Function0 parameters = (Function0) extra;
                    // Every invoke repeats the lookup with the given qualifier, and extra supplies
                    // the parameters.
                    return holder.getKoin().scopeRegistry.rootScope.get(parameters,
                            Reflection.getOrCreateKotlinClass(SoundPlayer.class), qualifier);
                }
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4:
                perform();
                return unit;
            case 5:
                return getCertificates();
            default:
                return getCertificates();
        }
    }

    public final void perform() {
        int variant = this.variant;
        Object extra = this.extra;
        Object subject = this.subject;
        Object owner = this.owner;
        switch (variant) {
            // Variant 1 removes the toast from its layout first and only then runs the follow-up
            // action in extra.
            case 1:
                {
                    ((ConstraintLayout) owner).removeView((ToastView) subject);
                    ((Function0) extra).invoke();
                    return;
                }
            case 2:
                {
                    RenleVikActivity activity = (RenleVikActivity) owner;
                    // The sound plays before the piece is placed; 0.0F and 6 go to
                    // SoundPlayer.play as given.
                    SoundPlayer.play(activity.getSoundPlayer(), R.raw.card_put1, 0.0F, 6);
                    RenleVikBoardView tableView = activity.tableView;
                    // tableView is late-initialized, and reading it unset throws through
                    // throwUninitializedProperty; the following throw null only satisfies the
                    // compiler.
                    if (tableView == null) {
                        Intrinsics.throwUninitializedProperty("tableView");
                        throw null;
                    }
                    // subject is the target cell and extra the dragged piece view; its piece is
                    // written into the table.
                    tableView.getTable().place((MatrixPoint) subject, ((BlockPieceView) extra).getPiece());
                    RenleVikBoardView tableView1 = activity.tableView;
                    if (tableView1 == null) {
                        Intrinsics.throwUninitializedProperty("tableView");
                        throw null;
                    }
                    RenleVikTable table = tableView1.getTable();
                    RenleVikLambda predicate = RenleVikLambda.INSTANCE;
                    // The score job starts only when at least one grid cell matches the
                    // RenleVikLambda predicate after placement.
                    if (((Grid2D) table.grid).anyMatch(predicate)) {
                        LevelViewModel viewModel = activity.getViewModel();
                        CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), null, new ScoreTickJob(viewModel, null), 3);
                    }
                    return;
                }
            case 3:
                {
                    // Variant 3 starts CrossingTutorialJob, with the frame taken from subject and
                    // the moving animal view from extra.
                    CoroutineLauncher.launch(com.bumptech.glide.c_2.q((CrossingTutorialFragment) owner), null,
                            new CrossingTutorialJob((FrameLayout) subject, (MovingAnimalView) extra, null), 3);
                    return;
                }
            default:
                {
                    // Variant 4, and any higher value that reaches perform, starts
                    // ZalroLorTutorialJob the same way, using a seat effect view.
                    CoroutineLauncher.launch(com.bumptech.glide.c_2.q((TutorialZalroLor2Fragment) owner), null,
                            new ZalroLorTutorialJob((FrameLayout) subject, (SeatCorrectEffectView) extra, null), 3);
                    return;
                }
        }
    }
}
