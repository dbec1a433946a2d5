package ej.easyjoy.elements

import android.graphics.Color

import ej.easyjoy.cal.CalApplication

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Reads assets/elements.txt once and lays the elements out for the three horizontal grids of
 * ElementsActivity, which fill each column top to bottom: elementsNumbers is the row of group
 * numbers 1-18, elements the main table (7 rows, one column a group, so index (group - 1) * 7 +
 * period - 1), and elementsOther the lanthanides 57-71 over the actinides 89-103 (2 rows), starting
 * under group 3. Empty cells hold an Element with every field empty.
 */
class ElementsManager private constructor() {

    companion object {
        private const val GROUPS = 18
        private const val PERIODS = 7

        private var instance: ElementsManager? = null

        fun getInstance(): ElementsManager {
            if (instance == null) {
                instance = ElementsManager()
            }
            return instance!!
        }
    }

    val elementsNumbers: List<String> = (1..GROUPS).map { it.toString() }

    val elements: List<Element>

    val elementsOther: List<Element>

    init {
        val all = readElements()
        val table = ArrayList<Element>()
        for (i in 0 until GROUPS * PERIODS) {
            table.add(emptyElement())
        }
        val lanthanides = ArrayList<Element>()
        val actinides = ArrayList<Element>()
        for (element in all) {
            val id = element.id.toInt()
            when (id) {
                in 57..71 -> lanthanides.add(element)
                in 89..103 -> actinides.add(element)
                else -> table[(element.group.toInt() - 1) * PERIODS + element.periodic.toInt() - 1] = element
            }
        }
        // The group 3 cells of periods 6 and 7 stand for the two series shown below the table.
        if (lanthanides.isNotEmpty()) {
            table[2 * PERIODS + 5] = seriesElement(lanthanides[0], "57-71", "镧系")
        }
        if (actinides.isNotEmpty()) {
            table[2 * PERIODS + 6] = seriesElement(actinides[0], "89-103", "锕系")
        }
        elements = table

        val other = ArrayList<Element>()
        for (i in 0 until 2 * 2) {
            other.add(emptyElement())
        }
        for (i in 0 until maxOf(lanthanides.size, actinides.size)) {
            other.add(if (i < lanthanides.size) lanthanides[i] else emptyElement())
            other.add(if (i < actinides.size) actinides[i] else emptyElement())
        }
        while (other.size < GROUPS * 2) {
            other.add(emptyElement())
        }
        elementsOther = other
    }

    /**
     * A darker shade of the given "#RRGGBB" colour, shown while a cell is pressed.
     */
    fun getElementViewPressColor(color: String): String {
        val c = Color.parseColor(color)
        return String.format("#%02X%02X%02X", Color.red(c) * 7 / 10, Color.green(c) * 7 / 10, Color.blue(c) * 7 / 10)
    }

    /**
     * Rows of 24 '='-separated fields; rows of another length are skipped.
     */
    private fun readElements(): List<Element> {
        val list = ArrayList<Element>()
        try {
            val inputStream = CalApplication.instance!!.assets.open("elements.txt")
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line = reader.readLine()
            while (line != null) {
                val s = line.split("=").map { it.trim() }
                if (s.size == 24) {
                    list.add(Element(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11],
                        s[12], s[13], s[14], s[15], s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23]))
                }
                line = reader.readLine()
            }
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return list
    }

    private fun emptyElement(): Element {
        return Element("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
    }

    /**
     * A cell that names a series; its empty enName keeps it from being clicked.
     */
    private fun seriesElement(first: Element, id: String, cnName: String): Element {
        return emptyElement().apply {
            this.id = id
            this.cnName = cnName
            bg_color = first.bg_color
            cnName_color = first.cnName_color
        }
    }
}
