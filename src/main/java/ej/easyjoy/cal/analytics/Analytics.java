package ej.easyjoy.cal.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** Counts the screens' events in UMeng's statistics, each under its name. */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
