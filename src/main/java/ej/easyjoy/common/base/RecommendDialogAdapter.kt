/*
 * Binds each product to a row of icon, name and a text button that is added in code. The button's
 * background comes from buttonRes when a holder is created, so setButtonRes only affects holders
 * made afterwards. The button's label and target are chosen on every bind by asking the package
 * manager for the product's launch intent.
 */
package ej.easyjoy.common.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.wxpay.cn.databinding.AdvertItemLayoutBinding

/**
 * One row per product: its icon, its name and a button that opens the app when it is installed,
 * or its market page when it is not.
 */
class RecommendDialogAdapter : RecyclerView.Adapter<RecommendDialogAdapter.ProductViewHolder>() {
    private var products: List<ProductUtils.Product> = emptyList()
    private var buttonRes = 0

    fun setButtonRes(buttonRes: Int) {
        this.buttonRes = buttonRes
    }

    /**
     * This replaces the whole list and redraws every row, with no item-level change events.
     */
    fun submit(products: List<ProductUtils.Product>) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = AdvertItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The button is appended as the last child of the row's root view. The label and click
        // action are filled in on bind.
        val button = TextView(parent.context)
        button.gravity = Gravity.CENTER
        if (buttonRes != 0) {
            button.setBackgroundResource(buttonRes)
        }
        binding.root.addView(button)
        return ProductViewHolder(binding, button)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        val context = holder.itemView.context
        holder.binding.appIcon.setImageResource(product.iconRes)
        holder.binding.appName.setText(product.nameRes)
        // A null launch intent makes the row show "下载" and point to the market page. A non-null
        // one makes it show "打开" and open the app.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(product.packageName)
        holder.button.text = if (launchIntent != null) "打开" else "下载"
        holder.button.setOnClickListener {
            // The intent chosen when the row was bound is the one used on tap, until the row is
            // bound again.
            val intent = launchIntent
                ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + product.packageName))
            // If no app handles the intent, for example no market app for a market link, the tap
            // only prints the stack trace.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    class ProductViewHolder(val binding: AdvertItemLayoutBinding, val button: TextView) :
        RecyclerView.ViewHolder(binding.root)
}
