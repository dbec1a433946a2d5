/*
 * Describes one goods record that Room stores as a row of table user_goods, keyed by id, and
 * supplies a DiffUtil callback for list diffing.
 */
package ej.easyjoy.vo

import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose

@Entity(tableName = "user_goods")
data class UserGoods(
        var goodsTypeId: Int?,
        var searchValue: String?,
        var createBy: String?,
        var createTime: String?,
        var updateBy: String?,
        var updateTime: String?,
        var remark: String?,
        var isDelete: Int?,
        @PrimaryKey
        var id: Int,
        @Expose
        var userId: String?,
        @Expose
        var token: String?,
        var goodsTypeIcon: String?,
        var goodsTypeIntroduction: String?,
        var deviceId: String?,
        var productId: Int?,
        var productName: String?,
        var goodsTypeName: String?,
        var bindType: String?,
        var status: Int?,
        var effictStartTime: String?,
        var effictEndTime: String?
) {
    companion object {
        /**
         * DiffUtil first matches items by id and only then compares contents, so a record that
         * keeps its id but changes a field is updated in place rather than treated as new.
         */
        var DIFFCALLBACK: DiffUtil.ItemCallback<UserGoods> = object : DiffUtil.ItemCallback<UserGoods>() {
            override fun areContentsTheSame(oldItem: UserGoods, newItem: UserGoods): Boolean {
                // Data class equality compares every constructor property, so a status change from
                // 0 to 1 alone makes this false.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: UserGoods, newItem: UserGoods): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
