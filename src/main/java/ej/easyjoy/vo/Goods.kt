/*
 * One item on sale, plus a DiffUtil callback that lets a list adapter match rows by id and redraw
 * a row when any field differs.
 */
package ej.easyjoy.vo

import androidx.recyclerview.widget.DiffUtil

/**
 * One thing on sale. Prices are text as the server gives them, such as "6.00".
 */
data class Goods(
    var id: Int?,
    var name: String?,
    var icon: String?,
    var introduction: String?,
    var desc: String?,
    var salePrice: String?,
    var costPrice: String?
) {
    companion object {
        var DIFFCALLBACK: DiffUtil.ItemCallback<Goods> = object : DiffUtil.ItemCallback<Goods>() {
            override fun areContentsTheSame(oldItem: Goods, newItem: Goods): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Goods, newItem: Goods): Boolean {
                // Two items whose ids are both null count as the same item here.
                return oldItem.id == newItem.id
            }
        }
    }
}
