/*
 * Loads a table of area codes from a bundled asset, shows it in a list, and narrows the list as
 * the user types in the search box. onCreate parses the asset once into mCityCodes through
 * getData. After that, each edit of the search text submits either the full list or the subset
 * returned by searchCityCode. The soft keyboard is hidden when the list is pressed and when the
 * screen finishes.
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

import ej.easyjoy.wxpay.cn.databinding.ActivityQuhaoLayoutBinding

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class QuHaoActivity: BaseModuleActivity() {

    private lateinit var binding: ActivityQuhaoLayoutBinding

    /**
     * Full parsed table, assigned once in onCreate and used as the source for every search and
     * every reset of the list.
     */
    private lateinit var mCityCodes: List<CityCode>

    private lateinit var cityCodeAdapter: CityCodeAdapter

    /**
     * Parses the asset line by line and skips any line that does not split into exactly four
     * fields. For example, "a,b,c,d,e" is dropped, while "a,b,c," still counts as four because the
     * trailing empty field is kept.
     */
    private fun getData(): List<CityCode> {
        val cityCodes = ArrayList<CityCode>()
        try {
            val inputStream = assets.open(Tools.getConfigFile_1(this, "quhao_new"))
            val inputStreamReader = InputStreamReader(inputStream)
            val reader = BufferedReader(inputStreamReader)
            reader.use {
                // Each line: four comma-separated fields
                var line = reader.readLine()
                while (line != null) {
                    val strings = line.split(",")
                    if (strings.size == 4) {
                        cityCodes.add(CityCode(strings[0], strings[1], strings[2], strings[3]))
                    }
                    line = reader.readLine()
                }
            }

        } catch (e: IOException) {
            // On a read failure the error is printed and the lines parsed before it are returned,
            // which may be an empty list.
            e.printStackTrace()
        }
        return cityCodes
    }

    /**
     * Matches case-sensitively as a substring against city, province or code. A record that
     * matches several fields is still added once, and results keep the asset's order.
     */
    private fun searchCityCode(code: String): List<CityCode> {
        val searchCityCodes = ArrayList<CityCode>()

        for(cityCode in mCityCodes) {
            if (cityCode.city.contains(code, false) || cityCode.province.contains(code, false) || cityCode.code.contains(code, false)) {
                searchCityCodes.add(cityCode)
            }
        }

        return searchCityCodes
    }

    override fun finish() {
        super.finish()
        hideInputMethod(binding.searchContentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_quhao_layout, null)
        binding = ActivityQuhaoLayoutBinding.bind(view)
        setModuleContentView(view)
        setModuleTitle(getString(R.string.item_qhybcx))
        setWindowStatusBarColor(this, R.color.main_module_bg)
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setRootBackgroundResource(R.color.main_module_bg)
        // Data is loaded before the text watcher is registered, because onTextChanged reads
        // mCityCodes.
        mCityCodes = getData()
        cityCodeAdapter = CityCodeAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = cityCodeAdapter
        cityCodeAdapter.submitData(mCityCodes)

        binding.searchContentView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (TextUtils.isEmpty(p0.toString())) {
                    cityCodeAdapter.submitData(mCityCodes)
                } else {
                    val searchList = searchCityCode(p0.toString())
                    cityCodeAdapter.submitData(searchList)
                }

            }
        })

        binding.recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                // Only the initial press hides the keyboard; returning false leaves the event
                // unconsumed, so the list can still scroll.
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    hideInputMethod(binding.searchContentView)
                }
                return false
            }

        })

        binding.cleanSearchView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                binding.searchContentView.setText("")
                cityCodeAdapter.submitData(mCityCodes)
            }
        })
    }

}
