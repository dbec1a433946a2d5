/*
 * Wraps the UserGoodsDao from CalDatabase behind a process-wide singleton and forwards every call
 * unchanged. The suspend methods do one-shot inserts, deletes and lookups by token, or by token
 * plus id. The observe methods return LiveData from the DAO for the caller to watch.
 */
package ej.easyjoy.repo

import androidx.lifecycle.LiveData
import ej.easyjoy.dao.UserGoodsDao
import ej.easyjoy.db.CalDatabase
import ej.easyjoy.vo.UserGoods

/**
 * The constructor is private and has a default DAO, so get() is the only way to get an instance,
 * and that instance always uses CalDatabase.get().
 */
class SubscribeRepo private constructor(private val userGoodsDao: UserGoodsDao = CalDatabase.get().userGoodsDao) {

    suspend fun addUserGoods(list: List<UserGoods>) {
        userGoodsDao.insertList(list)
    }

    suspend fun deleteUserGoodsByToken(token: String) {
        userGoodsDao.deleteUserGoodsByToken(token)
    }

    suspend fun getUserGoodsByToken(token: String): List<UserGoods?> {
        return userGoodsDao.getUserGoodsByToken(token)
    }

    suspend fun getUserGoodsByTokenAndId(token: String, id: Int): UserGoods? {
        return userGoodsDao.getUserGoodsByTokenAndId(token, id)
    }

    fun observeUserGoods(): LiveData<List<UserGoods?>> {
        return userGoodsDao.observeUserGoods()
    }

    fun observeUserGoodsByToken(token: String): LiveData<List<UserGoods?>> {
        return userGoodsDao.observeUserGoodsByToken(token)
    }

    fun observeUserGoodsByTokenAndId(token: String, id: Int): LiveData<UserGoods?> {
        return userGoodsDao.observeUserGoodsByTokenAndId(token, id)
    }

    companion object {

        @Volatile
        private var INSTANCE: SubscribeRepo? = null

        fun get(): SubscribeRepo {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside synchronized stops two threads that both passed the
            // first null check from creating two repos.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SubscribeRepo().also { INSTANCE = it }
            }
        }

    }
}
