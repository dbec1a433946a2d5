/*
 * Lists FloatButtonModel items as icon-and-name rows and uses FloatButtonModel.DIFFCALLBACK to
 * work out list changes. onCreateViewHolder inflates a row binding. onBindViewHolder passes the
 * item to the holder's bind and wires the row click to the optional listener. bind picks the icon
 * by type. LOCAL_APPS items can get their icon from the installed package, while other types use
 * their image resource.
 */
package ej.easyjoy.floatbutton

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.wxpay.cn.databinding.AdapterFloatShowStyleButtonBinding

class FloatShowStyleButtonAdapter : ListAdapter<FloatButtonModel, FloatShowStyleButtonAdapter.FloatShowStyleButtonViewHolder>(
    FloatButtonModel.DIFFCALLBACK
) {
    /**
     * Stays null until set, and row clicks then do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    class FloatShowStyleButtonViewHolder(var binding: AdapterFloatShowStyleButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(floatButtonModel: FloatButtonModel) {
            // Type 17: app entry, icon taken from the installed package when no resource is set
            if (floatButtonModel.type == FloatButtonUtils.LOCAL_APPS) {
                // With an empty or null package name no icon is set on this row, and only the name
                // is bound.
                if (!TextUtils.isEmpty(floatButtonModel.packageName)) {
                    // A nonzero resource takes precedence: with a package name set and
                    // imageResource 0, the icon comes from PackageUtils for that package instead.
                    if (floatButtonModel.imageResource != 0) {
                        binding.iconView.setImageResource(floatButtonModel.imageResource)
                    } else {
                        binding.iconView.setImageDrawable(
                            PackageUtils.getAppIcon(
                                binding.root.context,
                                floatButtonModel.packageName!!
                            )
                        )
                    }
                }
                binding.nameView.text = floatButtonModel.name
            } else {
                // Non-app types always use imageResource directly.
                binding.iconView.setImageResource(floatButtonModel.imageResource)
                binding.nameView.text = floatButtonModel.name
            }
        }
    }

    override fun onBindViewHolder(holder: FloatShowStyleButtonViewHolder, position: Int) {
        val everyBodyShareBillBean: FloatButtonModel = getItem(position)
        holder.bind(everyBodyShareBillBean)
        holder.binding.rootView.setOnClickListener {
            // The item is fetched again at click time with the position captured during binding,
            // rather than the instance bound above.
            onItemClickListener?.onItemClick(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FloatShowStyleButtonViewHolder {
        val binding = AdapterFloatShowStyleButtonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FloatShowStyleButtonViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onItemClick(icon: FloatButtonModel)
    }
}
