/*
 * Shares a saved image with other apps. The file must exist; it is exposed as a FileProvider
 * content URI and sent through an ACTION_SEND chooser that lets the receiving app read it.
 */
package ej.easyjoy.noise

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import ej.easyjoy.cal.constant.ShareAppInfo
import java.io.File
import java.io.FileNotFoundException

object Utils {

    /**
     * Offers the saved picture at path to the apps that take an image, through the app's
     * FileProvider.
     */
    @Throws(FileNotFoundException::class)
    fun sharePicToApp(context: Context, path: String, shareAppInfo: ShareAppInfo) {
        val file = File(path)
        // A missing file throws before any intent is built, so callers must catch
        // FileNotFoundException.
        if (!file.exists()) {
            throw FileNotFoundException(path)
        }
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "ej.easyjoy.toolsbox.cn.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without this flag, the app that receives the intent could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "分享"))
    }
}
