package ej.easyjoy.user

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.db.CalDatabase
import ej.easyjoy.vo.UserGoods
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The VIP check as the tools make it (VatFragment, LedFragment, ScreenTestHomeFragment, ...): the
 * signed-in token from DataShare, the user's goods of type 14 from UserViewModel, paid when its
 * status is 1. The application (CalApplication) has run DataShare.init.
 */
@RunWith(RobolectricTestRunner::class)
class UserVipCheckTest {

    private val userViewModel = UserViewModel()

    private suspend fun isVip(): Boolean {
        val userGoods = userViewModel.getUserGoodsByTokenAndId(DataShare.getString("cal_user_token_key"), 14)
        return userGoods != null && userGoods.status == 1
    }

    private fun goods(id: Int, goodsTypeId: Int, token: String, status: Int) = UserGoods(
        goodsTypeId, null, null, null, null, null, null, 0, id, "user-1", token,
        null, null, null, null, null, null, null, status, null, null
    )

    @Test
    fun vipOnlyWithAPaidGoodsRowForTheSignedInUser() = runBlocking {
        DataShare.putValue("cal_user_token_key", "token-1")
        assertFalse(isVip())

        // What the server answers for a user who has not paid, and a paid row of another type
        // or of another user: none of them is VIP.
        CalDatabase.get().userGoodsDao.insertList(
            listOf(goods(1, 13, "token-1", 1), goods(2, 14, "token-2", 1), goods(3, 14, "token-1", 0))
        )
        assertFalse(isVip())

        // Set paid from the test alone.
        CalDatabase.get().userGoodsDao.insertList(listOf(goods(3, 14, "token-1", 1)))
        assertTrue(isVip())

        // Signed out: the token is blanked and the check fails again.
        DataShare.putValue("cal_user_token_key", "")
        assertFalse(isVip())
        DataShare.putValue("cal_user_token_key", "token-1")
        userViewModel.deleteUserGoodsByToken(DataShare.getString("cal_user_token_key"))
        assertFalse(isVip())
    }
}
