/*
 * Builds the ordered list of tool entries that a pager shows, each holding a drawable id, a string
 * id, a launch Intent and a Boolean, through one shared instance. getModulesForPager walks a fixed
 * sequence. It adds most entries unconditionally and others only when the device has a magnetic
 * field sensor, when the channel and an audit check allow it, or when that audit check alone
 * passes. The order of the add calls is the display order. The list is rebuilt on every call, so
 * two calls can differ if the audit answer changes.
 */
package ej.easyjoy.cal.constant

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri

import com.ixteno.MainActivity

import ej.easyjoy.cal.activity.BankActivity
import ej.easyjoy.cal.activity.BookingActivity
import ej.easyjoy.cal.activity.CalActivity
import ej.easyjoy.cal.activity.GuanXiActivity
import ej.easyjoy.cal.activity.PersonalTaxActivity
import ej.easyjoy.cal.activity.ProtractorActivity
import ej.easyjoy.cal.activity.RulerActivity
import ej.easyjoy.cal.activity.UnitActivity
import ej.easyjoy.cal.activity.Upper2Activity
import ej.easyjoy.cal.activity.VatActivity
import ej.easyjoy.cal.activity.time_cal.TimeCalActivity
import ej.easyjoy.calendar.CalendarActivity
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.compass.CompassActivity
import ej.easyjoy.easymirror.MirrorActivity
import ej.easyjoy.elements.ElementsActivity
import ej.easyjoy.flashlight.SOSActivity
import ej.easyjoy.floatbutton.FloatSettingsActivity
import ej.easyjoy.gradienter.LevelActivity
import ej.easyjoy.house.HouseLoanActivity
import ej.easyjoy.lasertool.HangingPicActivity
import ej.easyjoy.led.LedActivity
import ej.easyjoy.manager.DeviceInfoReportWork
import ej.easyjoy.multiplication.MultiplicationActivity
import ej.easyjoy.noise.SoundTestActivity
import ej.easyjoy.phoneinfo.PhoneInfoActivity
import ej.easyjoy.query.FormulaActivity
import ej.easyjoy.query.LicensePlateActivity
import ej.easyjoy.query.MCCActivity
import ej.easyjoy.query.PoetryActivity
import ej.easyjoy.query.QuHaoActivity
import ej.easyjoy.query.ShiQuActivity
import ej.easyjoy.rate.ExchangeRateActivity
import ej.easyjoy.screen_test.ScreenTestHomeActivity
import ej.easyjoy.screenrecording.ScreenRecordingHomeActivity
import ej.easyjoy.speech.SpeechActivity
import ej.easyjoy.system.SystemCalActivity
import ej.easyjoy.vibrate_test.VibrateTestActivity

import ej.easyjoy.cal.model.Module

class MainModuleManager {

    companion object {
        private var mainModuleManager: MainModuleManager? = null
        /**
         * Creates the single instance on first use; the second null check inside the class lock
         * stops two threads that both saw null from each creating one, and later calls return the
         * stored instance.
         */
        fun getInstance(): MainModuleManager {
            if(mainModuleManager == null) {
                synchronized(MainModuleManager::class) {
                    if(mainModuleManager == null) {
                        mainModuleManager = MainModuleManager()
                    }
                }
            }
            return mainModuleManager!!
        }

        /**
         * Consecutive distinct Int codes from 0 through 17; a new code needs a value not already
         * taken here.
         */
        const val UPPER = 0
        const val LENGTH = 1
        const val AREA = 2
        const val VOLUME = 3
        const val WEIGHT = 4
        const val TEMPERATURE = 5
        const val SPEED = 6
        const val PRESSURE = 7
        const val POWER = 8
        const val ENERGY = 9
        const val STORAGE = 10
        const val SYSTEM = 11
        const val HOUSE = 12
        const val PERSON_TAX = 13
        const val BANK = 14
        const val VAT = 15
        const val SYSTEM_CAL = 16
        const val TIME_CAL = 17
    }


