/*
 * Joins the raw bytes of several files into one destination file, in list order and with no header
 * added, then deletes the sources and empties the caller's list. Null or empty input returns false
 * with nothing touched. A failed open, read or write returns false and leaves both the sources and
 * the list in place.
 */
package ej.easyjoy.screenrecording

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object AudioRecordMergeUtils {
    /**
     * 合并pcm文件
     */
    fun mergePcmFiles(destFile: File?, fileList: MutableList<String>?): Boolean {
        if (destFile == null || fileList == null || fileList.size <= 0) {
            return false
        }
        var os: OutputStream? = null
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(destFile) //输出流
            os = BufferedOutputStream(fos)
            var inStream: BufferedInputStream? = null //输入流
            for (i in fileList.indices) {
                val filePath = fileList[i]
                inStream = BufferedInputStream(FileInputStream(filePath))
                // Each source is copied in 1 KB chunks. For example, a 3000-byte file followed by
                // a 500-byte one is written as 1024, 1024, 952 and then 500 bytes, giving a
                // 3500-byte result.
                val buf = ByteArray(1 * 1024)
                var count: Int
                // 写入到文件
                try {
                    while (inStream.read(buf).also { count = it } > 0) {
                        os.write(buf, 0, count)
                    }
                } finally {
                    inStream.close()
                }
            }
        } catch (e: Exception) {
            return false
        } finally {
            try {
                // The buffered stream is closed first so that its pending bytes are flushed into
                // fos. A close failure is only printed, and the method still goes on to delete the
                // sources and return true.
                os?.close()
                //输出流
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        //处理完成后，删除所有生成的小文件
        for (i in fileList.indices) {
            val filePath = fileList[i]
            val file = File(filePath)

            //判断文件是否存在
            if (file.exists()) {
                file.delete()
            }
        }
        fileList.clear()
        return true
    }
}
