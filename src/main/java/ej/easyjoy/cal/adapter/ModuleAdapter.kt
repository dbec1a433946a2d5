/*
 * Shows a list of Module entries in a RecyclerView, inflating one ModuleAdapterLayoutBinding per
 * row and filling it from the entry at that position. Callers pass data in through setModules and
 * must register an OnItemOnclickListener before the first row binds. Each row tap forwards that
 * row's Module to the listener.
 */
package ej.easyjoy.cal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.cal.model.Module

import ej.easyjoy.wxpay.cn.databinding.ModuleAdapterLayoutBinding

class ModuleAdapter() : RecyclerView.Adapter<ModuleAdapter.ViewHolder>() {

    /**
     * Owned by the adapter: setModules copies entries into it, so later changes to the caller's
     * list do not reach the rows.
     */
    private var modules = mutableListOf<Module>()
    private var isDark = false

    /**
     * Replaces the whole list and redraws every row; an empty list leaves the adapter showing
     * nothing.
     */
    fun setModules(data: List<Module>) {
        modules.clear()
        if(data.isNotEmpty()) {
            modules.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun setDark(isDark: Boolean) {
        this.isDark = isDark
    }

    override fun getItemCount(): Int {
        return modules.size
    }

    interface OnItemOnclickListener{
        fun itemClick(module: Module)
    }

    /**
     * Read with no check in onBindViewHolder, so binding a row before setOnItemClickListener
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemOnclickListener: OnItemOnclickListener
    fun setOnItemClickListener(onItemOnclickListener: OnItemOnclickListener) {
        this.onItemOnclickListener = onItemOnclickListener
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(modules[position], onItemOnclickListener, isDark)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =  ModuleAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent,false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ModuleAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(module: Module, onItemOnclickListener: OnItemOnclickListener, isDark: Boolean) {
            binding.moduleGroup.setOnClickListener {
                onItemOnclickListener.itemClick(module)
            }
            // Both branches are needed because a recycled holder keeps the badge visibility from
            // the row it showed before.
            if(module.isVipStart){
                binding.vipTipsView.visibility = View.VISIBLE
            }else{
                binding.vipTipsView.visibility = View.GONE
            }
            binding.iconView.setBackgroundResource(module.icon)
            // module.text is a string resource id and is resolved against the row's context on
            // every bind.
            binding.textView.text = itemView.context.resources.getString(module.text)
        }
    }
}
