// Stand-in for Firebase Analytics (not served): one instance per app; it records the events,
// user id, user properties and default parameters it is given for the run (and writes each event
// to the log) and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final List<Event> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private final Bundle defaultEventParameters = new Bundle();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Records an event with the default parameters and then its own. */
    public synchronized void logEvent(String name, Bundle params) {
        Bundle all = new Bundle(defaultEventParameters);
        if (params != null) {
            all.putAll(params);
        }
        events.add(new Event(name, all));
        Log.d(TAG, "event " + name + " " + all);
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    /** Parameters added to every later event; a null value removes a parameter. */
    public synchronized void setDefaultEventParameters(Bundle parameters) {
        if (parameters == null) {
            defaultEventParameters.clear();
            return;
        }
        for (String key : parameters.keySet()) {
            if (parameters.get(key) == null) {
                defaultEventParameters.remove(key);
            }
        }
        defaultEventParameters.putAll(parameters);
        for (String key : parameters.keySet()) {
            if (parameters.get(key) == null) {
                defaultEventParameters.remove(key);
            }
        }
    }

    /** One recorded event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
