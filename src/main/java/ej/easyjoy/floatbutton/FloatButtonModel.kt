/*
 * One float-button entry, with a DiffUtil callback for list updates.
 */
package ej.easyjoy.floatbutton

import androidx.recyclerview.widget.DiffUtil

data class FloatButtonModel(
    var type: Int,
    var imageResource: Int,
    var imageResourceDark: Int,
    var isLockEnable: Boolean,
    var name: String?,
    var packageName: String?
) {

    companion object {
        var DIFFCALLBACK: DiffUtil.ItemCallback<FloatButtonModel> =
            object : DiffUtil.ItemCallback<FloatButtonModel>() {
                //判断是否是同一个条目
                override fun areItemsTheSame(
                    oldItem: FloatButtonModel,
                    newItem: FloatButtonModel
                ): Boolean {
                    // The type code alone is the item's identity, so two entries with the same
                    // type count as the same item.
                    return oldItem.type == newItem.type
                }

                //判断同一个条目的内容是否一样。
                override fun areContentsTheSame(
                    oldItem: FloatButtonModel,
                    newItem: FloatButtonModel
                ): Boolean {
                    // Data-class equality compares all six constructor fields, so a change to any
                    // of them makes the item redraw.
                    return oldItem == newItem
                }
            }

    }

}
