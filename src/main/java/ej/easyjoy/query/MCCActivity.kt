/*
 * Shows a searchable list of country records read from a backslash-delimited asset file. onCreate
 * loads every record once through getData into mCountryDetails and hands that list to a
 * CountryAreaAdapter in a RecyclerView. It then wires the search box so that each text change
 * replaces the adapter's data with either the full list or the result of searchCountryArea.
 * Tapping a row opens a CountryDetailsDialogFragment for that record. The clear icon empties the
 * box and restores the full list, and touching the list or finishing the activity hides the
 * keyboard.
 */
package ej.easyjoy.query

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class MCCActivity : BaseModuleActivity() {

    private var countryAreaAdapter: CountryAreaAdapter? = null

    /**
     * Full, unfiltered list. It is read once in onCreate and no search modifies it; filtering
     * always builds a new list from it.
     */
    private var mCountryDetails: List<CountryDetail>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_mcc_layout, null)
        setModuleContentView(view)
        val title = getString(R.string.item_mcc)
        setModuleTitle(title)
        setWindowStatusBarColor(this, R.color.main_module_bg)
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setRootBackgroundResource(R.color.main_module_bg)

        // Loaded before the adapter and listeners are set up, because every listener below reads
        // this list. If the asset cannot be read, the result is an empty list, not null.
        mCountryDetails = getData()

        countryAreaAdapter = CountryAreaAdapter()
        // Each tap builds a new detail dialog for the tapped record and shows it with an empty
        // tag.
        countryAreaAdapter!!.setOnItemClickListener(object : CountryAreaAdapter.OnItemClickListener {
            override fun onItemClick(countryDetail: CountryDetail) {
                val countryDetailsDialogFragment = CountryDetailsDialogFragment()
                countryDetailsDialogFragment.setCountryDetail(countryDetail)
                countryDetailsDialogFragment.show(supportFragmentManager, "")
            }
        })
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = countryAreaAdapter
        // The list starts out showing every record, before any text is typed.
        countryAreaAdapter!!.submitData(mCountryDetails!!)

        findViewById<EditText>(R.id.search_content_view).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This runs on every change. An empty box restores the full list; otherwise the whole
            // current text is matched against the full list from scratch, so deleting characters
            // widens the results again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    countryAreaAdapter!!.submitData(mCountryDetails!!)
                } else {
                    val countryDetails = searchCountryArea(s.toString())
                    countryAreaAdapter!!.submitData(countryDetails)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        findViewById<RecyclerView>(R.id.recycler_view).setOnTouchListener(object : View.OnTouchListener {
            // Returning false leaves the touch unconsumed, so the list still scrolls and rows
            // still receive clicks while the keyboard is hidden.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                hideInputMethod(findViewById<EditText>(R.id.search_content_view))
                return false
            }
        })

        findViewById<ImageView>(R.id.clean_search_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Setting empty text also fires onTextChanged, whose empty branch submits the full
                // list.
                findViewById<EditText>(R.id.search_content_view).setText("")
                countryAreaAdapter!!.submitData(mCountryDetails!!)
            }
        })
    }

    /**
     * Reads the asset line by line and splits each line on a literal backslash. Only lines that
     * yield exactly 22 fields become a CountryDetail, with the fields passed in order. For
     * example, a line with 21 backslashes gives 22 fields and is kept, while one with 20 gives 21
     * and is skipped without notice. Empty fields, such as one after a trailing backslash, still
     * count toward the 22.
     */
    private fun getData(): List<CountryDetail> {
        val countryDetails = mutableListOf<CountryDetail>()
        try {
            // The asset name comes from Tools.getConfigFile_1 with the base name "mcc_new". If the
            // asset is missing, assets.open throws an IOException, which is caught below, and the
            // method returns whatever was collected so far.
            val inputStream: InputStream = assets.open(Tools.getConfigFile_1(this, "mcc_new"))
            val inputStreamReader: InputStreamReader = InputStreamReader(inputStream)
            val bufferedReader: BufferedReader = BufferedReader(inputStreamReader)
            // use closes the reader, and the stream under it, even when a read throws.
            bufferedReader.use {
                var strings = bufferedReader.readLine()
                while (strings != null) {
                    val array = strings.split("\\").toTypedArray()
                    if (array.size == 22) {
                        val endCountryDetail = CountryDetail(array[0], array[1], array[2], array[3], array[4],
                                array[5], array[6], array[7], array[8], array[9], array[10], array[11], array[12],
                                array[13], array[14], array[15], array[16], array[17], array[18], array[19],
                                array[20], array[21])
                        countryDetails.add(endCountryDetail)
                    }
                    strings = bufferedReader.readLine()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return countryDetails
    }

    /**
     * Keeps each record in which any of five fields contains the query as a case-sensitive
     * substring, preserving the original order. For example, "CN" matches a record whose abbr2Code
     * is "CN", but "cn" does not. An empty query would match every record, although the caller
     * handles empty text separately.
     */
    private fun searchCountryArea(condition: String): List<CountryDetail> {
        val countryDetails = mutableListOf<CountryDetail>()
        mCountryDetails!!.forEach { countryDetail ->
            if (countryDetail.cnAbbrName.contains(condition) || countryDetail.enAbbrName.contains(condition)
                    || countryDetail.abbr1Code.contains(condition) || countryDetail.abbr2Code.contains(condition)
                    || countryDetail.code.contains(condition)) {
                countryDetails.add(countryDetail)
            }
        }
        return countryDetails
    }

    /**
     * The keyboard is hidden after super.finish(), so it does not stay open while the activity
     * closes.
     */
    override fun finish() {
        super.finish()
        hideInputMethod(findViewById<EditText>(R.id.search_content_view))
    }
}
