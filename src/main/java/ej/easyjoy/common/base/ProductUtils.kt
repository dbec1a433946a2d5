package ej.easyjoy.common.base

import ej.easyjoy.wxpay.cn.R

/**
 * The apps of ours that a user can be pointed to.
 */
object ProductUtils {

    data class Product(val nameRes: Int, val iconRes: Int, val packageName: String)

    private val products = listOf(
        Product(R.string.app_name, R.mipmap.ic_launcher, "ej.easyjoy.toolsbox.cn"),
        Product(R.string.item_mirror, R.mipmap.item_mirror, "ej.easyjoy.easymirror")
    )

    /**
     * Every product except the app that asks.
     */
    fun getOurProduct(packageName: String): List<Product> {
        return products.filter { it.packageName != packageName }
    }
}
