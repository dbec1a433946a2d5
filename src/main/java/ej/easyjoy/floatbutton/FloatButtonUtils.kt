/*
 * Catalogs the floating-button actions and turns a tap on one into a system action. Each button is
 * a FloatButtonModel whose type field holds one of the integer codes below. The list builders
 * create preset button sets, and updateFloatButtonResource refills a model's light and dark icon
 * ids from its type. buttonClick and buttonClick_1 switch on the same type to send an in-app
 * broadcast, start an activity or show an ad. The object keeps no mutable state, so only one order
 * matters: a model must be built or loaded before it is clicked. A new type code needs a branch in
 * updateFloatButtonResource and in each click method, or it gets no icon refresh and its tap does
 * nothing.
 */
package ej.easyjoy.floatbutton

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.wxpay.cn.R

/**
 * A singleton with no mutable fields. Every builder returns newly constructed FloatButtonModel
 * instances, so a caller may change the returned models, as updateFloatButtonResource does,
 * without affecting later calls.
 */
object FloatButtonUtils {
    /**
     * Type codes stored in FloatButtonModel.type and matched by the when blocks below. They are
     * plain ints, so renumbering one changes which branch an already-built model with that value
     * reaches.
     */
    const val NONE = 0 //无
    const val HOME = 1 //回到桌面
    const val LOCK = 2 //锁屏
    const val MAIN = 3 //主界面
    const val BACK = 4// 返回
    const val TASK = 5 //任务栈
    const val AD = 6//广告
    const val FLASHLIGHT = 7 //手电筒
    const val SCREENSHOT = 8 //截屏
    const val SETTINGS = 9 //设置
    const val CALENDAR = 10 //日历
    const val CAMERA = 11 //相机
    const val ALBUM = 12 //相册
    const val FILE_MANAGER = 13 //文件管理
    const val FLOAT_CAL = 14 //悬浮计算器
    const val WEATHER = 15 //天气
    const val VOLUME = 16 // 音量
    /**
     * LOCAL_APPS, WECHAT_PAY and WEICHAT_SCAN have no branch in updateFloatButtonResource or in
     * either click method. Models of these types keep whatever icons they were given, and a tap on
     * them does nothing.
     */
    const val LOCAL_APPS = 17 // 本地应用
    const val ALI_PAY = 18 // 支付宝
    const val WECHAT_PAY = 19 // 微信支付
    const val ALI_SCAN = 20 // 支付宝
    const val WEICHAT_SCAN =21  // 微信扫码
    /**
     * Returns true on every call; it reads no device, keyguard or settings state.
     */
    fun isFloatToLock(): Boolean {
        return true
    }

    /**
     * Builds nine preset models in this order: TASK, HOME, BACK, LOCK, FLASHLIGHT, SCREENSHOT,
     * CAMERA, VOLUME, SETTINGS. isLockEnable decides whether buttonClick still runs a button while
     * the keyguard is up. Here TASK, HOME and BACK are false and the other six are true. VOLUME is
     * true here but false in getDefaultFloatButton, so its lock-screen behaviour depends on which
     * builder produced the model.
     */
    fun getSystemFloatButtons(): ArrayList<FloatButtonModel> {
        val list = ArrayList<FloatButtonModel>()
        list.add(
            FloatButtonModel(
                type = TASK,
                imageResource = R.drawable.float_button_task,
                imageResourceDark = R.drawable.float_button_task_icon_dark,
                isLockEnable = false,
                name = "任务",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = HOME,
                imageResource = R.drawable.float_button_home,
                imageResourceDark = R.drawable.float_button_home_icon_dark,
                isLockEnable = false,
                name = "桌面",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = BACK,
                imageResource = R.drawable.float_button_back,
                imageResourceDark = R.drawable.float_button_back_icon_dark,
                isLockEnable = false,
                name = "返回",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = LOCK,
                imageResource = R.drawable.float_button_lock,
                imageResourceDark = R.drawable.float_button_lock_icon_dark,
                isLockEnable = true,
                name = "锁屏",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = FLASHLIGHT,
                imageResource = R.drawable.float_button_flashlight,
                imageResourceDark = R.drawable.float_button_flashlight_icon_dark,
                isLockEnable = true,
                name = "手电筒",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = SCREENSHOT,
                imageResource = R.drawable.float_button_screenshot,
                imageResourceDark = R.drawable.float_button_screenshot_icon_dark,
                isLockEnable = true,
                name = "截图",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = CAMERA,
                imageResource = R.drawable.float_button_camera,
                imageResourceDark = R.drawable.float_button_camera_icon_dark,
                isLockEnable = true,
                name = "相机",
                packageName = null
            )
        )
        // VOLUME is allowed on the lock screen in this list only; every other builder sets it to
        // false.
        list.add(
            FloatButtonModel(
                type = VOLUME,
                imageResource = R.drawable.float_button_volume,
                imageResourceDark = R.drawable.float_button_volume_icon_dark,
                isLockEnable = true,
                name = "音量设置",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = SETTINGS,
                imageResource = R.drawable.float_button_settings,
                imageResourceDark = R.drawable.float_button_settings_icon_dark,
                isLockEnable = true,
                name = "设置",
                packageName = null
            )
        )
        return list
    }

