package ej.easyjoy.easymirror.common

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import ej.easyjoy.cal.constant.ShareAppInfo
import java.io.File
import java.io.FileNotFoundException

/**
 * The mirror's settings (its own preferences file: the frame, and each switch stored as "on" or
 * "off"), where its photos go, and sharing one.
 */
object Utils {
    private const val PREFERENCES = "easy_mirror"

    private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The stored value, of the default's type (Int, Boolean or String). */
    @JvmStatic
    fun get(context: Context, key: String, default: Any): Any {
        val preferences = preferences(context)
        return when (default) {
            is Int -> preferences.getInt(key, default)
            is Boolean -> preferences.getBoolean(key, default)
            else -> preferences.getString(key, default.toString())!!
        }
    }

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val editor = preferences(context).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    private fun isOn(context: Context, key: String) = get(context, key, "off") == "on"

    fun isFaceCheckOpenON(context: Context) = isOn(context, "mirror_face_check_open_state")

    fun isFaceAgeCheckOpenON(context: Context) = isOn(context, "mirror_face_age_check_open_state")

    /** Shake to open is stored under face_check_open_state (MirrorActivity's key). */
    fun isShakeOpenON(context: Context) = isOn(context, "face_check_open_state")

    fun isWaterMarkOpenON(context: Context) = isOn(context, "mirror_water_mark_open_state")

    fun logEvent(context: Context, event: String) {
        Log.i("EasyMirror", event)
    }

    /** A new photo's path in the pictures folder. */
    fun getMirrorFilePath(): String {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "EasyMirror")
        dir.mkdirs()
        return File(dir, "mirror_" + System.currentTimeMillis() + ".jpg").absolutePath
    }

    /** Offers the photo to the apps that take an image. */
    @Throws(FileNotFoundException::class)
    fun sharePicToApp(context: Context, path: String, shareAppInfo: ShareAppInfo) {
        val file = File(path)
        if (!file.exists()) {
            throw FileNotFoundException(path)
        }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
