/*
 * Builds a screen of three horizontally scrolling grids fed from ElementsManager. They are a
 * one-row strip of the strings in elementsNumbers, a seven-row grid of elements and a two-row grid
 * of elementsOther. Tapping an element in either grid opens a details dialog the user cannot
 * cancel, and a menu item opens a color dialog. syncScroll ties the three grids together so that
 * scrolling any one moves the other two by the same amount. The private elements getter reads an
 * asset text file and writes generated lines to external storage.
 */
package ej.easyjoy.elements

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ElementTipsMenuLayoutBinding

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

class ElementsActivity : BaseModuleActivity() {
    /**
     * Set once in onCreate and then read there with !!, so it must be assigned before the three
     * submitData calls.
     */
    private var elementsManager: ElementsManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val calView = LayoutInflater.from(this).inflate(R.layout.activity_elements, null)
        setModuleContentView(calView)
        val title = getString(R.string.item_yszqb)
        setModuleTitle(title)
        addElementMenuItem()

        val elementNumRecyclerViews = findViewById<RecyclerView>(R.id.num_recycler_view)
        // With horizontal orientation the GridLayoutManager span count is the number of rows, so
        // this strip is a single row laid out left to right.
        val layoutManager: LinearLayoutManager =
            GridLayoutManager(this, 1)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        elementNumRecyclerViews.setLayoutManager(layoutManager)
        val elementNumAdapter = ElementKindAdapter()
        elementNumRecyclerViews.setAdapter(elementNumAdapter)
        elementsManager = ElementsManager.getInstance()
        // Assumes ElementsManager.getInstance() is never null.
        elementNumAdapter.submitData(elementsManager!!.elementsNumbers)

