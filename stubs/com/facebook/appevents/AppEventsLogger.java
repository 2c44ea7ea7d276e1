// Stand-in for the Facebook app-events SDK, whose analytics service is not rebuilt: events go to the log.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /**
     * Logcat only, unlike Facebook's uploading SDK.
     */
    public void logEvent(String name) {
        Log.i("AppEventsLogger", name);
    }

    public void logEvent(String name, double value, Bundle params) {
        Log.i("AppEventsLogger", name + " " + value + " " + params);
    }
}
