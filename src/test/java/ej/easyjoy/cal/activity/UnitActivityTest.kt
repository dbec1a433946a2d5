/*
 * Drives the unit converter activity the way a user would, under Robolectric. open builds the
 * activity from an Intent holding the config name, the title text and a convert_model number.
 * showPage then finds that page's pager fragment and stores it and its view in fields. choose,
 * type and goal all read those fields: choose picks units from the fragment's popup list, type
 * presses keypad keys, and goal reads the converted figure. Tests must call open (or convert,
 * which chains every step) before any other helper.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.cal.view.PopupView
import ej.easyjoy.system.Number
import ej.easyjoy.system.NumberUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

/**
 * The conversion screen as the home grid opens it (ModuleFragment.toIntentModule: config, title,
 * convert_model), driven through its unit lists and keypad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UnitActivityTest {

    /**
     * page and fragment are replaced by each showPage, so after the activity is recreated they
     * must be looked up again before use.
     */
    private lateinit var page: View
    private lateinit var fragment: Fragment
    private lateinit var controller: ActivityController<UnitActivity>

    /**
     * A null config leaves the extra out entirely, as the numeral-system page needs. title is a
     * resource id and is turned into its text here, because the Intent carries the string.
     * pageIndex must be the page the activity shows for that config; each test pairs a config with
     * its own index.
     */
    private fun open(config: String?, title: Int, model: Int, pageIndex: Int) {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, UnitActivity::class.java)
        if (config != null) intent.putExtra("config", config)
        intent.putExtra("title", context.getString(title))
        intent.putExtra("convert_model", model)
        controller = Robolectric.buildActivity(UnitActivity::class.java, intent).setup()
        showPage(pageIndex)
    }

    private fun showPage(pageIndex: Int) {
        Screens.settle(300)
        // The tag is the name FragmentPagerAdapter gives its page fragments (pager id and
        // position). A page the pager has not created yields null, and the !! fails the test.
        fragment = controller.get().supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$pageIndex")!!
        page = fragment.requireView()
    }

    /** Opens the unit list from [anchor] and taps the row named [name]. */
    private fun choose(anchor: Int, name: String) {
        Screens.tap(page.findViewById(anchor))
        // mPopup is private, so it is read by reflection; the popup's content view is the
        // RecyclerView of unit rows.
        val popupField = fragment.javaClass.getDeclaredField("mPopup").apply { isAccessible = true }
        val list = (popupField.get(fragment) as PopupView).contentView as RecyclerView
        // Each position is scrolled into view before its holder is read, because RecyclerView only
        // holds view holders for rows it has laid out. first throws if no row's text equals name,
        // which fails the test.
        val position = (0 until list.adapter!!.itemCount).first { position ->
            list.scrollToPosition(position)
            Screens.settle(0)
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.text).text == name
        }
        // The matching row was the last one scrolled to, so its holder exists for the tap.
        Screens.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /**
     * A key's index in keys is used as its adapter position on the keypad, so keys must follow the
     * keypad's order. A character with no key gives index -1, no holder, and a failing !!. The
     * numeral-system page passes its own key list because its keypad differs.
     */
    private fun type(text: String, keys: List<Number> = NumberUtils.getUnitNumbers()) {
        val keypad = page.findViewById<RecyclerView>(R.id.number_recycler_view)
        for (c in text) {
            val index = keys.indexOfFirst { it.value == c.toString() }
            Screens.tap(keypad.findViewHolderForAdapterPosition(index)!!.itemView)
        }
    }

    private fun goal() = page.findViewById<TextView>(R.id.goal_input_view).text.toString()

    /**
     * The source unit is picked before the goal unit, and both before typing, so the returned goal
     * text reflects both choices.
     */
    private fun convert(config: String, title: Int, model: Int, pageIndex: Int, from: String, to: String, input: String): String {
        open(config, title, model, pageIndex)
        choose(R.id.show_layout, from)
        choose(R.id.goal_show_layout, to)
        type(input)
        return goal()
    }

    @Test
    fun length() {
        open("cd_config", R.string.item_cdhs, 0, 0)
        // Typing 1 with the page's starting units gives 1000. Changing only the goal unit to 市制里
        // reconverts the same input to 2.
        type("1")
        assertEquals("1000", goal())
        choose(R.id.goal_show_layout, "市制里")
        assertEquals("2", goal())
    }

    @Test
    fun aPointLeftAloneByTheBackKeyIsDropped() {
        open("cd_config", R.string.item_cdhs, 0, 0)
        type("5.")
        val input = page.findViewById<EditText>(R.id.input_view)
        // The cursor goes between the 5 and the point (offset 1). The back key then removes the 5
        // and leaves a lone point, which the input drops, so it ends empty.
        input.setSelection(1)
        Screens.tap(page.findViewById(R.id.number_back_view))
        assertEquals("", input.text.toString())
        // With empty input, the key that lists every unit leaves that list hidden.
        Screens.tap(page.findViewById(R.id.number_cal_view))
        assertTrue(!page.findViewById<View>(R.id.content_group).isShown)
    }

    @Test
    fun area() = assertEquals("666.67", convert("mj_config", R.string.item_mjhs, 6, 1, "市制亩", "平方米[sq m, m²]", "1"))

    @Test
    fun volume() = assertEquals("1000", convert("tj_config", R.string.item_tjhs, 7, 2, "升[L]", "毫升[mL]", "1"))

    @Test
    fun weight() = assertEquals("500", convert("zl_config", R.string.item_zlhs, 5, 3, "市制斤", "克[g]", "1"))

    @Test
    fun temperature() {
        // 100 °C is 100 × 9/5 + 32 = 212 °F. Changing the goal keeps the 100 °C input, giving 100
        // + 273.15 = 373.15 K.
        assertEquals("212", convert("wd_config", R.string.item_wdhs, 9, 4, "摄氏度[°C]", "华氏度[°F]", "100"))
        choose(R.id.goal_show_layout, "开氏度[K]")
        assertEquals("373.15", goal())
    }

    @Test
    fun speed() = assertEquals("3.6", convert("sd_config", R.string.item_sdhs, 3, 5, "米/秒[m/s]", "千米/时[km/h]", "1"))

    @Test
    fun pressure() = assertEquals("101.325", convert("yq_config", R.string.item_yqhs, 4, 6, "标准大气压[atm]", "千帕[kPa]", "1"))

    @Test
    fun power() = assertEquals("745.7", convert("dl_config", R.string.item_dlhs, 1, 7, "英制马力[hp(I)]", "瓦[W]", "1"))

    /**
     * 4.1868 kJ per kcal is the International Table calorie.
     */
    @Test
    fun energy() = assertEquals("4.1868", convert("nl_config", R.string.item_nlhs, 2, 8, "千卡[kcal]", "千焦[kJ]", "1"))

    /**
     * 1024 shows gigabytes turned into megabytes in powers of two.
     */
    @Test
    fun dataSize() = assertEquals("1024", convert("cc_config", R.string.item_ccdwhs, 8, 9, "吉字节[GB]", "兆字节[MB]", "1"))

    @Test
    fun numeralSystems() {
        // No config extra is sent for this page.
        open(null, R.string.item_jzzh, 11, 10)
        choose(R.id.show_layout, "十进制")
        choose(R.id.goal_show_layout, "二进制")
        // 255 is 2^8 − 1, which is eight ones in binary.
        type("255", NumberUtils.getDSystemNumbers())
        assertEquals("11111111", goal())
        // = is typed on the numeral keypad. The list then holds just the two systems chosen as
        // neither source nor goal: 255 is 377 in octal (3×64 + 7×8 + 7) and FF in hex.
        type("=", NumberUtils.getDSystemNumbers())
        val rows = Screens.visibleTexts(page.findViewById(R.id.content_group))
        assertEquals(listOf("八进制：", "377", "十六进制：", "FF"), rows)
    }

    @Test
    fun allUnitsNeedInputAndTheMinusKeyOnlyStartsANumber() {
        open("wd_config", R.string.item_wdhs, 9, 4)
        val list = page.findViewById<View>(R.id.content_group)
        Screens.tap(page.findViewById(R.id.number_cal_view))
        assertTrue(!list.isShown)

        // A lone "-" is no number yet: nothing is converted; then -40 °C is -40 °F.
        Screens.tap(page.findViewById(R.id.number_minus_view))
        // The second press adds no second sign, so the input stays a single minus.
        Screens.tap(page.findViewById(R.id.number_minus_view))
        assertEquals("-", page.findViewById<EditText>(R.id.input_view).text.toString())
        assertEquals("", goal())
        choose(R.id.goal_show_layout, "华氏度[°F]")
        type("40")
        // -40 is where both scales meet: -40 × 9/5 + 32 = -40.
        assertEquals("-40", goal())

        // Now that there is input, the list opens; -40 °C is -40 + 273.15 = 233.15 K.
        Screens.tap(page.findViewById(R.id.number_cal_view))
        assertTrue(list.isShown)
        assertTrue(Screens.visibleTexts(list).containsAll(listOf("开氏度[K]：", "233.15")))
    }

    @Test
    fun aTurnedScreenKeepsThePagesUnits() {
        val temperature = convert("wd_config", R.string.item_wdhs, 9, 4, "摄氏度[°C]", "华氏度[°F]", "100")
        // recreate replaces the activity as a configuration change would, so showPage must fetch
        // the new fragment and view. The units are then chosen again, and 100 °C must still give
        // the earlier result.
        controller.recreate()
        showPage(4)
        choose(R.id.show_layout, "摄氏度[°C]")
        choose(R.id.goal_show_layout, "华氏度[°F]")
        type("100")
        assertEquals(temperature, goal())
    }
}
