/*
 * Loads two lists in one IO coroutine: the goods on sale and the goods the token's user already
 * holds. It replaces the locally stored user goods with the latest answer, then fills both
 * adapters on the main thread. loadGoods runs once from onCreate and again whenever a
 * PayDialogFragment reports its item click, so a finished payment shows up in the user's list. Buy
 * clicks from either list go through showPayDialog.
 */
package ej.easyjoy.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.cal.activity.PrivacyActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.vo.Goods
import ej.easyjoy.vo.UserGoods
import ej.easyjoy.wxpay.cn.databinding.ActivityUserVipBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Buying VIP: the goods on sale (GoodsAdapter), each opening PayDialogFragment, and the user's
 * own goods with their terms (UserGoodsAdapter), refreshed from the server after each payment.
 */
class UserVipActivity : BaseActivity() {

    lateinit var binding: ActivityUserVipBinding
    private val goodsAdapter = GoodsAdapter()
    private val userGoodsAdapter = UserGoodsAdapter()
    /**
     * Created in onCreate before the first loadGoods, whose coroutine dereferences it.
     */
    private var userViewModel: UserViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userViewModel = UserViewModel()
        binding.backView.setOnClickListener { finish() }
        binding.payAgreementButton.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("title", "订阅服务协议")
            intent.putExtra("url", "https://www.app-provider.example/subscription-agreement/")
            startActivity(intent)
        }
        binding.goodsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.goodsRecyclerView.adapter = goodsAdapter
        binding.userGoodsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.userGoodsRecyclerView.adapter = userGoodsAdapter
        goodsAdapter.setOnBuyClickListener(object : GoodsAdapter.OnBuyClickListener {
            override fun onClick(goods: Goods?) {
                showPayDialog(goods!!)
            }
        })
        userGoodsAdapter.setOnBuyClickListener(object : UserGoodsAdapter.OnBuyClickListener {
            override fun onClick(item: UserGoods) {
                // An expired subscription is bought again as the first goods of its kind.
                goodsAdapter.currentList.firstOrNull()?.let { showPayDialog(it) }
            }
        })
        loadGoods()
    }

    private fun showPayDialog(goods: Goods) {
        val payDialogFragment = PayDialogFragment()
        payDialogFragment.setGoods(goods)
        payDialogFragment.setOnItemClickListener(object : PayDialogFragment.OnItemClickListener {
            override fun onItemClick() {
                loadGoods()
            }
        })
        payDialogFragment.show(supportFragmentManager, "pay_dialog")
    }

    private fun loadGoods() {
        // Read again on every load; when no token is stored, the empty default is sent to the
        // server as it is.
        val token = DataShare.getString("cal_user_token_key", "")
        lifecycleScope.launch(Dispatchers.IO) {
            // Computed once and shared by both requests.
            val globalParams = GlobalInfoManager.getInstance().getGlobalParams(this@UserVipActivity)
            // Each request fails on its own: an exception or a missing body gives null for that
            // list only. So goods can show while the user's goods fail, or the other way round.
            val goodsList = try {
                NetManager.getSubscribeHttpService().getGoodsList(token, packageName, globalParams).execute().body()?.result
            } catch (e: Exception) {
                null
            }
            val userGoodsList = try {
                NetManager.getSubscribeHttpService().getUserGoodsInfo(token, globalParams, packageName).execute().body()?.result
            } catch (e: Exception) {
                null
            }
            if (userGoodsList != null) {
                // Each item is stamped with the token so it is stored under that key. The old rows
                // are deleted first, so goods the server no longer returns don't remain. Local
                // data is touched only when the request succeeded.
                userGoodsList.forEach { it.token = token }
                userViewModel!!.deleteUserGoodsByToken(token)
                userViewModel!!.addUserGoods(userGoodsList)
            }
            withContext(Dispatchers.Main) {
                // A failed goods request keeps whatever list the adapter already shows.
                if (goodsList == null) {
                    Toast.makeText(this@UserVipActivity, "获取商品失败，请检查网络", Toast.LENGTH_SHORT).show()
                } else {
                    goodsAdapter.submitList(goodsList)
                }
                userGoodsAdapter.submitList(userGoodsList ?: emptyList())
                // The user's goods section is hidden both when the request failed and when the
                // user holds nothing.
                binding.userGoodsGroup.visibility = if (userGoodsList.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
