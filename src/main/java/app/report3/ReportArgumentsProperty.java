/*
 * A singleton property reference that reads the "arguments" value of a ReportActivity. get casts
 * the receiver and reads through ActivityArgumentDelegate, using the activity's first delegated
 * property. The same instance serves as the key when IntentLambda writes arguments into an Intent,
 * so writes and reads match.
 */
package app.report3;

import info.velreto.braintraining.ui.report.ReportActivity;

import delegate.ActivityArgumentDelegate;
import app.report.ReportArguments;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ReportArgumentsProperty extends PropertyReference1Impl {
  public static final ReportArgumentsProperty INSTANCE = new ReportArgumentsProperty();

  @Nullable
  public final Object get(@NotNull Object obj) {
      // A receiver that is not a ReportActivity throws ClassCastException here.
      ReportActivity activity = (ReportActivity) obj;
      // Calling getClass throws NullPointerException on a null receiver before any read.
      activity.getClass();
      KProperty property = ReportActivity.delegatedProperties[0];
      return (ReportArguments) ActivityArgumentDelegate.read(activity, property);
  }

  public ReportArgumentsProperty() {
      super(ReportActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/report/ReportArguments;", 0);
  }
}
