/*
 * Builds a dialog listing one element's details. setElement stores the element, and create() reads
 * it once to fill a title and a list of labelled rows, which go to ElementDetailsAdapter. create()
 * then sizes the window. setElement must come before create(); otherwise the title and list stay
 * as inflated. For ids 112, 116 and 118, both the title and the Chinese-name row show drawables
 * instead of text.
 */
package ej.easyjoy.elements

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ElementDetailsDialogLayoutBinding
import java.util.ArrayList

class ElementDetailsDialog(context: Context) : Dialog(context) {
    class Builder(private val context: Context) {

        private var element: Element? = null

        /**
         * Returns the builder so calls can be chained. Setting a new element after create()
         * doesn't change a dialog already built.
         */
        fun setElement(element: Element): Builder {
            this.element = element
            return this
        }

        /**
         * These are the white counterparts of the images the adapter uses for the same ids. Any
         * other id gives 0, but create() only calls this for the three.
         */
        private fun getTitleImage(id: String): Int {
            return when (id) {
                "112" -> R.drawable.element_cn_image_white
                "116" -> R.drawable.element_lv_image_white
                "118" -> R.drawable.element_og_image_white
                else -> 0
            }
        }

        fun create(): ElementDetailsDialog {
            val dialog = ElementDetailsDialog(context)
            val inflater = LayoutInflater.from(context)
            val binding = ElementDetailsDialogLayoutBinding.inflate(inflater, null, false)
            // Each create() gets its own adapter, so dialogs built from one builder don't share
            // rows.
            val detailsAdapter = ElementDetailsAdapter()
            binding.closeView.setOnClickListener {
                dialog.dismiss()
            }
            binding.recyclerView.adapter = detailsAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // This block is skipped when no element is set. The dialog is still built, with an
            // empty list and the title as inflated.
            element?.run {
                // This checks the same three ids as the adapter. The title swaps its text for an
                // image, and both views have their visibility set either way.
                if (element!!.id == "112" || element!!.id == "116" || element!!.id == "118"){
                    binding.titleView.visibility = View.GONE
                    binding.titleImageView.visibility = View.VISIBLE
                    binding.titleImageView.setBackgroundResource(getTitleImage(element!!.id))
                }else{
                    binding.titleView.visibility = View.VISIBLE
                    binding.titleImageView.visibility = View.GONE
                    binding.titleView.text = element!!.cnName
                }
                // Rows appear in the order they are added here, because the adapter shows them by
                // index.
                val elementProperties = ArrayList<ElementProperty>()
                elementProperties.add(ElementProperty("原子序数：",element!!.id))
                elementProperties.add(ElementProperty("元素符号：",element!!.enName))
                // For these ids, the id goes in the Chinese-name row instead of cnName. The
                // adapter finds that row by its exact label and this value, and draws an image.
                // Changing the label text or the value here breaks that match.
                if (element!!.id == "112" || element!!.id == "116" || element!!.id == "118"){
                    elementProperties.add(ElementProperty("元素中文名称：",element!!.id))
                }else{
                    elementProperties.add(ElementProperty("元素中文名称：",element!!.cnName))
                }
                elementProperties.add(ElementProperty("元素中文拼音：",element!!.cnName_1))
                elementProperties.add(ElementProperty("元素英文名称：",element!!.enName_1))
                elementProperties.add(ElementProperty("原子质量：",element!!.weight))
                elementProperties.add(ElementProperty("中子数：",element!!.neutron_num))
                elementProperties.add(ElementProperty("电子排布：",element!!.electronic))
                elementProperties.add(ElementProperty("常见化合价：",element!!.valence))
                elementProperties.add(ElementProperty("周期：",element!!.periodic))
                elementProperties.add(ElementProperty("分区：",element!!.zoning))
                elementProperties.add(ElementProperty("族：",element!!.family))
                elementProperties.add(ElementProperty("熔点(°C)：",element!!.melting))
                elementProperties.add(ElementProperty("沸点(°C)：",element!!.boiling))
                elementProperties.add(ElementProperty("密度(g/cm3)：",element!!.density))
                elementProperties.add(ElementProperty("标准状况下的状态：",element!!.status))
                elementProperties.add(ElementProperty("存在情形：",element!!.situation))
                elementProperties.add(ElementProperty("类型：",element!!.explain))
                elementProperties.add(ElementProperty("发现年份：",element!!.find_date))
                elementProperties.add(ElementProperty("发现者：",element!!.discoverer))
                elementProperties.add(ElementProperty("简介：",element!!.tips))
                detailsAdapter.submitData(elementProperties)
            }
            dialog.addContentView(
                binding.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            val window = dialog.window!!
            val attributes = window.attributes
            // The width is 7/8 of the max width, and the height is 5/3 of that. With 1080, this
            // gives 945 wide and 4725 / 3 = 1575 high.
            attributes.width = ViewUtils.getMaxWidth(context) * 7 / 8
            attributes.height = attributes.width * 5 / 3
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window!!.attributes = attributes
            return dialog
        }

    }
}
