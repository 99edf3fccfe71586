/*
 * Contract for turning a JSONObject plus a SettingFooter into a ProgressSnapshot; an
 * implementation may throw JSONException.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

import j2.SettingFooter;

public interface SnapshotParser {
    ProgressSnapshot parse(SettingFooter settingFooter, JSONObject json) throws JSONException;
}