    /**
     * Mutates the given model in place, setting both icon ids from its type and leaving name,
     * packageName and isLockEnable as they were. The when has no else, so a type without a branch,
     * for example LOCAL_APPS (17), leaves both ids untouched rather than failing.
     */
    fun updateFloatButtonResource(floatButtonModel: FloatButtonModel) {
        when (floatButtonModel.type) {
            // NONE gets the blank background icons, the same pair getNoneFloatButton starts with.
            NONE -> {
                floatButtonModel.imageResource = R.drawable.float_button_bg
                floatButtonModel.imageResourceDark = R.drawable.float_button_bg_icon_dark
            }
            HOME -> {
                floatButtonModel.imageResource = R.drawable.float_button_home
                floatButtonModel.imageResourceDark = R.drawable.float_button_home_icon_dark
            }
            LOCK -> {
                floatButtonModel.imageResource = R.drawable.float_button_lock
                floatButtonModel.imageResourceDark = R.drawable.float_button_lock_icon_dark
            }
            MAIN -> {
                floatButtonModel.imageResource = R.drawable.float_button_main
                floatButtonModel.imageResourceDark = R.drawable.float_button_main_icon_dark
            }
            BACK -> {
                floatButtonModel.imageResource = R.drawable.float_button_back
                floatButtonModel.imageResourceDark = R.drawable.float_button_back_icon_dark
            }
            TASK -> {
                floatButtonModel.imageResource = R.drawable.float_button_task
                floatButtonModel.imageResourceDark = R.drawable.float_button_task_icon_dark
            }
            AD -> {
                floatButtonModel.imageResource = R.drawable.float_button_ad
                floatButtonModel.imageResourceDark = R.drawable.float_button_ad_icon_dark
            }
            FLASHLIGHT -> {
                floatButtonModel.imageResource = R.drawable.float_button_flashlight
                floatButtonModel.imageResourceDark = R.drawable.float_button_flashlight_icon_dark
            }
            SCREENSHOT -> {
                floatButtonModel.imageResource = R.drawable.float_button_screenshot
                floatButtonModel.imageResourceDark = R.drawable.float_button_screenshot_icon_dark
            }
            SETTINGS -> {
                floatButtonModel.imageResource = R.drawable.float_button_settings
                floatButtonModel.imageResourceDark = R.drawable.float_button_settings_icon_dark
            }
            CALENDAR -> {
                floatButtonModel.imageResource = R.drawable.float_button_calendar
                floatButtonModel.imageResourceDark = R.drawable.float_button_calendar_icon_dark
            }
            CAMERA -> {
                floatButtonModel.imageResource = R.drawable.float_button_camera
                floatButtonModel.imageResourceDark = R.drawable.float_button_camera_icon_dark
            }
            ALBUM -> {
                floatButtonModel.imageResource = R.drawable.float_button_album
                floatButtonModel.imageResourceDark = R.drawable.float_button_album_icon_dark
            }
            FILE_MANAGER -> {
                floatButtonModel.imageResource = R.drawable.float_button_filemanager
                floatButtonModel.imageResourceDark = R.drawable.float_button_filemanager_icon_dark
            }
            FLOAT_CAL -> {
                floatButtonModel.imageResource = R.drawable.float_button_cal_float
                floatButtonModel.imageResourceDark = R.drawable.float_button_cal_float_icon_dark
            }
            WEATHER -> {
                floatButtonModel.imageResource = R.drawable.float_button_weather
                floatButtonModel.imageResourceDark = R.drawable.float_button_weather_icon_dark
            }
            VOLUME -> {
                floatButtonModel.imageResource = R.drawable.float_button_volume
                floatButtonModel.imageResourceDark = R.drawable.float_button_volume_icon_dark
            }
            // The dark id becomes 0, which Android never assigns to a resource.
            // getCustomFloatButtons creates ALI_PAY and ALI_SCAN with float_button_bg_icon_dark
            // instead, so after this update the same model carries a different dark id than it was
            // built with.
            ALI_PAY -> {
                floatButtonModel.imageResource = R.drawable.float_ali_pay_icon
                floatButtonModel.imageResourceDark = 0
            }
            ALI_SCAN -> {
                floatButtonModel.imageResource = R.drawable.float_ali_scan_icon
                floatButtonModel.imageResourceDark = 0
            }
        }
    }

