/*
 * Describes a report that gives a raw item list, a readiness flag and a SettingFooter summary.
 */
package app.meta;

import java.util.List;

public interface Report {
    List getItems();

    boolean isReady();

    SettingFooter getSummary();
}