    /**
     * Counting the add calls, 27 entries are always added, 2 depend on the sensor, 20 on the
     * channel check and 3 on the audit check, so the size ranges from 27 to 52. For example, a
     * non-huawei device with a magnetic sensor and a failing audit check gets 27 + 2 + 20 = 49.
     */
    fun getModulesForPager(context: Context):List<Module> {
        val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Null when the device reports no magnetic field sensor; that drops the compass and level
        // entries below and shifts every later entry up by one position for each one dropped.
        val m: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val newModules = mutableListOf<Module>()
        // Module arguments are positional: drawable id, string id, Intent, then a Boolean.
        newModules.add(ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_21,
            ej.easyjoy.wxpay.cn.R.string.item_float_button,
            Intent(context, FloatSettingsActivity::class.java), true
        ))

        // The Boolean is true only for the FloatSettingsActivity, ScreenRecordingHomeActivity,
        // LedActivity, SpeechActivity, VatActivity, TimeCalActivity, ScreenTestHomeActivity and
        // VibrateTestActivity entries; every other entry passes false.
        newModules.add(ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_22,
            ej.easyjoy.wxpay.cn.R.string.mobile_phone_battery,
            Intent(context, PhoneInfoActivity::class.java), false
        ))

        newModules.add(ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_42,
            ej.easyjoy.wxpay.cn.R.string.item_screen_recording,
            Intent(context, ScreenRecordingHomeActivity::class.java), true
        ))

        newModules.add(ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_9,
            ej.easyjoy.wxpay.cn.R.string.item_flashlight,
            Intent(context, SOSActivity::class.java), false
        ))

        // The compass and the level entry further down both hinge on the single sensor lookup
        // above.
        if (m != null) {
            newModules.add(ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_12,
                ej.easyjoy.wxpay.cn.R.string.item_compass,
                Intent(context, CompassActivity::class.java), false
            ))
        }
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_40,
            ej.easyjoy.wxpay.cn.R.string.item_led,
            Intent(context, LedActivity::class.java), true
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_41,
            ej.easyjoy.wxpay.cn.R.string.item_speech,
            Intent(context, SpeechActivity::class.java), true
        ))
        newModules.add(ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_36,
            ej.easyjoy.wxpay.cn.R.string.item_exchange_rate,
            Intent(context, ExchangeRateActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_1,
            ej.easyjoy.wxpay.cn.R.string.item_license_plate,
            Intent(context, LicensePlateActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_5,
            ej.easyjoy.wxpay.cn.R.string.item_calendar,
            Intent(context, CalendarActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_2,
            ej.easyjoy.wxpay.cn.R.string.item_qhybcx,
            Intent(context, QuHaoActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_3,
            ej.easyjoy.wxpay.cn.R.string.item_qqch,
            Intent(context, GuanXiActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_13,
            ej.easyjoy.wxpay.cn.R.string.item_mirror,
            Intent(context, MirrorActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_6,
            ej.easyjoy.wxpay.cn.R.string.item_zyjc,
            Intent(context, SoundTestActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_7,
            ej.easyjoy.wxpay.cn.R.string.item_liangjiaoqi,
            Intent(context, ProtractorActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_8,
            ej.easyjoy.wxpay.cn.R.string.item_chizi,
            Intent(context, RulerActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_10,
            ej.easyjoy.wxpay.cn.R.string.item_lasertool,
            Intent(context, HangingPicActivity::class.java), false
        ))
        // With no magnetic sensor, this entry is left out along with the compass entry.
        if (m != null) {
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_11,
                ej.easyjoy.wxpay.cn.R.string.item_gradienter,
                Intent(context, LevelActivity::class.java), false
            ))
        }
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_4,
            ej.easyjoy.wxpay.cn.R.string.item_poetry,
            Intent(context, PoetryActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_14,
            ej.easyjoy.wxpay.cn.R.string.item_yszqb,
            Intent(context, ElementsActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_15,
            ej.easyjoy.wxpay.cn.R.string.item_mcc,
            Intent(context, MCCActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_16,
            ej.easyjoy.wxpay.cn.R.string.item_sqcx,
            Intent(context, ShiQuActivity::class.java), false
        ))
        newModules.add(ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_39,
            ej.easyjoy.wxpay.cn.R.string.item_vat,
            Intent(context, VatActivity::class.java), true))
        newModules.add(ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_38,
            ej.easyjoy.wxpay.cn.R.string.item_sjjs,
            Intent(context, TimeCalActivity::class.java), true))
        // Reduces to: the channel is not "huawei", or it is "huawei" and the audit check passes.
        // Because of short-circuiting, AdManager is only asked for "huawei". The comparison is
        // exact and case-sensitive. getDeviceInfo runs on a new DeviceInfoReportWork for each
        // side, up to twice. Example: channel "huawei" with a false audit check skips all 20
        // entries, from house loan through the MultiplicationActivity one.
        if ((!DeviceInfoReportWork().getDeviceInfo(context).channelId.equals("huawei")  ||
                    (DeviceInfoReportWork().getDeviceInfo(context).channelId.equals("huawei") &&
                            AdManager.getInstance().showAdForAuditing_1(context)))) {
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_17,
                ej.easyjoy.wxpay.cn.R.string.item_house_loan,
                Intent(context, HouseLoanActivity::class.java), false
            ))
            newModules.add(ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_18,
                ej.easyjoy.wxpay.cn.R.string.item_personal_tax,
                Intent(context, PersonalTaxActivity::class.java), false
            ))
           newModules.add(
               ej.easyjoy.cal.model.Module(
               ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_20,
               ej.easyjoy.wxpay.cn.R.string.item_yhlxjs,
               Intent(context, BankActivity::class.java), false
           ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_23,
                ej.easyjoy.wxpay.cn.R.string.item_dxje,
                Intent(context, Upper2Activity::class.java), false
            ))
            // CalActivity backs this entry and the next two with Intents that carry no extras, so
            // the three differ only in icon and title.
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_24,
                ej.easyjoy.wxpay.cn.R.string.item_jsq,
                Intent(context, CalActivity::class.java), false
            ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                    ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_49,
                    ej.easyjoy.wxpay.cn.R.string.item_kx_jsq,
                    Intent(context, CalActivity::class.java), false
                ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                    ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_50,
                    ej.easyjoy.wxpay.cn.R.string.item_fraction_jsq,
                    Intent(context, CalActivity::class.java), false
                ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_47,
                ej.easyjoy.wxpay.cn.R.string.item_jzjs,
                Intent(context, SystemCalActivity::class.java), false
            ))
            // This and the following ten entries all target UnitActivity with bare Intents; only
            // icon and title tell them apart.
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_25,
                ej.easyjoy.wxpay.cn.R.string.item_jzzh,
                Intent(context, UnitActivity::class.java), false
            ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_26,
                ej.easyjoy.wxpay.cn.R.string.item_ccdwhs,
                Intent(context, UnitActivity::class.java), false
            ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_27,
                ej.easyjoy.wxpay.cn.R.string.item_cdhs,
                Intent(context, UnitActivity::class.java), false
            ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_28,
                ej.easyjoy.wxpay.cn.R.string.item_zlhs,
                Intent(context, UnitActivity::class.java), false
            ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_29,
                ej.easyjoy.wxpay.cn.R.string.item_mjhs,
                Intent(context, UnitActivity::class.java), false
            ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_30,
                ej.easyjoy.wxpay.cn.R.string.item_tjhs,
                Intent(context, UnitActivity::class.java), false
            ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_31,
                ej.easyjoy.wxpay.cn.R.string.item_sdhs,
                Intent(context, UnitActivity::class.java), false
            ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_32,
                ej.easyjoy.wxpay.cn.R.string.item_dlhs,
                Intent(context, UnitActivity::class.java), false
            ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_33,
                ej.easyjoy.wxpay.cn.R.string.item_nlhs,
                Intent(context, UnitActivity::class.java), false
            ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_34,
                ej.easyjoy.wxpay.cn.R.string.item_wdhs,
                Intent(context, UnitActivity::class.java), false
            ))
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_35,
                ej.easyjoy.wxpay.cn.R.string.item_yqhs,
                Intent(context, UnitActivity::class.java), false
            ))
            // Closes the channel-gated block; anything added after it appears on every channel.
            newModules.add(
                ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_48,
                ej.easyjoy.wxpay.cn.R.string.item_cfkj,
                Intent(context, MultiplicationActivity::class.java), false
            ))
        }
        // These two entries land at a position 20 lower when the channel check fails, since the
        // gated block precedes them.
        newModules.add(
            ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_screen_test_icon,
                ej.easyjoy.wxpay.cn.R.string.item_screen_test,
                Intent(context, ScreenTestHomeActivity::class.java),
                true
            ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
                ej.easyjoy.wxpay.cn.R.drawable.module_vibrate_test_icon,
                ej.easyjoy.wxpay.cn.R.string.item_vibrate_test,
                Intent(context, VibrateTestActivity::class.java),
                true
            ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_19,
            ej.easyjoy.wxpay.cn.R.string.item_booking,
            Intent(context, BookingActivity::class.java), false
        ))
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_37,
            ej.easyjoy.wxpay.cn.R.string.item_gscx,
            Intent(context, FormulaActivity::class.java), false
        ))
        // This MainActivity is the one imported from com.ixteno, not an activity of this package.
        newModules.add(
            ej.easyjoy.cal.model.Module(
            ej.easyjoy.wxpay.cn.R.drawable.module_item_icon_43,
            ej.easyjoy.wxpay.cn.R.string.item_shudu,
            Intent(context, MainActivity::class.java), false
        ))
        // This check applies on every channel, unlike the one above, and for "huawei" it is the
        // second showAdForAuditing_1 call in one build. The three entries use ACTION_VIEW on web
        // URIs, so whatever installed app handles that URI opens them, not an activity of this
        // app.
        if (AdManager.getInstance().showAdForAuditing_1(context)) {
            val breakfast9696 =
                Uri.parse("https://content.example")
            val book9696Intent = Intent(Intent.ACTION_VIEW, breakfast9696)
            newModules.add(
                ej.easyjoy.cal.model.Module(
                    ej.easyjoy.wxpay.cn.R.drawable.module_item_9696_icon,
                    ej.easyjoy.wxpay.cn.R.string.item_9696,
                    book9696Intent, false
                )
            )
            // Each web entry builds its own Uri and Intent; the three differ only in path, icon
            // and title.
            val breakfastSpeech =
                Uri.parse("https://content.example/category/english-learning/english-speeches/")
            val speechIntent = Intent(Intent.ACTION_VIEW, breakfastSpeech)
            newModules.add(
                ej.easyjoy.cal.model.Module(
                    ej.easyjoy.wxpay.cn.R.drawable.module_item_speech_icon,
                    ej.easyjoy.wxpay.cn.R.string.item_english_speech,
                    speechIntent, false
                )
            )
            val breakfastOriginal =
                Uri.parse("https://content.example/category/english-learning/original-books/")
            val originalIntent = Intent(Intent.ACTION_VIEW, breakfastOriginal)
            newModules.add(
                ej.easyjoy.cal.model.Module(
                    ej.easyjoy.wxpay.cn.R.drawable.module_item_original_icon,
                    ej.easyjoy.wxpay.cn.R.string.item_english_original,
                    originalIntent, false
                )
            )
        }

        // Nothing is cached in the singleton, so each call allocates new Module and Intent
        // objects, and the caller owns the list.
        return newModules
    }
}
