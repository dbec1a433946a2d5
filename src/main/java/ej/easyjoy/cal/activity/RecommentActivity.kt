/*
 * Shows a list of products in a RecyclerView, using RecommendDialogAdapter and vertical
 * LinearLayoutManager rows, with a back view that closes the screen.
 */
package ej.easyjoy.cal.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager

import ej.easyjoy.common.base.ProductUtils
import ej.easyjoy.common.base.RecommendDialogAdapter
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityRecommentBinding

class RecommentActivity : BaseActivity() {
    lateinit var binding: ActivityRecommentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener {
            finish()
        }
        // Sets the button drawable before submitting data, and the product list is looked up by
        // this app's own packageName, so different builds can list different entries.
        val recommendAdapter = RecommendDialogAdapter()
        binding.recyclerView.adapter = recommendAdapter
        recommendAdapter.setButtonRes(R.drawable.click_button_bg_1)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        recommendAdapter.submit(ProductUtils.getOurProduct(packageName))
    }
}