    /**
     * Returns a new empty list for any packageName, whether null, empty or set. The emptiness
     * check has an empty body, so the result is the same in every case.
     */
    private fun getCustomFloatButton(packageName: String?): List<FloatButtonModel> {
        val list = ArrayList<FloatButtonModel>()
        if(!TextUtils.isEmpty(packageName)) {
        }
        return list
    }

    /**
     * Model for a slot with no action: type NONE, the blank background icons, a null name and no
     * lock-screen use. Clicking it in either click method relaunches this app through its launcher
     * intent.
     */
    fun getNoneFloatButton(): FloatButtonModel {
        return FloatButtonModel(
            type = NONE,
            imageResource = R.drawable.float_button_bg,
            imageResourceDark = R.drawable.float_button_bg_icon_dark,
            isLockEnable = false,
            name = null,
            packageName = null
        )
    }

    /**
     * A single AD model with the same field values as the AD entries in the list builders.
     * isLockEnable is false, so buttonClick ignores it while the keyguard is up.
     */
    fun getADFloatButton(): FloatButtonModel {
        return FloatButtonModel(
            type = AD,
            imageResource = R.drawable.float_button_ad,
            imageResourceDark = R.drawable.float_button_ad_icon_dark,
            isLockEnable = false,
            name = "9696中文站",
            packageName = null
        )
    }

    /**
     * Builds ten presets in this order: TASK, HOME, BACK, LOCK, MAIN, FLASHLIGHT, SCREENSHOT, AD,
     * VOLUME, FLOAT_CAL. The Context is needed only for MAIN's label. Of these, only LOCK,
     * FLASHLIGHT, SCREENSHOT and FLOAT_CAL run on the lock screen through buttonClick.
     */
    private fun getDefaultFloatButton(context: Context): List<FloatButtonModel> {
        val list = ArrayList<FloatButtonModel>()
        list.add(
            FloatButtonModel(
                type = TASK,
                imageResource = R.drawable.float_button_task,
                imageResourceDark = R.drawable.float_button_task_icon_dark,
                isLockEnable = false,
                name = "任务",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = HOME,
                imageResource = R.drawable.float_button_home,
                imageResourceDark = R.drawable.float_button_home_icon_dark,
                isLockEnable = false,
                name = "桌面",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = BACK,
                imageResource = R.drawable.float_button_back,
                imageResourceDark = R.drawable.float_button_back_icon_dark,
                isLockEnable = false,
                name = "返回",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = LOCK,
                imageResource = R.drawable.float_button_lock,
                imageResourceDark = R.drawable.float_button_lock_icon_dark,
                isLockEnable = true,
                name = "锁屏",
                packageName = null
            )
        )
        // MAIN's label is read from R.string.app_name, so it follows the context's current locale,
        // while every other name here is a fixed string.
        list.add(
            FloatButtonModel(
                type = MAIN,
                imageResource = R.drawable.float_button_main,
                imageResourceDark = R.drawable.float_button_main_icon_dark,
                isLockEnable = false,
                name = context.resources.getString(R.string.app_name),
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = FLASHLIGHT,
                imageResource = R.drawable.float_button_flashlight,
                imageResourceDark = R.drawable.float_button_flashlight_icon_dark,
                isLockEnable = true,
                name = "手电筒",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = SCREENSHOT,
                imageResource = R.drawable.float_button_screenshot,
                imageResourceDark = R.drawable.float_button_screenshot_icon_dark,
                isLockEnable = true,
                name = "截图",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = AD,
                imageResource = R.drawable.float_button_ad,
                imageResourceDark = R.drawable.float_button_ad_icon_dark,
                isLockEnable = false,
                name = "9696中文站",
                packageName = null
            )
        )
        // VOLUME is built here with isLockEnable false, so buttonClick skips it while locked,
        // unlike the model from getSystemFloatButtons.
        list.add(
            FloatButtonModel(
                type = VOLUME,
                imageResource = R.drawable.float_button_volume,
                imageResourceDark = R.drawable.float_button_volume_icon_dark,
                isLockEnable = false,
                name = "音量设置",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = FLOAT_CAL,
                imageResource = R.drawable.float_button_cal_float,
                imageResourceDark = R.drawable.float_button_cal_float_icon_dark,
                isLockEnable = true,
                name = "悬浮计算器",
                packageName = null
            )
        )
        return list
    }