        val elementsRecyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        // Seven horizontal spans mean items fill seven rows in each column before moving to the
        // next column, so items 0 to 6 form the first column.
        val layoutManager2: LinearLayoutManager =
            GridLayoutManager(this, 7)
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL)
        elementsRecyclerView.setLayoutManager(layoutManager2)
        val elementsAdapter = ElementsAdapter()
        elementsAdapter.setOnItemClickListener(object: ElementsAdapter.OnItemClickListener {
            override fun onClick(element: Element) {
                showElementDetailsView(element)
            }

        })
        elementsRecyclerView.setAdapter(elementsAdapter)
        elementsAdapter.submitData(elementsManager!!.elements)

        val elementsOtherRecyclerViews = findViewById<RecyclerView>(R.id.recycler_view_other)
        val layoutManager3: LinearLayoutManager =
            GridLayoutManager(this, 2)
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL)
        elementsOtherRecyclerViews.setLayoutManager(layoutManager3)
        val elementsOtherAdapter = ElementsAdapter()
        elementsOtherAdapter.setOnItemClickListener(object: ElementsAdapter.OnItemClickListener {
            override fun onClick(element: Element) {
                showElementDetailsView(element)
            }

        })
        elementsOtherRecyclerViews.setAdapter(elementsOtherAdapter)
        elementsOtherAdapter.submitData(elementsManager!!.elementsOther)
        // These look up by id the same three views set up above, so the scroll listeners attach to
        // lists that already hold adapters.
        val topList = findViewById<RecyclerView>(R.id.num_recycler_view)
        val centerList = findViewById<RecyclerView>(R.id.recycler_view)
        val bottomList = findViewById<RecyclerView>(R.id.recycler_view_other)
        syncScroll(topList, centerList, bottomList)
    }

    /**
     * Hands the inflated menu root to addCalMenuItem; a tap shows a color dialog that back press
     * cannot close, then closes the menu with dismissMenu.
     */
    private fun addElementMenuItem() {
        val binding = ElementTipsMenuLayoutBinding.inflate(LayoutInflater.from(this), null, false)
        val root = binding.root
        addCalMenuItem(root)
        binding.tipsMenu.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val dialog = ElementColorDialog.Builder(this@ElementsActivity).create()
                dialog.setCancelable(false)
                dialog.show()
                dismissMenu()
            }
        })
    }

    // Converts assets/elements.txt rows into source lines and writes the selected ranges to external storage
    private val elements: List<Element>
        get() {
            val elements: MutableList<Element> = ArrayList()
            try {
                val inputStream: InputStream = assets.open("elements.txt")
                val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                // The file is created in the external storage root if absent, and FileOutputStream
                // without append truncates it, so each call overwrites earlier output.
                val file = File(Environment.getExternalStorageDirectory(), "TestFile22.txt")
                if (!file.exists()) {
                    file.createNewFile()
                }
                val fos = FileOutputStream(file)
                val osw = OutputStreamWriter(fos)
                val buffer = BufferedWriter(osw)

                var line: String?
                var i = 0
                // Reads one line per pass until end of file and splits each line on "=" into
                // fields.
                while (bufferedReader.readLine().also { line = it } != null) {
                    val str = line!!.split("=").toTypedArray()

                    // Only rows with exactly 24 fields are processed; the first row with any other
                    // count ends reading and the getter returns at once.
                    if (str.size < 24 || str.size > 24) {
                        return elements
                    }
                    var builderString =
                        "elements.add(Element(\""
                    // Fields 0 to 21 are trimmed and each is followed by a closing quote, a comma
                    // and an opening quote. Fields 22 and 23 get a leading # unless they already
                    // hold one, and the last field closes the call. For example, a row ending in
                    // "=ff0000=#00ff00" ends its line with "#ff0000","#00ff00")).
                    for (j in str.indices) {
                        if (j == str.size - 2) {
                            // The test is contains rather than startsWith, so a # anywhere in the
                            // field suppresses the added prefix.
                            builderString += if (!str[j].contains("#")) {
                                "#" + str[j].trim() + "\",\""
                            } else {
                                str[j].trim() + "\",\""
                            }
                        } else if (j == str.size - 1) {
                            builderString += if (!str[j].contains("#")) {
                                "#" + str[j].trim() + "\"))"
                            } else {
                                str[j].trim() + "\"))"
                            }
                        } else {
                            builderString += str[j].trim() + "\",\""
                        }
                    }

                            // The first field is parsed as an integer, and only rows whose value
                            // lies in 57..71 or 89..103 are written, as one generated line plus a
                            // newline. i counts the written rows for the log.
                            if (Integer.parseInt(str[0].trim()) in 57..71 || Integer.parseInt(str[0].trim()) in 89..103) {
                                buffer.write(
                                    """$builderString
"""
                                )
                                Log.e("333333", "i=$i")
                                ++i
                            }
                }
                // The writer is closed before the underlying stream so that buffered text is
                // flushed to the file.
                buffer.close()
                fos.close()
                bufferedReader.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return elements
        }

    /**
     * Both grids' taps come here; setCancelable(false) keeps back press and outside touches from
     * closing the dialog.
     */
    private fun showElementDetailsView(element: Element) {
        val dialog = ElementDetailsDialog.Builder(this).setElement(element).create()
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Each list forwards its own scroll deltas to the other two with scrollBy. The scrollState
     * check stops echoes, because lists moved by scrollBy stay idle and their onScrolled calls do
     * not forward back. For example, dragging the center grid by dx 40 moves the top and bottom
     * lists by 40 once.
     */
    private fun syncScroll(topList: RecyclerView, centerList: RecyclerView, bottomList: RecyclerView) {
        topList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    centerList.scrollBy(dx, dy)
                    bottomList.scrollBy(dx, dy)
                }
            }
        })

        centerList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    topList.scrollBy(dx, dy)
                    bottomList.scrollBy(dx, dy)
                }
            }
        })

        bottomList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Flings also pass the check, since their state is SETTLING rather than IDLE, so
                // momentum scrolling in the bottom grid keeps the others aligned.
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    topList.scrollBy(dx, dy)
                    centerList.scrollBy(dx, dy)
                }
            }
        })
    }
}
