/*
 * Groups stateless helpers that an activity or fragment calls directly. They open the app's market
 * page based on the device brand, launch a group-join link, save a bundled image into the camera
 * folder and announce it to the media scanner, count starts in shared preferences to pick one
 * moment to ask for a comment, and clear cache folders. The object keeps no state of its own; the
 * only persistent state is the "start_count" preference. Most launch failures are caught and
 * either printed or shown as a toast rather than passed on.
 */
package ej.easyjoy.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import ej.easyjoy.wxpay.cn.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object BaseUtils {

    /**
     * The store is chosen by an exact, case-sensitive match on Build.BRAND. On a "vivo" device,
     * getPackageInfo throws NameNotFoundException when the vivo store is not installed, and that
     * exception reaches the caller instead of falling through to the generic market link.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun goMarketToCommentOnUs(context: Context) {
        if (Build.BRAND == "vivo" && context.packageManager.getPackageInfo("com.bbk.appstore", 16384).versionCode >= 5020) {
            val uri = Uri.parse("market://details?id=" + context.packageName + "&th_name=need_comment")

            val localIntent = Intent(Intent.ACTION_VIEW, uri)
            localIntent.setPackage("com.bbk.appstore")
            context.startActivity(localIntent)
        } else if (Build.BRAND == "samsung") {
            val uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + context.packageName)
            val intent = Intent()
            intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main")
            intent.setData(uri)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        } else {
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                context.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        }
    }

    fun joinQQGroup(context: Context): Boolean {
        val intent = Intent()
        intent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + "YOUR_QQ_GROUP_KEY")
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            // 未安装手Q或安装的版本不支持
            false
        }
    }

    fun saveCompanyWXPicture(context: Context) {
        val path = Environment.getExternalStorageDirectory().absolutePath +
                File.separator + "DCIM" +
                File.separator + "Camera" + File.separator
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // A millisecond timestamp makes each save a new file, e.g.
        // ".../DCIM/Camera/<millis>_lemon.png", so earlier copies are never overwritten.
        val fileName = path + System.currentTimeMillis() + "_lemon.png"
        val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.about_us_content_image)
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(fileName)
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // Returning here still runs the finally block, but skips the scanner broadcast and the
            // success toast.
            return
        } finally {
            try {
                out?.flush()
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        // Tells the media scanner about the new file so it shows up in the gallery.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$fileName")))
        Toast.makeText(context, "成功保存二维码", Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens this app's page in the market, where the new version is installed.
     */
    fun updateApp(activity: Activity) {
        val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        try {
            activity.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "未找到应用市场", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Counts the calls, one per start of the main screen, and is true once only, on the fifth, so
     * that a user is asked for a comment after some use and never again.
     */
    fun isCommentUsTime(context: Context): Boolean {
        val preferences = context.getSharedPreferences("comment_us", Context.MODE_PRIVATE)
        val count = preferences.getInt("start_count", 0) + 1
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next call already sees the new count.
        preferences.edit().putInt("start_count", count).apply()
        return count == 5
    }

    /**
     * Empties the internal and external cache folders.
     */
    fun deleteCache(context: Context) {
        // listFiles() returns null when a folder is missing or unreadable, and the safe calls turn
        // that into no work; the cache folders themselves are kept.
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

}
