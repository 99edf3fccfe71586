/*
 * Supplies a ViewModel for one activity, choosing its class by an integer kind fixed at
 * construction. Each invoke runs createViewModel, which reads the activity's ViewModelStore and
 * default creation extras at that moment. It passes them, with a value derived from the activity
 * and the stored initializer, to one shared lookup keyed by the view model class. Kinds 0 to 10
 * map to fixed classes, and any other value, including negatives, falls through to the tutorial
 * view model.
 */
package app.quiz2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import app.piano.LazyArgumentsSupplier;
import app.report.ItemViewModel;
import app.report3.CalendarViewModel;
import app.result.GameViewModel;
import app.resultgraph.ResultGraphViewModel;
import app.route.viewmodel.RouteViewModel;
import app.settings.SettingViewModel;
import app.timer.HistoryViewModel;
import app.gardatec.GardaTecViewModel;
import app.tutorial5.TutorialViewModel;
import app.welravio.WelraVioViewModel;

import license.LicenseViewModel;

public final class ViewModelCreator extends vd.k_2 implements ud.a_2 {
    /**
     * Selects the branch in createViewModel's switch; values outside 0 to 10 are not rejected but
     * select the default branch.
     */
    public final int kind;
    /**
     * Read on every call for its store and extras, so createViewModel must only run once the
     * activity is attached to its application, when its ViewModelStore becomes available.
     */
    public final ComponentActivity owner;
    /**
     * Passed unchanged into every lookup; the constructor stores the supplied
     * LazyArgumentsSupplier here as given.
     */
    public final ud.a_2 initializer;

    public ViewModelCreator(ComponentActivity owner, LazyArgumentsSupplier initializer, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.initializer = initializer;
    }

    /**
     * The twelve branches repeat the same three steps and differ only in the class literal.
     * Nothing is cached in this object, so every call reads the store and extras again.
     */
    public final ViewModel createViewModel() {
        ViewModelStore vmStore;
        d1.c_2 creationExtras;

        switch (kind) {
            case 0:
                vmStore = owner.getViewModelStore();
                creationExtras = owner.getDefaultViewModelCreationExtras();
                cd.b_2.C(creationExtras, "this.defaultViewModelCreationExtras");
                // Kind 0 is WorkoutViewModel, 1 GardaTec, 2 WelraVio, 3 License, 4 Item, 5
                // Calendar, 6 Game, 7 ResultGraph, 8 Setting, 9 Route and 10 History.
                return m1.d_2.i(WorkoutViewModel.class, vmStore, "viewModelStore", vmStore, creationExtras, nd.e_2.x(owner), initializer);
            case 1:
                vmStore = owner.getViewModelStore();
                creationExtras = owner.getDefaultViewModelCreationExtras();
                cd.b_2.C(creationExtras, "this.defaultViewModelCreationExtras");
                return m1.d_2.i(GardaTecViewModel.class, vmStore, "viewModelStore", vmStore, creationExtras, nd.e_2.x(owner), initializer);
            case 2:
                vmStore = owner.getViewModelStore();
                creationExtras = owner.getDefaultViewModelCreationExtras();
                cd.b_2.C(creationExtras, "this.defaultViewModelCreationExtras");
                return m1.d_2.i(WelraVioViewModel.class, vmStore, "viewModelStore", vmStore, creationExtras, nd.e_2.x(owner), initializer);
            case 3:
                vmStore = owner.getViewModelStore();
                creationExtras = owner.getDefaultViewModelCreationExtras();
                cd.b_2.C(creationExtras, "this.defaultViewModelCreationExtras");
                return m1.d_2.i(LicenseViewModel.class, vmStore, "viewModelStore", vmStore, creationExtras, nd.e_2.x(owner), initializer);
            case 4:
                vmStore = owner.getViewModelStore();
                creationExtras = owner.getDefaultViewModelCreationExtras();
                cd.b_2.C(creationExtras, "this.defaultViewModelCreationExtras");
                return m1.d_2.i(ItemViewModel.class, vmStore, "viewModelStore", vmStore, creationExtras, nd.e_2.x(owner), initializer);
            case 5:
                vmStore = owner.getViewModelStore();
                creationExtras = owner.getDefaultViewModelCreationExtras();
                cd.b_2.C(creationExtras, "this.defaultViewModelCreationExtras");
                return m1.d_2.i(CalendarViewModel.class, vmStore, "viewModelStore", vmStore, creationExtras, nd.e_2.x(owner), initializer);
            case 6:
                vmStore = owner.getViewModelStore();
                creationExtras = owner.getDefaultViewModelCreationExtras();
                cd.b_2.C(creationExtras, "this.defaultViewModelCreationExtras");
                return m1.d_2.i(GameViewModel.class, vmStore, "viewModelStore", vmStore, creationExtras, nd.e_2.x(owner), initializer);
            case 7:
                vmStore = owner.getViewModelStore();
                creationExtras = owner.getDefaultViewModelCreationExtras();
                cd.b_2.C(creationExtras, "this.defaultViewModelCreationExtras");
                return m1.d_2.i(ResultGraphViewModel.class, vmStore, "viewModelStore", vmStore, creationExtras, nd.e_2.x(owner), initializer);
            case 8:
                vmStore = owner.getViewModelStore();
                creationExtras = owner.getDefaultViewModelCreationExtras();
                cd.b_2.C(creationExtras, "this.defaultViewModelCreationExtras");
                return m1.d_2.i(SettingViewModel.class, vmStore, "viewModelStore", vmStore, creationExtras, nd.e_2.x(owner), initializer);
            case 9:
                vmStore = owner.getViewModelStore();
                creationExtras = owner.getDefaultViewModelCreationExtras();
                cd.b_2.C(creationExtras, "this.defaultViewModelCreationExtras");
                return m1.d_2.i(RouteViewModel.class, vmStore, "viewModelStore", vmStore, creationExtras, nd.e_2.x(owner), initializer);
            case 10:
                vmStore = owner.getViewModelStore();
                creationExtras = owner.getDefaultViewModelCreationExtras();
                cd.b_2.C(creationExtras, "this.defaultViewModelCreationExtras");
                return m1.d_2.i(HistoryViewModel.class, vmStore, "viewModelStore", vmStore, creationExtras, nd.e_2.x(owner), initializer);
            // Reached for kind 11 and above and for every negative kind; for example, kind 42 and
            // kind -1 both yield a TutorialViewModel.
            default:
                vmStore = owner.getViewModelStore();
                creationExtras = owner.getDefaultViewModelCreationExtras();
                cd.b_2.C(creationExtras, "this.defaultViewModelCreationExtras");
                return m1.d_2.i(TutorialViewModel.class, vmStore, "viewModelStore", vmStore, creationExtras, nd.e_2.x(owner), initializer);
        }
    }

    @Override
    public final Object invoke() {
        // Delegates to createViewModel on every call, so nothing is remembered between
        // invocations.
        return this.createViewModel();
    }
}
