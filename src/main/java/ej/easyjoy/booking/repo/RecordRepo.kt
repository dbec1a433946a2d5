/*
 * Single shared front that forwards record reads and writes to the DAO of the shared
 * BookingDatabase. The builder does not allow main-thread queries, so the blocking list and write
 * methods must run off the main thread, while the LiveData methods run their queries on their own.
 */
package ej.easyjoy.booking.repo

import androidx.lifecycle.LiveData
import ej.easyjoy.booking.dao.RecordDao
import ej.easyjoy.booking.db.BookingDatabase
import ej.easyjoy.booking.vo.Record

/**
 * The default argument fetches the DAO when the repo is first created, which builds the database
 * singleton if it does not exist yet.
 */
class RecordRepo private constructor(
    private val recordDao: RecordDao = BookingDatabase.get().getRecordDao()
) {
    companion object {
        private var INSTANCE: RecordRepo? = null

        fun get(): RecordRepo {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: RecordRepo().also { INSTANCE = it }
            }
        }
    }

    /**
     * Any stored record with the same primary key is replaced, so this call also serves as an
     * update.
     */
    fun addRecord(record: Record) {
        recordDao.insert(record)
    }

    fun deleteRecord(record: Record) {
        recordDao.delete(record)
    }

    fun getAllRecord(): List<Record> {
        return recordDao.getAllRecord()
    }

    fun getRecords(startDate: String, endDate: String): List<Record> {
        return recordDao.getRecords(startDate, endDate)
    }

    fun observeRecordsByDate(date: String): LiveData<List<Record>> {
        return recordDao.observeRecordsByDate(date)
    }

    fun observeRecords(startDate: String, endDate: String): LiveData<List<Record>> {
        return recordDao.observeRecords(startDate, endDate)
    }

    fun observeRecord(id: Int): LiveData<Record> {
        return recordDao.observeRecord(id)
    }
}
