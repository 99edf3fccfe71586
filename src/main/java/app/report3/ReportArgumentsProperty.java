package app.report3;

import info.velreto.braintraining.ui.report.ReportActivity;

import app.history.enums.LazyUtil;
import app.report.ReportArguments;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vd.n_2;

/**
 * Property reference to ReportActivity.getArguments. IntentLambda kind 0 passes it to c_2.D with
 * the arguments.
 */
public final class ReportArgumentsProperty extends n_2 {
  public static final ReportArgumentsProperty INSTANCE = new ReportArgumentsProperty();

  @Nullable
  public final Object get(@NotNull Object obj) {
      ReportActivity activity = (ReportActivity) obj;
      activity.getClass();
      KProperty property = ReportActivity.delegatedProperties[0];
      // Reads the activity's first delegated property.
      return (ReportArguments) LazyUtil.getValue(activity, property);
  }

  public ReportArgumentsProperty() {
      // The signature must name the real getter, or the reference points at nothing.
      super(ReportActivity.class, "getArguments()Linfo/velreto/braintraining/ui/report/ReportArguments;");
  }
}
