package license;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.y0_2;

import app.achievements.AnalyticsTracker;

import b6.e_2;

import com.bumptech.glide.d_2;

import y7.b_2;

public final class LicenseViewModel extends y0_2 {
	public final AnalyticsTracker repository;
	public final e0_2 licenses;
	public final b_2 urlEvents;
	public final b_2 messageEvents;

	public LicenseViewModel(AnalyticsTracker repository) {
		this.repository = repository;
		this.licenses = new e0_2();
		this.urlEvents = new b_2();
		this.messageEvents = new b_2();
		// Loading starts on construction, so observers of licenses get the list without any extra
		// call.
		e_2.f0(d_2.F(this), null, new LoadLicensesCoroutine(this, null), 3);
	}
}
