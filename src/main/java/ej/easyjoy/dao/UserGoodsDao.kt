package ej.easyjoy.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ej.easyjoy.vo.UserGoods

/**
 * The goods the server lists for a user, stored under the user's token. The id of the by-id
 * queries is the goods type (goodsTypeId, 14 for VIP); status 1 is a paid entry.
 */
@Dao
interface UserGoodsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<UserGoods>)

    @Query("DELETE FROM user_goods WHERE token = :token")
    suspend fun deleteUserGoodsByToken(token: String)

    @Query("SELECT * FROM user_goods WHERE token = :token")
    suspend fun getUserGoodsByToken(token: String): List<UserGoods?>

    @Query("SELECT * FROM user_goods WHERE token = :token AND goodsTypeId = :id")
    suspend fun getUserGoodsByTokenAndId(token: String, id: Int): UserGoods?

    @Query("SELECT * FROM user_goods")
    fun observeUserGoods(): LiveData<List<UserGoods?>>

    @Query("SELECT * FROM user_goods WHERE token = :token")
    fun observeUserGoodsByToken(token: String): LiveData<List<UserGoods?>>

    @Query("SELECT * FROM user_goods WHERE token = :token AND goodsTypeId = :id")
    fun observeUserGoodsByTokenAndId(token: String, id: Int): LiveData<UserGoods?>
}
