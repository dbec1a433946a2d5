package ej.easyjoy.phoneinfo;

import android.content.Context;
import android.util.Log;

/**
 * The app's uncaught-exception handler: logs the crash with its thread, then hands it on to the
 * handler that was installed before, so the platform still ends the app as it would without it.
 */
public class MyCatchException implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "MyCatchException";

    private static MyCatchException instance;

    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private MyCatchException() {
    }

    public static synchronized MyCatchException getInstance() {
        if (instance == null) {
            instance = new MyCatchException();
        }
        return instance;
    }

    /**
     * Installs this handler once; a second call keeps the handler found the first time, so the
     * crash is never handed back to this one.
     */
    public void init(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "uncaught exception in " + thread.getName() + " (" + context.getPackageName() + ")", throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
