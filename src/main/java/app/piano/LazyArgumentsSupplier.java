/*
 * A zero-argument function whose behaviour is picked by kind, with target holding whatever that
 * kind works on. Ten of the fifteen listed kinds, and any unlisted kind, go through resolve.
 * resolve reads a screen's arguments and passes them, in a one-element array, to nd.e_2.P. The
 * remaining kinds do other work: hide a view, build a kotlinx.serialization descriptor, call
 * helpers on target, or copy a handshake's certificates into a list.
 */
package app.piano;

import app.history.enums.LazyUtil;
import app.model2.GameArguments;
import app.music.PianoMusicsArguments;
import app.report.ReportArguments;
import app.result.ResultArguments;
import app.resultgraph.ResultGraphArguments;
import app.bramefen.WelreBexTargetView;

import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity;
import info.velreto.braintraining.ui.games.piano.game.PianoActivity;
import info.velreto.braintraining.ui.games.piano.musics.PianoMusicsActivity;
import info.velreto.braintraining.ui.games.sort.SortActivity;
import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity;
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity;
import info.velreto.braintraining.ui.report.ReportActivity;
import info.velreto.braintraining.ui.result.ResultActivity;
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity;
import info.velreto.braintraining.ui.tutorial.TutorialActivity;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public final class LazyArgumentsSupplier extends vd.k_2 implements ud.a_2 {
    /**
     * Fixed at construction. Every call to invoke or resolve switches on it, so one instance
     * always does the same job.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: each branch casts it, and a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public LazyArgumentsSupplier(Object obj, int value) {
        // The 0 is the arity passed to the superclass, matching the argument-less invoke.
        super(0);
        this.kind = value;
        this.target = obj;
    }

    // Wraps the target screen's arguments as injection parameters.
    public gg.a_2 resolve() {
        // Most kinds cast target to a specific activity. They then read that activity's arguments
        // through LazyUtil.getValue and cast the value to the expected argument class.
        switch (kind) {
            case 0:
                ((PianoDetailActivity) target).argumentsDelegate.getClass();
                return nd.e_2.P(new Object[]{(PianoDetailArguments) LazyUtil.getValue((PianoDetailActivity) target, PianoDetailActivity.g[0])});
            case 1:
                // PianoActivity and TutorialActivity (kind 10) are read through getArguments, so
                // no delegate check is made for them.
                return nd.e_2.P(new Object[]{((PianoActivity) target).getArguments()});
            case 2:
                ((PianoMusicsActivity) target).argumentsDelegate.getClass();
                return nd.e_2.P(new Object[]{(PianoMusicsArguments) LazyUtil.getValue((PianoMusicsActivity) target, PianoMusicsActivity.g[0])});
            case 4:
                ((SortActivity) target).argumentsDelegate.getClass();
                return nd.e_2.P(new Object[]{(GameArguments) LazyUtil.getValue((SortActivity) target, SortActivity.h[0])});
            case 5:
                ((GardaTecActivity) target).argumentsDelegate.getClass();
                return nd.e_2.P(new Object[]{(GameArguments) LazyUtil.getValue((GardaTecActivity) target, GardaTecActivity.h[0])});
            case 6:
                ((WelraVioActivity) target).argumentsDelegate.getClass();
                return nd.e_2.P(new Object[]{(GameArguments) LazyUtil.getValue((WelraVioActivity) target, WelraVioActivity.i[0])});
            case 7:
                ((ReportActivity) target).argumentsDelegate.getClass();
                return nd.e_2.P(new Object[]{(ReportArguments) LazyUtil.getValue((ReportActivity) target, ReportActivity.f[0])});
            case 8:
                ((ResultActivity) target).argumentsDelegate.getClass();
                return nd.e_2.P(new Object[]{(ResultArguments) LazyUtil.getValue((ResultActivity) target, ResultActivity.h[0])});
            case 9:
                ((ResultGraphActivity) target).argumentsDelegate.getClass();
                return nd.e_2.P(new Object[]{(ResultGraphArguments) LazyUtil.getValue((ResultGraphActivity) target, ResultGraphActivity.h[0])});
            case 10:
                return nd.e_2.P(new Object[]{((TutorialActivity) target).getArguments()});
            // Any other kind, including 3, returns target itself cast to xf.a_2.
            default:
                return (xf.a_2) target;
        }
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return resolve();
            case 1:
                return resolve();
            case 2:
                return resolve();
            // Sets opacity to 0.4 and both scales to 0, so the view takes up no visible area until
            // something scales it back up.
            case 3:
                ((WelreBexTargetView) target).setAlpha(0.4f);
                ((WelreBexTargetView) target).setScaleX(0.0f);
                ((WelreBexTargetView) target).setScaleY(0.0f);
                return jd.w_2.a;
            case 4:
                return resolve();
            case 5:
                return resolve();
            case 6:
                return resolve();
            case 7:
                return resolve();
            case 8:
                return resolve();
            case 9:
                return resolve();
            case 10:
                return resolve();
            case 11:
                // target must be an Object array here.
                return b6.e_2.e0((Object[]) target);
            case 12:
                // The serial name is joined from two literals into
                // kotlinx.serialization.Polymorphic. target supplies both the td.i_2 argument and,
                // through its field a, the context.
                ke.h_2 descriptor = cd.b_2.u("kotlinx.serialization" + ".Polymorphic", ke.c_2.a, new ke.g_2[0], new td.i_2(((je.e_2) target), 6));
                zd.b_2 context = ((je.e_2) target).a;
                cd.b_2.D(context, "context");
                return new ke.b_2(descriptor, context);
            case 13:
                ke.h_2 receiver = (ke.h_2) target;
                return cd.b_2.l0(receiver, receiver.k);
            case 14:
                {
                    gf.n_2 handshake = ((kf.l_2) target).e;
                    cd.b_2.A(handshake);
                    Iterable certificates = (Iterable) handshake.a();
                    // Certificates are copied into a new list rather than returned directly.
                    ArrayList arrayList = new ArrayList<>(kd.k_2.d1(certificates, 10));
                    for (Certificate certificate : (Iterable<Certificate>) certificates) {
                        // Each entry is cast to X509Certificate, so a certificate of another type
                        // throws ClassCastException; an empty handshake gives an empty list.
                        arrayList.add((X509Certificate) certificate);
                    }
                    return arrayList;
                }
            default:
                // Unlisted kinds fall to resolve's default and return target unchanged.
                return resolve();
        }
    }
}
