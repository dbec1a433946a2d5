package ej.easyjoy.multitoolbox.common;

import android.content.Context;

public class Constant {

    /** The analytics key; the analytics service is not reached from here, so it is a placeholder. */
    public static class UMENG_APP_ID {
        public static String getID(Context context) {
            return "YOUR_UMENG_APP_KEY";
        }
    }
}
