/*
 * Defines the Room row stored in the records table, one per entry with tag, type, amount, date and
 * optional time and account, plus a DiffUtil callback that matches rows by id and redraws them
 * when any field differs.
 */
package ej.easyjoy.booking.vo

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "records")
data class Record(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "tag")var tag: String,
    @ColumnInfo(name = "type")var type: Int,
    @ColumnInfo(name = "money")var money: Double,
    @ColumnInfo(name = "date")var date: String,
    @ColumnInfo(name = "time")var time: String?,
    @ColumnInfo(name = "account")var account: String?,
    @ColumnInfo(name = "tips")var tips: String
) : Serializable {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Record>() {
            override fun areContentsTheSame(oldItem: Record, newItem: Record): Boolean {
                // Data class equality compares all eight constructor properties, so any edited
                // field marks the row as changed.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Record, newItem: Record): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
