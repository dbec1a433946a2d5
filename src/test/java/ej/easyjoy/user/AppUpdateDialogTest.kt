/*
 * Tests AppUpdateDialogFragment shown over a bare activity with version 12 on offer. show() sets
 * the result and a listener that sets confirmed, so both calls in one test share that flag. An
 * isUpdate of 0 is an optional update that can be skipped for that version; 1 hides the skip
 * controls and offers only the update button.
 */
package ej.easyjoy.user

import androidx.appcompat.app.AppCompatActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.vo.AppUpdateInfo
import ej.easyjoy.vo.AppUpdateResult
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The update dialog as the home shows it for an update that the server offers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppUpdateDialogTest {

    private var confirmed = false

    private fun show(isUpdate: Int): AppUpdateDialogFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AppUpdateDialogFragment()
        // The version text "12" is what the dialog shows and, when skipped, what is stored as the
        // number 12.
        dialog.setAppUpdateResult(AppUpdateResult(AppUpdateInfo("12"), isUpdate))
        dialog.setOnConfirmListener(object : AppUpdateDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                confirmed = true
            }
        })
        dialog.show(activity.supportFragmentManager, "app_update")
        Screens.settle(100)
        return dialog
    }

    @Test
    fun offeredUpdateIsShownAndConfirmed() {
        val dialog = show(0)
        val texts = Screens.visibleTexts(dialog.binding.root)
        assertTrue(texts.contains("新版本：12"))
        Screens.tap(dialog.binding.confirmButton)
        assertTrue(confirmed)
    }

    @Test
    fun optionalUpdateCanBeSkippedForcedOneCannot() {
        val optional = show(0)
        Screens.tap(optional.binding.noAgainCheckButton)
        Screens.tap(optional.binding.cancelButton)
        // Checking never-again and then cancelling stores the offered version under
        // no_update_app_version, and cancelling does not confirm.
        assertEquals(12, DataShare.getValue("no_update_app_version", 0))
        assertFalse(confirmed)

        val forced = show(1)
        assertFalse(forced.binding.cancelButton.isShown)
        assertFalse(forced.binding.noAgainCheckButton.isShown)
        Screens.tap(forced.binding.updateButton)
        assertTrue(confirmed)
    }
}
