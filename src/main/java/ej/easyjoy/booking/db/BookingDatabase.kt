/*
 * Room database that holds the records table, built once per process on the application context
 * and shared through get(). It is at version 2, so an existing version 1 file is upgraded by the
 * migration that adds two columns to records.
 */
package ej.easyjoy.booking.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ej.easyjoy.cal.CalApplication
import ej.easyjoy.booking.dao.RecordDao
import ej.easyjoy.booking.vo.Record

@Database(
    entities = [Record::class],
    version = 2,
    exportSchema = false
)
abstract class BookingDatabase : RoomDatabase() {

    companion object {
        private const val DB_NAME = "booking.db"

        @Volatile
        private var INSTANCE: BookingDatabase? = null

        /**
         * Adds account and time as nullable text columns, so rows that existed before the upgrade
         * hold null in both.
         */
        private var migration: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE records ADD COLUMN account TEXT")
                database.execSQL("ALTER TABLE records ADD COLUMN time TEXT")
            }
        }

        /**
         * The second null check inside the lock stops two threads that both passed the first check
         * from building two databases. CalApplication.instance must already be set, or the !!
         * throws.
         */
        fun get(): BookingDatabase {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE =
                            Room.databaseBuilder(
                                CalApplication.instance!!,
                                BookingDatabase::class.java,
                                DB_NAME
                            )
                                .addMigrations(migration)
                                .build()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    abstract fun getRecordDao(): RecordDao
}
