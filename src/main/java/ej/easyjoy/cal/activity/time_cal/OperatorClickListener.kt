/*
 * Flips the fragment's add/subtract direction on each tap and swaps the operator icon to match, so
 * the next calculation uses the new sign.
 */
package ej.easyjoy.cal.activity.time_cal

import android.view.View

import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentTimeGetBinding

internal class OperatorClickListener(private val binding: FragmentTimeGetBinding,
                                    private val owner: TimeGetFragment
) :View.OnClickListener{
    override fun onClick(view: View?) {
        owner.isAdd = !owner.isAdd
        // The icon is picked from the value after the flip.
        if (owner.isAdd){
            binding.timeOperatorView.setImageResource(R.drawable.time_cal_operator_add_image)
        }else{
            binding.timeOperatorView.setImageResource(R.drawable.time_cal_operator_sub_image)
        }
    }
}