    /**
     * First part of the layout that getFloatButtons_1 returns: MAIN, SCREENSHOT, FLASHLIGHT, LOCK.
     * It takes a Context only to read MAIN's label from resources.
     */
    private fun getDefaultFloatButton_1(context: Context): List<FloatButtonModel> {
        val list = ArrayList<FloatButtonModel>()
        list.add(
            FloatButtonModel(
                type = MAIN,
                imageResource = R.drawable.float_button_main,
                imageResourceDark = R.drawable.float_button_main_icon_dark,
                isLockEnable = false,
                name = context.resources.getString(R.string.app_name),
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = SCREENSHOT,
                imageResource = R.drawable.float_button_screenshot,
                imageResourceDark = R.drawable.float_button_screenshot_icon_dark,
                isLockEnable = true,
                name = "截图",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = FLASHLIGHT,
                imageResource = R.drawable.float_button_flashlight,
                imageResourceDark = R.drawable.float_button_flashlight_icon_dark,
                isLockEnable = true,
                name = "手电筒",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = LOCK,
                imageResource = R.drawable.float_button_lock,
                imageResourceDark = R.drawable.float_button_lock_icon_dark,
                isLockEnable = true,
                name = "锁屏",
                packageName = null
            )
        )
        return list
    }

    /**
     * Second part for getFloatButtons_1: BACK, HOME, TASK, AD, VOLUME, FLOAT_CAL. It needs no
     * Context because none of its names come from resources.
     */
    private fun getDefaultFloatButton_2(): List<FloatButtonModel> {
        val list = ArrayList<FloatButtonModel>()
        list.add(
            FloatButtonModel(
                type = BACK,
                imageResource = R.drawable.float_button_back,
                imageResourceDark = R.drawable.float_button_back_icon_dark,
                isLockEnable = false,
                name = "返回",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = HOME,
                imageResource = R.drawable.float_button_home,
                imageResourceDark = R.drawable.float_button_home_icon_dark,
                isLockEnable = false,
                name = "桌面",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = TASK,
                imageResource = R.drawable.float_button_task,
                imageResourceDark = R.drawable.float_button_task_icon_dark,
                isLockEnable = false,
                name = "任务",
                packageName = null
            )
        )

        list.add(
            FloatButtonModel(
                type = AD,
                imageResource = R.drawable.float_button_ad,
                imageResourceDark = R.drawable.float_button_ad_icon_dark,
                isLockEnable = false,
                name = "9696中文站",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = VOLUME,
                imageResource = R.drawable.float_button_volume,
                imageResourceDark = R.drawable.float_button_volume_icon_dark,
                isLockEnable = false,
                name = "音量设置",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = FLOAT_CAL,
                imageResource = R.drawable.float_button_cal_float,
                imageResourceDark = R.drawable.float_button_cal_float_icon_dark,
                isLockEnable = true,
                name = "悬浮计算器",
                packageName = null
            )
        )
        return list
    }

    /**
     * Copies the ten models from getDefaultFloatButton into a new ArrayList, so the caller
     * receives the mutable ArrayList type this public method declares.
     */
    fun getFloatButtons(context: Context): ArrayList<FloatButtonModel> {
        val list = ArrayList<FloatButtonModel>()
        list.addAll(getDefaultFloatButton(context))

        return list
    }

