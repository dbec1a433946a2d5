package ej.easyjoy.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ej.easyjoy.vo.User

@Dao
interface UserDao {

    /**
     * REPLACE overwrites the row with the same user_id, so signing in again refreshes the user.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User)

    @Update
    suspend fun update(user: User)

    @Query("DELETE FROM users WHERE token = :token")
    suspend fun deleteUserByToken(token: String)

    @Query("SELECT * FROM users WHERE token = :token")
    suspend fun getUserByToken(token: String?): User?

    @Query("SELECT * FROM users WHERE user_id = :userId")
    suspend fun getUserByUserId(userId: String): User?

    /**
     * Returns the token only when a stored user holds it, else null.
     */
    @Query("SELECT token FROM users WHERE token = :token")
    suspend fun getUserToken(token: String?): String?

    @Query("SELECT * FROM users WHERE token = :token")
    fun observeUserByToken(token: String): LiveData<User?>

    @Query("SELECT * FROM users")
    fun observeUsers(): LiveData<List<User?>>
}
