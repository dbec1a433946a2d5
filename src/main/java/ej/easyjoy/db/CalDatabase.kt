package ej.easyjoy.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ej.easyjoy.cal.CalApplication
import ej.easyjoy.dao.UserDao
import ej.easyjoy.dao.UserGoodsDao
import ej.easyjoy.vo.User
import ej.easyjoy.vo.UserGoods

/**
 * The signed-in user and the goods the server lists for that user.
 */
@Database(
    entities = [User::class, UserGoods::class],
    version = 1,
    exportSchema = false
)
abstract class CalDatabase : RoomDatabase() {

    abstract val userDao: UserDao

    abstract val userGoodsDao: UserGoodsDao

    companion object {
        private const val DB_NAME = "cal.db"

        @Volatile
        private var INSTANCE: CalDatabase? = null

        /**
         * Builds one shared instance on first use, from the application context.
         */
        fun get(): CalDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    CalApplication.instance!!,
                    CalDatabase::class.java,
                    DB_NAME
                ).build().also { INSTANCE = it }
            }
        }
    }
}
