/*
 * Read queries over the records table, either as blocking lists or as LiveData that emits again
 * whenever the table changes; inserts and deletes come from BaseDao.
 */
package ej.easyjoy.booking.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import ej.easyjoy.booking.vo.Record

@Dao
interface RecordDao : BaseDao<Record> {

    @Query("SELECT * FROM records")
    fun getAllRecord(): List<Record>

    /**
     * Both bounds of BETWEEN are inclusive and the parameters are compared as text, so they must
     * share one sortable format; the newest date comes first, and ties go to the higher id.
     */
    @Query("SELECT * FROM records WHERE date Between :startDate AND :endDate ORDER BY date DESC, id Desc")
    fun getRecords(startDate: String, endDate: String): List<Record>

    @Query("SELECT * FROM records WHERE date= :date")
    fun observeRecordsByDate(date: String): LiveData<List<Record>>

    @Query("SELECT * FROM records WHERE date Between :startDate AND :endDate ORDER BY date DESC, id Desc")
    fun observeRecords(startDate: String, endDate: String): LiveData<List<Record>>

    @Query("SELECT * FROM records WHERE id= :id")
    fun observeRecord(id: Int): LiveData<Record>
}
