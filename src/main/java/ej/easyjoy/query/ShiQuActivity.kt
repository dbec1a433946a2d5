/*
 * Lists time zone records parsed from a bundled asset, filters them as the search text changes,
 * and opens a details dialog fragment for a tapped row. onCreate loads mTimeZones once through
 * getData, wires TimeZoneAdapter with an item click listener, and submits the full list. Each text
 * change then submits either that list or the result of searchTimeZone. Touching the list or
 * finishing the screen hides the keyboard.
 */
package ej.easyjoy.query

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R

import ej.easyjoy.wxpay.cn.databinding.ActivityShiquLayoutBinding

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class ShiQuActivity: BaseModuleActivity() {
    private lateinit var binding: ActivityShiquLayoutBinding

    /**
     * Complete parsed list, set once in onCreate; searches read it and never change it.
     */
    private lateinit var mTimeZones: List<TimeZone>

    private lateinit var timeZoneAdapter: TimeZoneAdapter

    private fun getData(): List<TimeZone> {
        val timeZones = ArrayList<TimeZone>()
        try {
            val inputStream = assets.open(Tools.getConfigFile_1(this, "shiqu_new"))
            val inputStreamReader = InputStreamReader(inputStream)
            BufferedReader(inputStreamReader).use { reader ->
            // Each line: eleven backslash-separated fields
            var line = reader.readLine()
            while (line != null) {
                // Kotlin's split with a String delimiter is literal, not a regex, so "\\" splits
                // on a single backslash character. Only lines with exactly eleven fields become
                // TimeZone records; lines with any other count are skipped.
                val strings = line.split("\\")
                if (strings.size == 11) {
                    timeZones.add(TimeZone(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], strings[7], strings[8], strings[9], strings[10]))
                }
                line = reader.readLine()
            }
            }

        } catch (e: IOException) {
            // An IOException stops parsing, and the records read before it are returned.
            e.printStackTrace()
        }
        return timeZones
    }

    /**
     * Keeps records whose country, city or code contains the text, compared case-sensitively; for
     * example, "Tok" matches "Tokyo" but "tok" does not.
     */
    private fun searchTimeZone(code: String): List<TimeZone> {
        val searchTimeZones = ArrayList<TimeZone>()

        for(timeZone in mTimeZones) {
            if (timeZone.country.contains(code, false) || timeZone.city.contains(code, false) || timeZone.code.contains(code, false)) {
                searchTimeZones.add(timeZone)
            }
        }

        return searchTimeZones
    }

    override fun finish() {
        super.finish()
        hideInputMethod(binding.searchContentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_shiqu_layout, null)
        binding = ActivityShiquLayoutBinding.bind(view)
        setModuleContentView(view)
        setModuleTitle(getString(R.string.item_sqcx))
        setWindowStatusBarColor(this, R.color.main_module_bg)
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setRootBackgroundResource(R.color.main_module_bg)
        mTimeZones = getData()
        timeZoneAdapter = TimeZoneAdapter()
        // Assigned before any row can be clicked, because the adapter's lateinit listener throws
        // if it is read while unassigned.
        timeZoneAdapter.onItemClickListener = object : TimeZoneAdapter.OnItemClickListener {
            override fun onItemClick(timeZone: TimeZone) {
                // setTimeZone runs inside apply before show is called, so the fragment already
                // holds its record when it is shown.
                TimeZoneDetailsFragment().apply {
                    setTimeZone(timeZone)
                    show(supportFragmentManager, "")
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = timeZoneAdapter
        timeZoneAdapter.submitData(mTimeZones)

        binding.searchContentView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (TextUtils.isEmpty(p0.toString())) {
                    timeZoneAdapter.submitData(mTimeZones)
                } else {
                    val searchList = searchTimeZone(p0.toString())
                    timeZoneAdapter.submitData(searchList)
                }

            }
        })

        binding.recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                // Every touch event on the list hides the keyboard, not only the first press;
                // returning false lets the list still handle scrolling and clicks.
                hideInputMethod(binding.searchContentView)
                return false
            }

        })

        binding.cleanSearchView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                binding.searchContentView.setText("")
                timeZoneAdapter.submitData(mTimeZones)
            }
        })
    }

}
