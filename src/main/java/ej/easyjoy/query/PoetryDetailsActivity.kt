/*
 * Shows one poem's title, author, text and up to sixteen numbered notes, with previous and next
 * buttons that step through the list passed in the intent. mIndex is the shared cursor: it starts
 * from the tapped poem's position, the buttons move it within the list bounds, and a long click
 * copies the poem at that index.
 */
package ej.easyjoy.query

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.noise.easyjoy.toolsoundtest.Utils
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R

class PoetryDetailsActivity : BaseModuleActivity() {

    private var mIndex = 0

    /**
     * Every call first hides all sixteen note views and then shows one per non-empty note line. A
     * poem with fewer notes therefore leaves no stale notes from the previous one. Double quotes
     * are stripped from the text and the notes before display.
     */
    private fun updateView(poetry: Poetry){
        findViewById<TextView>(R.id.poetry_title_view).text = poetry.title
        findViewById<TextView>(R.id.author_view).text = poetry.author
        var content = poetry.content
        if (content!!.contains("\"")){
            content = content.replace("\"", "")
        }
        findViewById<TextView>(R.id.poetry_content_view).text = content
        val arrayList = arrayOf(
            findViewById<TextView>(R.id.tips_1_view),
            findViewById<TextView>(R.id.tips_2_view),
            findViewById<TextView>(R.id.tips_3_view),
            findViewById<TextView>(R.id.tips_4_view),
            findViewById<TextView>(R.id.tips_5_view),
            findViewById<TextView>(R.id.tips_6_view),
            findViewById<TextView>(R.id.tips_7_view),
            findViewById<TextView>(R.id.tips_8_view),
            findViewById<TextView>(R.id.tips_9_view),
            findViewById<TextView>(R.id.tips_10_view),
            findViewById<TextView>(R.id.tips_11_view),
            findViewById<TextView>(R.id.tips_12_view),
            findViewById<TextView>(R.id.tips_13_view),
            findViewById<TextView>(R.id.tips_14_view),
            findViewById<TextView>(R.id.tips_15_view),
            findViewById<TextView>(R.id.tips_16_view)
        ).asList()
        // The notes of the poem shown before are hidden first.
        arrayList.forEach { it.visibility = View.GONE }
        // A note field that is only a newline counts as having no notes.
        if (!TextUtils.isEmpty(poetry.tips) && poetry.tips != "\n"){
            var tips = poetry.tips!!
            if (tips.contains("\"")){
                tips = tips.replace("\"", "")
            }
            // Empty pieces are dropped, so "a\n\nb\n" becomes two notes, labelled 1 and 2 in
            // order.
            val split = tips.split("\n")
            val s = ArrayList<String>()
            for (a in split){
                if (!TextUtils.isEmpty(a)){
                    s.add(a)
                }
            }
            for (index in 0 until s.size){
                arrayList[index]!!.visibility = View.VISIBLE
                arrayList[index]!!.text = "[注释" + (index + 1) + "] " + s[index]
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_poetry_details, null)
        setModuleContentView(view)
        setModuleTitle(getString(R.string.item_poetry))
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setLeftButtonResource(R.drawable.main_back_icon)
        val poetry = intent.getParcelableExtra<Poetry>("poetry")!!
        // The position text is read as the poem's 1-based place in the full list, so "3" starts at
        // index 2. It must parse as an integer.
        mIndex = poetry.position!!.toInt() - 1
        val poetryArray = intent.getParcelableArrayListExtra<Poetry>("poetry_array")
        updateView(poetry)
        findViewById<ImageView>(R.id.last_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The cursor stops at 0 and at the last index, so the buttons do nothing at either
                // end.
                if (mIndex > 0){
                    mIndex -= 1
                    updateView(poetryArray!![mIndex])
                }
            }
        })
        findViewById<ImageView>(R.id.next_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (mIndex < poetryArray!!.size - 1){
                    mIndex += 1
                    updateView(poetryArray!![mIndex])
                }
            }
        })
        findViewById<LinearLayout>(R.id.content_group).setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                // Copies the poem at the current index, the one on screen after any navigation.
                // Returning false leaves the long click unconsumed.
                val po = poetryArray!![mIndex]
                Utils.copyClip(this@PoetryDetailsActivity, po.title + "\n" + po.author + "\n" + po.content + "\n" + po.tips)
                return false
            }
        })
    }
}
