// Stand-in for the XXPermissions library (not served): checks and requests runtime permissions through the platform.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    private static final String FRAGMENT_TAG = "com.hjq.permissions.request";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            permission(permission);
        }
        return this;
    }

    public XXPermissions permissions(List<String> permissions) {
        return permission(permissions);
    }

    /**
     * Asks the user for the permissions not yet granted; the callback hears at once when all are granted already.
     * Special permissions are not asked for here: they are reported as they stand.
     */
    public void request(OnPermissionCallback callback) {
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            // Special permissions are left out of the request, and deliver reports them as they
            // stand; XXPermissions itself opens their settings pages and waits for the user to
            // come back before it answers.
            if (!isSpecial(permission) && !isGranted(context, permission)) {
                ask.add(permission);
            }
        }
        FragmentActivity activity = findActivity(context);
        if (ask.isEmpty() || activity == null) {
            deliver(context, activity, permissions, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.ask = ask.toArray(new String[0]);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String permission) {
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (Permission.NOTIFICATION_SERVICE.equals(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if (Permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the platform never grants it: apps write their own and shared media without it.
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGrantedPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    public static boolean isGrantedPermission(Context context, List<String> permissions) {
        return isGranted(context, permissions);
    }

    public static boolean isHasPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    /** Opens the app's page in the system settings, where the user can grant what was refused. */
    public static void startPermissionActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * The permission is ignored in this stub, so the app's details page always opens.
     * XXPermissions instead opens the settings page that fits the permission given, such as the
     * overlay page for SYSTEM_ALERT_WINDOW.
     */
    public static void startPermissionActivity(Activity activity, String permission) {
        startPermissionActivity(activity);
    }

    /**
     * The list is ignored here too. XXPermissions picks the settings page from the permissions
     * given.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        startPermissionActivity(activity);
    }

    private static boolean isSpecial(String permission) {
        return Permission.SYSTEM_ALERT_WINDOW.equals(permission) || Permission.NOTIFICATION_SERVICE.equals(permission);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Sorts the permissions by their state now and tells the callback: granted ones first, then denied ones. */
    private static void deliver(Context context, Activity activity, List<String> permissions,
            OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Not asked again by the system: the user ticked "don't ask again", or policy forbids it.
                if (activity != null && !isSpecial(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** The headless fragment that asks the system and hears its answer. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5050;
        List<String> permissions = Collections.emptyList();
        String[] ask;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system without its request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(ask, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            OnPermissionCallback answer = callback;
            callback = null;
            FragmentActivity activity = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(activity, activity, permissions, answer);
        }
    }
}
