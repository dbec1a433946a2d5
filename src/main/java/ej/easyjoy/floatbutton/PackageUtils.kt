/*
 * Queries the PackageManager for installed packages and turns them into FloatButtonModel lists, or
 * loads one package's launcher icon. getInstallApps walks every package once. It keeps either
 * system or non-system apps, depending on its flag, and gives each kept app a fixed first argument
 * and drawable ids. getAppIcon is separate and reads a single package by name.
 */
package ej.easyjoy.floatbutton

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

import ej.easyjoy.wxpay.cn.R

object PackageUtils {
    /**
     * getApplicationInfo throws PackageManager.NameNotFoundException when no package has this
     * name, so callers must pass an installed package or catch that exception.
     */
    fun getAppIcon(context: Context, packageName: String): Drawable {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getApplicationInfo(packageName, 0)
        return packageInfo.loadIcon(packageManager)
    }

    /**
     * Returns a new list on every call, in the order getInstalledPackages reports packages. The
     * list is empty when nothing passes the filters.
     */
    fun getInstallApps(context: Context, systemItem: Boolean): MutableList<FloatButtonModel> {
        val packageManager = context.packageManager
        // GET_ACTIVITIES is what fills PackageInfo.activities. Without it, activities is null and
        // the checks below would drop every package in both branches.
        val packages = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES)
        val list = arrayListOf<FloatButtonModel>()
        packages.forEach {
            if (systemItem) {
                // Kotlin gives the infix `and` higher precedence than `==`, so this reads (flags
                // and FLAG_SYSTEM) == FLAG_SYSTEM, which is a test of the system bit alone.
                if (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == ApplicationInfo.FLAG_SYSTEM) {
                    val appName = it.applicationInfo.loadLabel(packageManager).toString()
                    val appIcon = it.applicationInfo.icon
                    val activities = it.activities
                    val packageName = it.packageName
                    // A system app must have a nonzero icon resource and more than 10 declared
                    // activities; a system app with exactly 10 is skipped.
                    if (appIcon != 0 && it.activities != null && activities.size > 10) {
                        // The name tests run in order and the first match wins, and lowercase()
                        // makes them case-insensitive. For example, com.android.calendar gives a
                        // model with first argument 10 and the calendar drawables, and a package
                        // name containing both file and weather is counted only as file.
                        if (packageName.lowercase().contains("calendar")) {
                            list.add(
                                FloatButtonModel(
                                    10,
                                    R.drawable.float_button_calendar,
                                    R.drawable.float_button_calendar_icon_dark,
                                    false,
                                    appName,
                                    packageName
                                )
                            )
                        } else if (packageName.lowercase().contains("file")) {
                            list.add(
                                FloatButtonModel(
                                    13,
                                    R.drawable.float_button_filemanager,
                                    R.drawable.float_button_filemanager_icon_dark,
                                    false,
                                    appName,
                                    packageName
                                )
                            )
                        } else if (packageName.lowercase().contains("weather")) {
                            list.add(
                                FloatButtonModel(
                                    15,
                                    R.drawable.float_button_weather,
                                    R.drawable.float_button_weather_icon_dark,
                                    false,
                                    appName,
                                    packageName
                                )
                            )
                        } else if (appName.contains("相册") || appName.contains("图库")) {
                            list.add(
                                FloatButtonModel(
                                    12,
                                    R.drawable.float_button_album,
                                    R.drawable.float_button_album_icon_dark,
                                    false,
                                    appName,
                                    packageName
                                )
                            )
                        }
                    }
                }
            } else {
                if (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != ApplicationInfo.FLAG_SYSTEM) {
                    val appName = it.applicationInfo.loadLabel(packageManager).toString()
                    val appIcon = it.applicationInfo.icon
                    val activities = it.activities
                    val packageName = it.packageName
                    // A user app needs a nonzero icon, at least one activity, and a package name
                    // other than this app's own, so the host app never lists itself.
                    if (appIcon != 0 && it.activities != null && activities.isNotEmpty() && packageName != context.packageName) {
                        // Every user app gets first argument 17 and 0 in both drawable slots,
                        // unlike the system entries, which carry fixed drawables.
                        list.add(
                            FloatButtonModel(
                                17,
                                0,
                                0,
                                false,
                                appName,
                                packageName
                            )
                        )
                    }
                }
            }
        }
        return list
    }
}
