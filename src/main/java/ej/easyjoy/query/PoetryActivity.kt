/*
 * Shows a searchable list of poems read from a bundled asset file and opens a detail screen for
 * the tapped one. onCreate wires the adapter and listeners, then loads the asset on the IO
 * dispatcher and hands the parsed list to the adapter on the main thread. mPoetryList holds the
 * full parsed list. Searches, clearing the search and the detail screen all read that one list,
 * while the adapter only ever receives copies of it or of filtered subsets.
 */
package ej.easyjoy.query

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PoetryActivity : BaseModuleActivity() {

    private var mPoetryList: ArrayList<Poetry>? = null
    private var poetryAdapter: PoetryAdapter? = null

    /**
     * Reads the whole asset into one buffer, keeping line breaks, then cuts it into entries on '%'
     * and each entry into fields on '\'. Field 0 of every entry is skipped and fields 1 to 5 go to
     * the constructor. An entry that splits into fewer than six pieces is dropped, so any text
     * before the first '%' is ignored too. A read failure only prints the stack trace and returns
     * whatever was parsed so far, possibly an empty list.
     */
    private fun getData(): MutableList<Poetry> {
        val poetryList = mutableListOf<Poetry>()
        try {
            val inputStream = assets.open(Tools.getConfigFile_1(this, "poetry"))
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val stringBuffer = StringBuffer()
            var line: String?
            bufferedReader.use {
                while (bufferedReader.readLine().also { line = it } != null) {
                    stringBuffer.append(
                        (line + "\n"))
                }
            }
            // Entries are separated by '%', their fields by '\'
            val poetry = stringBuffer.split("%")
            for (p in poetry){
                if (!TextUtils.isEmpty(p)){
                    val split = p.split("\\")
                    if (split.size > 5){
                        poetryList.add(Poetry(split[1], split[2], split[3], split[4], split[5]))
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return poetryList
    }

    /**
     * Keeps each poem whose author or title contains the text as a case-sensitive substring, in
     * list order. It runs on the main thread on every keystroke.
     */
    private fun searchPoetry(text: String): List<Poetry> {
        val searchPoetry = ArrayList<Poetry>()
        for (p in mPoetryList!!) {
            if (p.author!!.contains(text) || p.title!!.contains(text)) {
                searchPoetry.add(p)
            }
        }
        return searchPoetry
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_poetry, null)
        setModuleContentView(view)
        setModuleTitle(getString(R.string.item_poetry))
        setWindowStatusBarColor(this, R.color.main_module_bg)
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setRootBackgroundResource(R.color.main_module_bg)
        poetryAdapter = PoetryAdapter()
        findViewById<RecyclerView>(R.id.recycler_view).adapter = poetryAdapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(this)
        poetryAdapter!!.setOnItemClickListener(object : PoetryAdapter.OnItemClickListener{
            override fun onItemClick(poetry: Poetry) {
                val intent = Intent(this@PoetryActivity, PoetryDetailsActivity::class.java)
                intent.putExtra("poetry", poetry)
                // The full list is passed rather than the filtered one, so next and previous on
                // the detail screen walk every poem, not just the search hits.
                intent.putParcelableArrayListExtra("poetry_array", mPoetryList)
                startActivity(intent)
            }
        })
        // Set before the load starts, because the search and clear listeners dereference this list
        // even if the user types before loading finishes.
        mPoetryList = ArrayList()
        lifecycleScope.launch(Dispatchers.IO) {
            val data = getData()
            // The list is mutated and submitted only on the main thread, the same thread the text
            // and click listeners use.
            withContext(Dispatchers.Main) {
                mPoetryList!!.clear()
                mPoetryList!!.addAll(data)
                // Clearing the temporary list is harmless, since addAll has already copied its
                // references.
                data.clear()
                poetryAdapter!!.submitData(mPoetryList!!)
            }
        }
        findViewById<EditText>(R.id.search_content_view).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty query shows the full list again instead of matching every poem by the
                // empty substring.
                if (TextUtils.isEmpty(s.toString())){
                    poetryAdapter!!.submitData(mPoetryList!!)
                } else {
                    val searchPoetry = searchPoetry(s.toString())
                    poetryAdapter!!.submitData(searchPoetry)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<RecyclerView>(R.id.recycler_view).setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                hideInputMethod(findViewById<EditText>(R.id.search_content_view))
                // Returning false leaves the touch unconsumed, so the list still scrolls after the
                // keyboard is hidden.
                return false
            }
        })
        findViewById<ImageView>(R.id.clean_search_view).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<EditText>(R.id.search_content_view).setText("")
                poetryAdapter!!.submitData(mPoetryList!!)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mPoetryList!!.clear()
    }
}