    /**
     * Builds five models in this order: AD, MAIN, FLOAT_CAL, ALI_SCAN, ALI_PAY. Only FLOAT_CAL has
     * isLockEnable true, so it is the only one of the five that buttonClick runs while the
     * keyguard is up.
     */
    fun getCustomFloatButtons(context: Context): ArrayList<FloatButtonModel> {
        val list = ArrayList<FloatButtonModel>()
        list.add(
            FloatButtonModel(
                type = AD,
                imageResource = R.drawable.float_button_ad,
                imageResourceDark = R.drawable.float_button_ad_icon_dark,
                isLockEnable = false,
                name = "9696中文站",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = MAIN,
                imageResource = R.drawable.float_button_main,
                imageResourceDark = R.drawable.float_button_main_icon_dark,
                isLockEnable = false,
                name = context.resources.getString(R.string.app_name),
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = FLOAT_CAL,
                imageResource = R.drawable.float_button_cal_float,
                imageResourceDark = R.drawable.float_button_cal_float_icon_dark,
                isLockEnable = true,
                name = "悬浮计算器",
                packageName = null
            )
        )
        // ALI_SCAN and ALI_PAY both use the blank background's dark icon as their dark image.
        // updateFloatButtonResource would later replace it with 0.
        list.add(
            FloatButtonModel(
                type = ALI_SCAN,
                imageResource = R.drawable.float_ali_scan_icon,
                imageResourceDark = R.drawable.float_button_bg_icon_dark,
                isLockEnable = false,
                name = "扫一扫",
                packageName = null
            )
        )
        list.add(
            FloatButtonModel(
                type = ALI_PAY,
                imageResource = R.drawable.float_ali_pay_icon,
                imageResourceDark = R.drawable.float_button_bg_icon_dark,
                isLockEnable = false,
                name = "付款码",
                packageName = null
            )
        )
        return list
    }

    /**
     * Joins the two parts in order, giving ten models: MAIN, SCREENSHOT, FLASHLIGHT, LOCK, then
     * BACK, HOME, TASK, AD, VOLUME, FLOAT_CAL. These are the same ten types as getFloatButtons, in
     * a different order and with the same isLockEnable values per type.
     */
    fun getFloatButtons_1(context: Context): ArrayList<FloatButtonModel> {
        val list = ArrayList<FloatButtonModel>()
        list.addAll(getDefaultFloatButton_1(context))
        list.addAll(getDefaultFloatButton_2())
        return list
    }

