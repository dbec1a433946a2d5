/*
 * Only sets up the module frame. It inflates the layout that holds the month list, puts it in the
 * frame's content area and sets the bookkeeping title.
 */
package ej.easyjoy.cal.activity

import android.os.Bundle

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityBookingBinding

/**
 * The bookkeeping module. Its layout places the month list, booking.ui.home.HomeFragment.
 */
class BookingActivity : BaseModuleActivity() {
    lateinit var binding: ActivityBookingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle(getString(R.string.item_booking))
    }
}
