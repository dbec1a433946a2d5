package ej.easyjoy.screenrecording

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * The gallery folder recordings are copied to, and the copy itself.
 */
object FileUtils {

    /**
     * The public movies folder's "ScreenRecording" folder, ending with a separator.
     */
    @JvmStatic
    fun getPhotoDirPath(context: Context): String {
        val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        return movies.absolutePath + File.separator + "ScreenRecording" + File.separator
    }

    /**
     * Copies source to target; false when the copy fails, leaving no partial target behind.
     */
    @JvmStatic
    fun copyFile(source: File, target: File): Boolean {
        return try {
            source.inputStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            true
        } catch (e: Exception) {
            target.delete()
            false
        }
    }
}
