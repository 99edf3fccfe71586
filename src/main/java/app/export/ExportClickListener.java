/*
 * Click handler for DataExport1Activity where kind, fixed in the constructor, picks the action: 0
 * closes the activity, while every other value plays the button sound, touches the analytics
 * tracker and opens DataExport2Activity. One class serves both buttons, so a new button needs its
 * own kind here.
 */
package app.export;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.ui.dataexport1.DataExport1Activity;
import info.velreto.braintraining.ui.dataexport2.DataExport2Activity;

import app.achievements.AnalyticsTracker;

import app.util.ViewUtils;

import sound.SoundPlayer;

public final class ExportClickListener implements android.view.View.OnClickListener {
  public final int kind;
  public final DataExport1Activity activity;

  @Override
  public void onClick(View view) {
    int stable;
    DataExport1Activity this$0 = this.activity;
    switch (this.kind) {
      case 0:
        stable = DataExport1Activity.stable;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
        return;
      default:
        // Any kind other than 0 lands here, including negative values.
        stable = DataExport1Activity.stable;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((SoundPlayer) this$0.soundPlayer.getValue()).playButton();
        ((AnalyticsTracker) this$0.analyticsTracker.getValue()).getClass();
        ViewUtils.startActivity(this$0, DataExport2Activity.class, null);
        return;
    }
  }

  public ExportClickListener(DataExport1Activity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
}