    /**
     * Runs the action for one tap in two steps: a keyguard gate, then a when on type. Activities
     * are started with FLAG_ACTIVITY_NEW_TASK because starting one from a non-Activity context
     * requires it. The NONE branch and the unguarded startActivity calls in SETTINGS, CAMERA and
     * VOLUME can throw to the caller.
     */
    fun buttonClick(mContext: Context, floatButtonModel: FloatButtonModel) {
        // 锁屏状态下只响应允许在锁屏时使用的按钮
        val keyguardManager = mContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Example: with the device locked, a TASK model (isLockEnable false) returns here and
        // nothing is sent, while a LOCK model (true) falls through and broadcasts. When the
        // keyguard is not locked, every model passes this check.
        if (keyguardManager.isKeyguardLocked && !floatButtonModel.isLockEnable) return
        // Receives the exception caught in the CALENDAR, FILE_MANAGER or WEATHER branch. Those
        // failures end the click without any message to the user.
        var exc: Exception? = null
        when (floatButtonModel.type) {
            // Relaunches this app by wrapping its own launcher intent in a PendingIntent and
            // sending it. The !! throws NullPointerException if the package has no launch
            // activity, and only CanceledException from send() is caught.
            NONE -> {
                val intent = mContext.packageManager
                    .getLaunchIntentForPackage(mContext.packageName)
                val pIntent = PendingIntent.getActivity(mContext, 0, intent!!, 0)
                try {
                    pIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    e.printStackTrace()
                }
            }
            // HOME, LOCK, MAIN, BACK and TASK only broadcast a fixed action string, with no extras
            // and no target package. The work is done by whatever receiver is registered for that
            // exact action, and this method gets no result back.
            HOME -> {
                val intent = Intent()
                intent.action = "tools_action_float_window_home"
                mContext.sendBroadcast(intent)
            }
            LOCK -> {
                val intent = Intent()
                intent.action = "tools_action_float_window_lock"
                mContext.sendBroadcast(intent)
            }
            MAIN -> {
                val intent = Intent()
                intent.action = "tools_action_float_window_main"
                mContext.sendBroadcast(intent)
            }
            BACK -> {
                val intent = Intent()
                intent.action = "tools_action_float_window_back"
                mContext.sendBroadcast(intent)
            }
            TASK -> {
                val intent = Intent()
                intent.action = "tools_action_float_window_task"
                mContext.sendBroadcast(intent)
            }
            // If showAdForAuditing_1 returns false, a short toast says no ad is available and the
            // method returns. Otherwise showCustomAd is also called, so one tap makes two
            // AdManager calls.
            AD -> {
                if (!AdManager.getInstance()
                        .showAdForAuditing_1(mContext)
                ) {
                    Toast.makeText(mContext, "暂无广告填充", Toast.LENGTH_SHORT).show()
                    return
                }
                AdManager.getInstance().showCustomAd(mContext)
            }
            // FLASHLIGHT and SCREENSHOT use the same broadcast-only pattern as HOME, with their
            // own action strings.
            FLASHLIGHT -> {
                val intent = Intent()
                intent.action = "tools_action_click_flashlight"
                mContext.sendBroadcast(intent)
            }
            SCREENSHOT -> {
                val intent = Intent()
                intent.action = "tools_action_take_screenshot"
                mContext.sendBroadcast(intent)
            }
            // No try block here, so a device without a settings activity raises
            // ActivityNotFoundException to the caller.
            SETTINGS -> {
                val intent = Intent(Settings.ACTION_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            // Launches the app named by the model's packageName. A null packageName throws
            // NullPointerException at the !!, which the catch stores in exc. A package with no
            // launch activity makes the elvis return end the click quietly.
            CALENDAR -> {
                try {
                    val intent = mContext.packageManager
                        .getLaunchIntentForPackage(floatButtonModel.packageName!!)
                        ?: return
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                } catch (e: Exception) {
                    exc = e
                }
            }
            CAMERA -> {
                val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            // Same launch path as CALENDAR, but a failure is written to the log with its message
            // instead of being stored in exc.
            ALBUM -> {
                try {
                    val intent = mContext.packageManager.getLaunchIntentForPackage(floatButtonModel.packageName!!)
                        ?: return
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("jsakdkdk", "e=" + e.message)
                }
            }
            FILE_MANAGER -> {
                try {
                    val intent = mContext.packageManager
                        .getLaunchIntentForPackage(floatButtonModel.packageName!!)
                        ?: return
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                } catch (e: Exception) {
                    exc = e
                }
            }
            // The action string starts with action_tools rather than the tools_action prefix of
            // the other broadcasts, so a receiver must match this exact spelling.
            FLOAT_CAL -> {
                val intent = Intent()
                intent.action = "action_tools_float_open"
                mContext.sendBroadcast(intent)
            }
            WEATHER -> {
                try {
                    val intent = mContext.packageManager
                        .getLaunchIntentForPackage(floatButtonModel.packageName!!)
                        ?: return
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                } catch (e: Exception) {
                    exc = e
                }
            }
            // This string is the value of Settings.Panel.ACTION_VOLUME, the system volume panel.
            // Nothing here catches the exception thrown on a device without a handler.
            VOLUME -> {
                val intent = Intent("android.settings.panel.action.VOLUME")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            ALI_PAY -> {
                // The URI goes out as ACTION_VIEW, so it only opens if an installed app handles
                // this scheme. If none does, the ActivityNotFoundException is caught and logged. The
                // query string is passed through unchanged, and ALI_SCAN below works the same way
                // with its own URI.
                val uri = Uri.parse("alipays://platformapi/startapp?appId=20000056")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    mContext.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("FloatButtonUtils", "e=" + e.message)
                }
            }
            ALI_SCAN -> {
                val uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    mContext.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("FloatButtonUtils", "e=" + e.message)
                }
            }
        }
    }

    /**
     * Same dispatch as buttonClick with two differences. There is no keyguard check, so
     * isLockEnable is ignored and every model runs even on the lock screen. CALENDAR also opens a
     * new-event screen instead of launching packageName.
     */
    @Suppress("NAME_SHADOWING")
    fun buttonClick_1(mContext: Context, floatButtonModel: FloatButtonModel) {
        // As in buttonClick, only the FILE_MANAGER and WEATHER failures land here, and the click
        // ends silently.
        var exc: Exception? = null
        when (floatButtonModel.type) {
            // Behaves the same as the NONE branch of buttonClick: an uncaught NullPointerException
            // if this app has no launch intent.
            NONE -> {
                val intent = mContext.packageManager
                    .getLaunchIntentForPackage(mContext.packageName)
                val pIntent = PendingIntent.getActivity(mContext, 0, intent!!, 0)
                try {
                    pIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    e.printStackTrace()
                }
            }
            // The five navigation types send the same action strings as buttonClick, so the same
            // receivers handle them.
            HOME -> {
                val intent = Intent()
                intent.action = "tools_action_float_window_home"
                mContext.sendBroadcast(intent)
            }
            LOCK -> {
                val intent = Intent()
                intent.action = "tools_action_float_window_lock"
                mContext.sendBroadcast(intent)
            }
            MAIN -> {
                val intent = Intent()
                intent.action = "tools_action_float_window_main"
                mContext.sendBroadcast(intent)
            }
            BACK -> {
                val intent = Intent()
                intent.action = "tools_action_float_window_back"
                mContext.sendBroadcast(intent)
            }
            TASK -> {
                val intent = Intent()
                intent.action = "tools_action_float_window_task"
                mContext.sendBroadcast(intent)
            }
            // Same two-step ad check as in buttonClick: a toast and early return when
            // showAdForAuditing_1 is false.
            AD -> {
                if (!AdManager.getInstance()
                        .showAdForAuditing_1(mContext)
                ) {
                    Toast.makeText(mContext, "暂无广告填充", Toast.LENGTH_SHORT).show()
                    return
                }
                AdManager.getInstance().showCustomAd(mContext)
            }
            FLASHLIGHT -> {
                val intent = Intent()
                intent.action = "tools_action_click_flashlight"
                mContext.sendBroadcast(intent)
            }
            SCREENSHOT -> {
                val intent = Intent()
                intent.action = "tools_action_take_screenshot"
                mContext.sendBroadcast(intent)
            }
            // Like buttonClick, SETTINGS, CAMERA, CALENDAR and VOLUME start activities without a
            // try block, so a missing handler throws to the caller.
            SETTINGS -> {
                val intent = Intent(Settings.ACTION_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            // ACTION_INSERT on CalendarContract.Events.CONTENT_URI asks any calendar app to open
            // its create-event screen. It needs no packageName, so a CALENDAR model with a null
            // packageName works here but fails silently in buttonClick.
            CALENDAR -> {
                var intent = Intent(Intent.ACTION_INSERT)
                intent.data = CalendarContract.Events.CONTENT_URI
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            CAMERA -> {
                val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            // Launches packageName's app and logs any failure, including the NullPointerException
            // from a null packageName.
            ALBUM -> {
                try {
                    val intent = mContext.packageManager.getLaunchIntentForPackage(floatButtonModel.packageName!!)
                        ?: return
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("jsakdkdk", "e=" + e.message)
                }
            }
            // FILE_MANAGER and WEATHER store their failure in exc and return on a missing launch
            // intent, exactly as in buttonClick.
            FILE_MANAGER -> {
                try {
                    val intent = mContext.packageManager.getLaunchIntentForPackage(floatButtonModel.packageName!!)
                        ?: return
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                } catch (e: Exception) {
                    exc = e
                }
            }
            FLOAT_CAL -> {
                val intent = Intent()
                intent.action = "action_tools_float_open"
                mContext.sendBroadcast(intent)
            }
            WEATHER -> {
                try {
                    val intent = mContext.packageManager
                        .getLaunchIntentForPackage(floatButtonModel.packageName!!)
                        ?: return
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                } catch (e: Exception) {
                    exc = e
                }
            }
            // Same volume-panel start as in buttonClick, with no exception handling.
            VOLUME -> {
                val intent = Intent("android.settings.panel.action.VOLUME")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            // Same URI and ActivityNotFoundException handling as the ALI_PAY branch of
            // buttonClick; ALI_SCAN below mirrors its counterpart too.
            ALI_PAY -> {
                val uri = Uri.parse("alipays://platformapi/startapp?appId=20000056")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    mContext.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("FloatButtonUtils", "e=" + e.message)
                }
            }
            ALI_SCAN -> {
                val uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    mContext.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("FloatButtonUtils", "e=" + e.message)
                }
            }
        }
    }
}
