/*
 * Lists this app's non-empty screen-recording .mp4 files, newest name first, and lets the user
 * play, share, rename, delete, clear all, or copy one into the photo directory. onCreate wires the
 * adapter and dialog listeners first, then loads the list once into mFiles and submits that same
 * list object to the adapter. Delete, rename and clear change mFiles in place and then call
 * notifyDataSetChanged instead of submitting a new list. Clearing and copying run on IO coroutines
 * in lifecycleScope and switch back to Main before touching the list, the dialog or toasts.
 */
package ej.easyjoy.screenrecording

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.cal.constant.StatusBarUtils
import ej.easyjoy.user.WaitDialogFragment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityScreenRecordingVideoBinding
import java.io.File
import java.util.Collections
import java.util.Comparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScreenRecordingVideoActivity : BaseActivity() {
    lateinit var binding: ActivityScreenRecordingVideoBinding
    /**
     * Null means no wait dialog exists, so showWaitDialog creates at most one at a time.
     */
    private var mWaitDialogFragment: WaitDialogFragment? = null
    /**
     * Shared with the adapter and null until the end of onCreate; the listeners dereference it
     * with !! and assume loading has finished.
     */
    var mFiles: MutableList<File>? = null
    /**
     * The reference is cleared even when the dialog is not showing, so the next showWaitDialog
     * builds a fresh one.
     */
    fun dismissWaitDialog() {
        if (mWaitDialogFragment != null) {
            if (mWaitDialogFragment!!.dialog != null && mWaitDialogFragment!!.dialog!!.isShowing) {
                mWaitDialogFragment!!.dismissAllowingStateLoss()
            }
            mWaitDialogFragment = null
        }
    }

    /**
     * Rescans the recording directory on each read and returns an empty list when the directory is
     * missing.
     */
    private val files: MutableList<File>
        private get() {
            val files: MutableList<File> = ArrayList()
            val fileDir = ScreenRecordingController.getInstance().getScreenRecordingDir(this)
            val root = File(fileDir)
            if (!root.exists()) {
                return files
            }
            for (f in root.listFiles()) {
                if (f.exists() && f.length() > 0) {
                    if (f.isFile) {
                        val fileName = f.name
                        // Matches ".mp4" anywhere in the name, not only at the end.
                        if (fileName.contains(".mp4")) {
                            files.add(f)
                        }
                    }
                }
            }
            // Descending order by file name
            Collections.sort(files, Comparator<File> { o1, o2 ->
                val name1 = o1.name
                val name2 = o2.name
                // Never returns 0: "b.mp4" vs "a.mp4" gives -1, so "b.mp4" sorts first. Names in
                // one directory are unique, so equal names do not occur.
                if (name1.compareTo(name2) < 0) 1 else -1
            })
            return files
        }

    fun showWaitDialog() {
        if (mWaitDialogFragment == null) {
            mWaitDialogFragment = WaitDialogFragment()
            // Not cancelable, so it stays until dismissWaitDialog runs after the copy.
            mWaitDialogFragment!!.isCancelable = false
            mWaitDialogFragment!!.show(supportFragmentManager, "wait_dialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, R.color.main_color)
        binding = ActivityScreenRecordingVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = ScreenRecordingVideoAdapter()
        binding.backButton.setOnClickListener { finish() }
        binding.clearView.setOnClickListener {
            // With nothing loaded or nothing listed, no confirmation dialog is shown.
            if (mFiles.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val screenRecordingClearFragment = ScreenRecordingClearFragment()
            screenRecordingClearFragment.setOnItemClickListener(object :
                ScreenRecordingClearFragment.OnItemClickListener {
                override fun onConfirm() {
                    // A snapshot, so the IO loop iterates a fixed list while mFiles can still
                    // change on the main thread.
                    val toDelete = ArrayList(mFiles!!)
                    lifecycleScope.launch(Dispatchers.IO) {
                        for (file in toDelete) {
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                        // The file deletion runs on IO, but the list and adapter are only updated
                        // on the main thread.
                        withContext(Dispatchers.Main) {
                            // Only the snapshot entries are removed, so an entry added meanwhile,
                            // such as a renamed file at the top, stays listed.
                            mFiles!!.removeAll(toDelete)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            })
            screenRecordingClearFragment.show(supportFragmentManager, "clear")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : ScreenRecordingVideoAdapter.OnItemClickListener {
            override fun onPlay(file: File) {
                ScreenRecordingController.getInstance().
                    playRecordingVideo(this@ScreenRecordingVideoActivity, file.path)
            }

            override fun onDelete(file: File) {
                val screenRecordingDeleteFragment = ScreenRecordingDeleteFragment()
                screenRecordingDeleteFragment.setOnItemClickListener(object :
                    ScreenRecordingDeleteFragment.OnItemClickListener {
                    override fun onConfirm() {
                        // Runs on the main thread; the entry leaves the list before the file is
                        // deleted and is not restored if delete returns false.
                        mFiles!!.remove(file)
                        file.delete()
                        adapter.notifyDataSetChanged()
                    }
                })
                screenRecordingDeleteFragment.show(supportFragmentManager, "delete")
            }

            override fun onRename(file: File) {
                val screenRecordingRenameFragment = ScreenRecordingRenameFragment()
                screenRecordingRenameFragment.setFile(file)
                screenRecordingRenameFragment.setOnItemClickListener(object :
                    ScreenRecordingRenameFragment.OnItemClickListener {
                    override fun onConfirm(fileName: String) {
                        val fileNameStr = file.name
                        val index = fileNameStr.lastIndexOf(".")
                        // Keeps the extension from the last dot: renaming "clip.mp4" to "demo"
                        // gives "demo.mp4". Every listed name contains ".mp4", so a dot exists.
                        val formatName = fileNameStr.substring(index)
                        val newFile = File(file.parent + "/" + fileName + formatName)
                        // If the rename fails, the list and adapter stay unchanged.
                        if (!file.renameTo(newFile)) {
                            return
                        }
                        mFiles!!.remove(file)
                        // The renamed file goes to the top instead of its sorted position.
                        mFiles!!.add(0, newFile)
                        adapter.notifyDataSetChanged()
                    }
                })
                screenRecordingRenameFragment.show(supportFragmentManager, "rename")
            }

            override fun onShare(file: File) {
                ScreenRecordingController.getInstance().shareRecordingVideo(this@ScreenRecordingVideoActivity, file.path)
            }

            override fun onMove(file: File) {
                val targetRoot = File(FileUtils.getPhotoDirPath(this@ScreenRecordingVideoActivity))
                // If the directory neither exists nor can be created, nothing happens and no
                // message is shown.
                if (targetRoot.exists() || targetRoot.mkdirs()) {
                    // The directory path and file name are joined with no separator added.
                    val targetFile = File(FileUtils.getPhotoDirPath(this@ScreenRecordingVideoActivity) + file.name)
                    // An existing file of the same name is never overwritten; a toast is shown
                    // instead.
                    if (targetFile.exists()) {
                        Toast.makeText(this@ScreenRecordingVideoActivity, "相册已存在该文件", Toast.LENGTH_SHORT).show()
                        return
                    }
                    showWaitDialog()
                    // Copy into the photo directory and ask the media scanner to index it
                    lifecycleScope.launch(Dispatchers.IO) {
                        val isOk = FileUtils.copyFile(file, targetFile)
                        // The scan request is sent whether or not the copy succeeded.
                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + targetFile.path)))
                        withContext(Dispatchers.Main) {
                            dismissWaitDialog()
                            if (isOk) Toast.makeText(this@ScreenRecordingVideoActivity, "已保存到相册", Toast.LENGTH_SHORT).show()
                            else Toast.makeText(this@ScreenRecordingVideoActivity, "保存到相册出错", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        })
        // The list is read once here; later changes come only from this activity's own actions.
        mFiles = files
        adapter.submitList(mFiles)
    }
}
