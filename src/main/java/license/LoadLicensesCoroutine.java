package license;

import cd.b_2;

import app.coroutine.dispatch.t_2;

import app.util.w_2;

import app.coroutine.d_2;

import pd.g_2;

import q7.n0_2;

import ud.p_2;

/**
 * Coroutine body that publishes the fixed list of license entries. It never suspends, so it
 * finishes in a single step.
 */
public final class LoadLicensesCoroutine extends g_2 implements p_2 {
	public final LicenseViewModel viewModel;

	@Override
	public final Object h(Object result) {
		w_2 unit = w_2.a;
		n0_2.W0(result);
		LicenseViewModel viewModel = this.viewModel;
		// Entries keep this order in the published list. To add a license, add another LicenseItem
		// entry here.
		viewModel.licenses.k(b_2.u0(new LicenseItem[]{
                new LicenseItem("Glide", "https://raw.githubusercontent.com/bumptech/glide/master/LICENSE"),
                new LicenseItem("Koin", "https://raw.githubusercontent.com/InsertKoinIO/koin/main/LICENSE"),
                new LicenseItem("LiveEvent", "https://raw.githubusercontent.com/hadilq/LiveEvent/main/LICENSE"),
                new LicenseItem("OKHTTP", "https://raw.githubusercontent.com/square/okhttp/master/LICENSE.txt"),
                new LicenseItem("MPAndroidChart", "https://raw.githubusercontent.com/PhilJay/MPAndroidChart/master/LICENSE"),
                new LicenseItem("ThreeTenABP", "https://raw.githubusercontent.com/JakeWharton/ThreeTenABP/trunk/LICENSE.txt"),
                new LicenseItem("Zip4J", "https://raw.githubusercontent.com/srikanth-lingala/zip4j/master/LICENSE"),
                new LicenseItem("android-gif-drawable", "https://raw.githubusercontent.com/koral--/android-gif-drawable/dev/LICENSE"),
                new LicenseItem("Konfetti", "https://raw.githubusercontent.com/DanielMartinus/Konfetti/main/LICENSE"),
                new LicenseItem("Timber", "https://raw.githubusercontent.com/JakeWharton/timber/trunk/LICENSE.txt"),
                new LicenseItem("ZDepthShadow", "https://raw.githubusercontent.com/sho5nn/ZDepthShadow/master/LICENSE.txt"),
                new LicenseItem("AngryChicken", "https://raw.githubusercontent.com/unity3d-jp/AngryChicken/learn/LICENSE")
        }));
		return w_2.a;
	}

	public LoadLicensesCoroutine(LicenseViewModel viewModel, d_2 completion){
		super(2, completion);
		this.viewModel = viewModel;
	}

	@Override
	public final d_2 b(Object value, d_2 completion) {
		// Each start gets a fresh instance bound to the same view model. The value argument is not
		// used.
		return new LoadLicensesCoroutine(this.viewModel, completion);
	}

	@Override
	public final Object g(Object p1, Object p2) {
		// Runs the body at once with the unit value and returns unit, since the body never
		// suspends.
		LoadLicensesCoroutine coroutine = (LoadLicensesCoroutine) this.b((t_2) p1, (d_2) p2);
		w_2 unit = w_2.a;
		coroutine.h(unit);
		return unit;
	}
}
