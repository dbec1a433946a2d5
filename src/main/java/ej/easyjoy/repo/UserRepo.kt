/*
 * Wraps UserDao in the same singleton-forwarding shape as SubscribeRepo. Suspend calls add,
 * update, delete and look up users by token or user id, and the observe methods expose LiveData of
 * one user or of all users.
 */
package ej.easyjoy.repo

import androidx.lifecycle.LiveData
import ej.easyjoy.dao.UserDao
import ej.easyjoy.db.CalDatabase
import ej.easyjoy.vo.User

class UserRepo private constructor(private val userDao: UserDao = CalDatabase.get().userDao) {

    suspend fun addUser(user: User) {
        userDao.insert(user)
    }

    suspend fun deleteUserByToken(token: String) {
        userDao.deleteUserByToken(token)
    }

    /**
     * The token may be null here and in getUserToken; the DAO query decides what a null matches.
     */
    suspend fun getUserByToken(token: String?): User? {
        return userDao.getUserByToken(token)
    }

    suspend fun getUserByUserId(userId: String): User? {
        return userDao.getUserByUserId(userId)
    }

    suspend fun getUserToken(token: String?): String? {
        return userDao.getUserToken(token)
    }

    fun observeUserByToken(token: String): LiveData<User?> {
        return userDao.observeUserByToken(token)
    }

    fun observeUsers(): LiveData<List<User?>> {
        return userDao.observeUsers()
    }

    suspend fun updateUser(note: User) {
        userDao.update(note)
    }

    companion object {

        @Volatile
        private var INSTANCE: UserRepo? = null

        /**
         * Builds the single instance lazily with the same double-checked locking as
         * SubscribeRepo.get, so CalDatabase.get() is first reached on the first call here.
         */
        fun get(): UserRepo {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: UserRepo().also { INSTANCE = it }
            }
        }
    }
}
