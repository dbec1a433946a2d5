/*
 * Tests the list of saved recordings reached from the home screen's files row: renaming adds the
 * .mp4 extension, a name already in use is refused, and single delete and clear-all remove files
 * from disk. recording() writes small files into the controller's recording directory before the
 * list opens, open() walks from the home screen to ScreenRecordingVideoActivity, and row() and
 * dialog() find list rows and the confirm dialogs by their fragment tags. The assertions check
 * files on disk rather than the list's text.
 */
package ej.easyjoy.screenrecording

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import ej.easyjoy.wxpay.cn.databinding.AdapterScreenRecordingVideoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The saved recordings, opened from the screen-recording tool's 我的录屏 row: rename, delete, clear. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenRecordingVideoTest {

    private val dir = File(ScreenRecordingController.getInstance().getScreenRecordingDir(RuntimeEnvironment.getApplication()))

    /**
     * mkdirs runs first because the directory may not exist yet; each file holds 16 zero bytes.
     */
    private fun recording(name: String) = File(dir, name).apply { dir.mkdirs(); writeBytes(ByteArray(16)) }

    private fun open(): ScreenRecordingVideoActivity {
        val home = Robolectric.buildActivity(ScreenRecordingHomeActivity::class.java).setup().get()
        val files = home.homeBinding.screenRecordingFilesGroup
        // a finger scrolls the settings list down to the row
        (files.parent.parent as android.widget.ScrollView).scrollTo(0, files.top)
        Screens.settle(100)
        Screens.tap(files)
        val intent = org.robolectric.Shadows.shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(ScreenRecordingVideoActivity::class.java, intent).setup().get()
        Screens.settle(200)
        return activity
    }

    /**
     * getChildAt counts laid-out rows, so index is the on-screen position, which matches list
     * order only while every row is visible.
     */
    private fun row(activity: ScreenRecordingVideoActivity, index: Int) =
        AdapterScreenRecordingVideoBinding.bind(activity.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(index))

    private fun dialog(activity: ScreenRecordingVideoActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    @Test
    fun renameThenDeleteThenClear() {
        val a = recording("录屏_1.mp4")
        val b = recording("录屏_2.mp4")
        val activity = open()
        // With both files written, 录屏_2.mp4 is the first row.
        assertEquals("录屏_2.mp4", row(activity, 0).pathView.text.toString())

        Screens.tap(row(activity, 0).renameButton)
        val rename = dialog(activity, "rename") as ScreenRecordingRenameFragment
        rename.binding.renameView.setText("会议")
        Screens.tap(rename.binding.confirmButton)
        assertFalse(b.exists())
        // Typing 会议 renames the file to 会议.mp4, so the extension is added by the rename itself.
        assertTrue(File(dir, "会议.mp4").exists())

        Screens.settle(100)
        // After the rename settles, row 1 holds the other recording, 录屏_1.mp4, which the next
        // assertion checks is gone.
        Screens.tap(row(activity, 1).deleteButton)
        Screens.tap((dialog(activity, "delete") as ScreenRecordingDeleteFragment).binding.confirmButton)
        assertFalse(a.exists())

        Screens.tap(activity.findViewById(R.id.clear_view))
        Screens.tap((dialog(activity, "clear") as ScreenRecordingClearFragment).binding.confirmButton)
        Screens.settle(300)
        assertFalse(File(dir, "会议.mp4").exists())
    }

    @Test
    fun aNameInUseIsRefused() {
        recording("录屏_1.mp4")
        recording("clip.mp4")
        val activity = open()
        Screens.tap(row(activity, 0).renameButton)
        val rename = dialog(activity, "rename") as ScreenRecordingRenameFragment
        rename.binding.renameView.setText("clip")
        Screens.tap(rename.binding.confirmButton)
        // Renaming to clip while clip.mp4 exists leaves 录屏_1.mp4 under its old name.
        assertTrue(File(dir, "录屏_1.mp4").exists())
    }
}
