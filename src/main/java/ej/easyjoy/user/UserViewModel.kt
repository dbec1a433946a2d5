package ej.easyjoy.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ej.easyjoy.repo.SubscribeRepo
import ej.easyjoy.repo.UserRepo
import ej.easyjoy.vo.User
import ej.easyjoy.vo.UserGoods

/**
 * Forwards every call to UserRepo and SubscribeRepo. Both parameters have defaults, so a
 * no-argument constructor exists for ViewModelProvider. A null token (no user signed in) finds
 * nothing and deletes nothing.
 */
class UserViewModel(
    private val userRepo: UserRepo = UserRepo.get(),
    private val subscribeRepo: SubscribeRepo = SubscribeRepo.get()
) : ViewModel() {

    suspend fun getUserByToken(token: String?): User? {
        return userRepo.getUserByToken(token)
    }

    fun observeUserByToken(token: String): LiveData<User?> {
        return userRepo.observeUserByToken(token)
    }

    suspend fun addUser(user: User) {
        userRepo.addUser(user)
    }

    suspend fun addUserGoods(list: List<UserGoods>) {
        subscribeRepo.addUserGoods(list)
    }

    suspend fun updateUser(user: User) {
        userRepo.updateUser(user)
    }

    suspend fun deleteUserByToken(token: String?) {
        if (token != null) {
            userRepo.deleteUserByToken(token)
        }
    }

    suspend fun getUserGoodsByToken(token: String?): List<UserGoods> {
        if (token == null) {
            return emptyList()
        }
        return subscribeRepo.getUserGoodsByToken(token).filterNotNull()
    }

    /**
     * The tools' VIP check: the stored goods of type id for the token, or null. Only status 1
     * (paid, as the server answered it) counts as VIP.
     */
    suspend fun getUserGoodsByTokenAndId(token: String?, id: Int): UserGoods? {
        if (token == null) {
            return null
        }
        return subscribeRepo.getUserGoodsByTokenAndId(token, id)
    }

    suspend fun deleteUserGoodsByToken(token: String?) {
        if (token != null) {
            subscribeRepo.deleteUserGoodsByToken(token)
        }
    }
}
