/*
 * Passes each call straight to a RecordRepo, by default the one from RecordRepo.get(), so screens
 * reach records without holding the repository. The list getters return results directly, and
 * HomeFragment calls getRecords from a background task. The observe methods return LiveData that
 * callers watch with a lifecycle owner.
 */
package ej.easyjoy.booking.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ej.easyjoy.booking.repo.RecordRepo
import ej.easyjoy.booking.vo.Record

/**
 * Because the only parameter has a default, Kotlin also emits a no-argument constructor, which
 * lets ViewModelProviders create this class without a custom factory.
 */
class HomeViewModel(private val recordRepo: RecordRepo = RecordRepo.get()) : ViewModel() {
    
    fun addRecord(record: Record){
        recordRepo.addRecord(record)
    }
    
    fun deleteRecord(record: Record) {
        recordRepo.deleteRecord(record)
    }
    
    fun getAllRecord(): List<Record>{
        return recordRepo.getAllRecord()
    }
    
    fun getRecords(startDate: String, endDate: String): List<Record> {
        return recordRepo.getRecords(startDate, endDate)
    }
    
    fun observeRecord(id: Int): LiveData<Record> {
        return recordRepo.observeRecord(id)
    }
    
    fun observeRecords(startDate: String, endDate: String): LiveData<List<Record>> {
        return recordRepo.observeRecords(startDate, endDate)
    }
    
    fun observeRecordsByDate(date: String): LiveData<List<Record>> {
        return recordRepo.observeRecordsByDate(date)
    }
}
