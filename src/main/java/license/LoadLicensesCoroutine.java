/*
 * Coroutine body that publishes a fixed list of third-party licences into the view model's
 * licenses LiveData. The view model launches it from its constructor; create makes a fresh
 * instance bound to the same view model for each start, and invokeSuspend does all the work in one
 * step because it never suspends.
 */
package license;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class LoadLicensesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LicenseViewModel viewModel;

	@Override
	public final Object invokeSuspend(Object result) {
		Unit unit = Unit.INSTANCE;
		// Rethrows the failure if the coroutine was resumed with one, before any value is
		// published.
		ResultKt.throwOnFailure(result);
		LicenseViewModel viewModel = this.viewModel;
		// setValue must run on the main thread, which the launching viewModelScope provides. The
		// twelve items appear in this order, each pairing a display name with the address of its
		// licence text.
		viewModel.licenses.setValue(CollectionsKt.listOf(new LicenseItem[]{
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
		return Unit.INSTANCE;
	}

	public LoadLicensesCoroutine(LicenseViewModel viewModel, Continuation completion){
		super(2, completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new LoadLicensesCoroutine(this.viewModel, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Builds a fresh coroutine and runs it straight through; since invokeSuspend never returns
		// a suspension marker, Unit can be returned right away.
		LoadLicensesCoroutine coroutine = (LoadLicensesCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}
}
