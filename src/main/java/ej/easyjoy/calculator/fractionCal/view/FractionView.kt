/*
 * Shows the state of a FractionNum as a whole part (num), a symbol view and a fraction block of
 * son over parentText, all inflated from lay_fraction_view into this FrameLayout. Nothing updates
 * when fractionNum changes: callers set or mutate the field and then call display() or
 * displayResult() to copy it into the views. The two methods differ mainly in how a missing whole
 * part is treated, and displayResult() can write back into fractionNum. resetTextColor and
 * setCursorTextColor only swap background resources on the three number views.
 */
package ej.easyjoy.calculator.fractionCal.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import ej.easyjoy.calculator.fractionCal.Utils.FractionNum
import ej.easyjoy.wxpay.cn.R
import java.math.BigDecimal

class FractionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this (third argument true) makes the layout's views children of this view,
     * which is why every findViewById below can find them.
     */
    init {
        LayoutInflater.from(context)
                .inflate(R.layout.lay_fraction_view, this, true)
    }

    /**
     * Callers replace or mutate this; the views reflect it only after the next display() or
     * displayResult() call.
     */
    var fractionNum = FractionNum()

    fun display() {
        // The whole part is hidden when num is null, and a zero num shows only when son and parent
        // are both null, so num 0 with son 1 and parent 2 renders as just the fraction.
        if (fractionNum.num == null) {
            findViewById<TextView>(R.id.num).visibility = View.GONE
        } else if (fractionNum.num != BigDecimal(0)) {
            findViewById<TextView>(R.id.num).visibility = View.VISIBLE
        } else {
            if (fractionNum.son == null && fractionNum.parent == null) {
                findViewById<TextView>(R.id.num).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.num).visibility = View.GONE
            }
        }
        if (fractionNum.symbol) {
            findViewById<TextView>(R.id.symbol).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.symbol).visibility = View.VISIBLE
        }

        // Each text is blanked when its init check fails, so a value from an earlier call is not
        // left on screen.
        if (!fractionNum.parentInit()) {
            findViewById<TextView>(R.id.parentText).text = ""
        } else {
            findViewById<TextView>(R.id.parentText).text = fractionNum.parent.toString()
        }

        if (!fractionNum.sonInit()) {
            findViewById<TextView>(R.id.son).text = ""
        } else {
            findViewById<TextView>(R.id.son).text = fractionNum.son.toString()
        }

        if (!fractionNum.numInit()) {
            findViewById<TextView>(R.id.num).text = ""
        } else {
            findViewById<TextView>(R.id.num).text = fractionNum.num.toString()
        }

        // The fraction block appears only when son or parent is non-null and at least one of them
        // prints as non-empty text; every other case falls through to GONE below.
        if (fractionNum.son != null || fractionNum.parent != null) {
            if (!TextUtils.isEmpty(fractionNum.son?.toString()) || !TextUtils.isEmpty(fractionNum.parent?.toString())) {
                findViewById<LinearLayout>(R.id.fraction).visibility = View.VISIBLE
                return
            }
        }
        findViewById<LinearLayout>(R.id.fraction).visibility = View.GONE
    }

    /**
     * Like display(), but for a finished result: when numInit() fails and there is no son and no
     * parent, fractionNum.num itself is set to BigDecimal(0), so a bare result shows 0 instead of
     * nothing. The fraction block here depends on parentInit()/sonInit() rather than on null
     * checks.
     */
    fun displayResult() {
        if (!fractionNum.numInit()) {
            if (fractionNum.son == null && fractionNum.parent == null) {
                findViewById<TextView>(R.id.num).visibility = View.VISIBLE
                fractionNum.num = BigDecimal(0)
            } else {
                findViewById<TextView>(R.id.num).visibility = View.GONE
            }

        } else if (fractionNum.num != BigDecimal(0)) {
            findViewById<TextView>(R.id.num).visibility = View.VISIBLE
        } else {
            if (fractionNum.son == null && fractionNum.parent == null) {
                findViewById<TextView>(R.id.num).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.num).visibility = View.GONE
            }
        }

        // This text is set again by the numInit() branch further down, which decides the final
        // content of the num view.
        findViewById<TextView>(R.id.num).text = fractionNum.num.toString()

        // Visible when either part passes its init check; with son set and parent not, the block
        // still shows, with an empty parentText.
        if (!fractionNum.parentInit() && !fractionNum.sonInit()) {
            findViewById<LinearLayout>(R.id.fraction).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.fraction).visibility = View.VISIBLE
        }

        if (fractionNum.symbol) {
            findViewById<TextView>(R.id.symbol).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.symbol).visibility = View.VISIBLE
        }

        if (!fractionNum.parentInit()) {
            findViewById<TextView>(R.id.parentText).text = ""
        } else {
            findViewById<TextView>(R.id.parentText).text = fractionNum.parent.toString()
        }

        if (!fractionNum.numInit()) {
            findViewById<TextView>(R.id.num).text = ""
        } else {
            findViewById<TextView>(R.id.num).text = fractionNum.num.toString()
        }

        if (!fractionNum.sonInit()) {
            findViewById<TextView>(R.id.son).text = ""
        } else {
            findViewById<TextView>(R.id.son).text = fractionNum.son.toString()
        }
    }

    /**
     * Only background resources change: the same res goes on num, son and parentText, replacing
     * any per-view backgrounds from setCursorTextColor.
     */
    fun resetTextColor(res: Int) {
        findViewById<TextView>(R.id.num).setBackgroundResource(res)
        findViewById<TextView>(R.id.son).setBackgroundResource(res)
        findViewById<TextView>(R.id.parentText).setBackgroundResource(res)

    }

    /**
     * category picks the view that gets color while the other two get select: 0 is num, 1 is son,
     * 2 is parentText, and any other value leaves all backgrounds unchanged. All three Int values
     * are passed to setBackgroundResource as resource ids.
     */
    fun setCursorTextColor(category: Int, select: Int, color: Int) {
        when (category) {
            0 -> {
                findViewById<TextView>(R.id.num).setBackgroundResource(color)
                findViewById<TextView>(R.id.son).setBackgroundResource(select)
                findViewById<TextView>(R.id.parentText).setBackgroundResource(select)
            }
            1 -> {
                findViewById<TextView>(R.id.num).setBackgroundResource(select)
                findViewById<TextView>(R.id.son).setBackgroundResource(color)
                findViewById<TextView>(R.id.parentText).setBackgroundResource(select)
            }
            2 -> {
                findViewById<TextView>(R.id.num).setBackgroundResource(select)
                findViewById<TextView>(R.id.son).setBackgroundResource(select)
                findViewById<TextView>(R.id.parentText).setBackgroundResource(color)
            }
        }

    }

}
