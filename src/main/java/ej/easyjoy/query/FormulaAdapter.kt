/*
 * Shows a list of Formula entries in a RecyclerView where each row shows formula image previews
 * while collapsed and, after a tap, hides them in favour of the remark text and a details view.
 * submitData replaces the whole backing list and redraws it. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder passes the formula at that position to FormulaViewHolder.bind.
 * bind picks one of two detail layouts by how many FormulaItems the formula has. The expanded flag
 * is a local captured by the click listener, so it starts collapsed on each bind.
 */
package ej.easyjoy.query

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.AdapterFormulasLayoutBinding
import ej.easyjoy.wxpay.cn.databinding.FormulasDetails1LayoutBinding
import ej.easyjoy.wxpay.cn.databinding.FormulasDetails2LayoutBinding

class FormulaAdapter : RecyclerView.Adapter<FormulaAdapter.FormulaViewHolder>() {
    /**
     * Backing list owned by the adapter; submitData copies element references into it, so later
     * changes to the caller's list object are not reflected here.
     */
    private val mFormulas = ArrayList<Formula>()

    override fun getItemCount(): Int {
        return mFormulas.size
    }

    /**
     * Clears before adding, so this replaces rather than appends; an empty list leaves the view
     * with no rows.
     */
    fun submitData(formulas: List<Formula>) {
        mFormulas.clear()
        mFormulas.addAll(formulas)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FormulaViewHolder, position: Int) {
        holder.bind(mFormulas[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormulaViewHolder {
        val binding = AdapterFormulasLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FormulaViewHolder(binding)
    }

    class FormulaViewHolder(var binding: AdapterFormulasLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(formula: Formula) {
            // Expanded state is reset on every bind
            var isExpand = false
            // A recycled holder may still show the expanded icon from an earlier row, so the icon
            // is reset to match isExpand = false.
            binding.expandView.setBackgroundResource(R.drawable.item_reduce_icon)
            binding.nameView.text = formula.name
            binding.tipsView.text = formula.tips
            binding.tipsView.visibility = View.GONE
            // With more than one item, only items 0 and 1 become previews; for example, an
            // eight-item formula still shows two images, and later items are not read here.
            if (formula.formulaItems.size > 1) {
                binding.formulaView.visibility = View.VISIBLE
                binding.formulaView1.visibility = View.VISIBLE
                binding.formulaView.setBackgroundResource(formula.formulaItems[0].imageResource)
                binding.formulaView1.setBackgroundResource(formula.formulaItems[1].imageResource)
                binding.formulasDetailsView.visibility = View.GONE
                binding.tipsView.visibility = View.GONE
                // Inflated with attachToRoot false and added by hand; removeAllViews first keeps a
                // recycled row from stacking detail views from earlier binds.
                val detailsBinding = FormulasDetails1LayoutBinding.inflate(LayoutInflater.from(binding.rootView.context), binding.formulasDetailsView, false)
                binding.formulasDetailsView.removeAllViews()
                binding.formulasDetailsView.addView(detailsBinding.root)
                // setOnClickListener replaces any listener from a previous bind, so each tap
                // toggles only this bind's isExpand and swaps previews for tips and details.
                binding.formulaGroup.setOnClickListener {
                    if (isExpand) {
                        isExpand = false
                        binding.expandView.setBackgroundResource(R.drawable.item_reduce_icon)
                        binding.tipsView.visibility = View.GONE
                        binding.formulasDetailsView.visibility = View.GONE
                        binding.formulaView.visibility = View.VISIBLE
                        binding.formulaView1.visibility = View.VISIBLE
                    } else {
                        isExpand = true
                        binding.expandView.setBackgroundResource(R.drawable.item_expand_icon)
                        binding.tipsView.visibility = View.VISIBLE
                        binding.formulasDetailsView.visibility = View.VISIBLE
                        binding.formulaView.visibility = View.GONE
                        binding.formulaView1.visibility = View.GONE
                    }
                }
            } else {
                // This branch still reads formulaItems[0], so a formula must have at least one
                // item or bind throws IndexOutOfBoundsException.
                binding.formulaView.visibility = View.VISIBLE
                binding.formulaView1.visibility = View.GONE
                binding.tipsView.visibility = View.GONE
                binding.formulasDetailsView.visibility = View.GONE
                binding.formulaView.setBackgroundResource(formula.formulaItems[0].imageResource)
                val detailsBinding2 = FormulasDetails2LayoutBinding.inflate(LayoutInflater.from(binding.rootView.context), binding.formulasDetailsView, false)
                // The detail view repeats the preview image, since a single-item formula has no
                // other image to show.
                detailsBinding2.formulasItemView.setBackgroundResource(formula.formulaItems[0].imageResource)
                binding.formulasDetailsView.removeAllViews()
                binding.formulasDetailsView.addView(detailsBinding2.root)
                // Unlike the two-image branch, formulaView1 stays GONE in both states and only
                // formulaView is toggled.
                binding.formulaGroup.setOnClickListener {
                    if (isExpand) {
                        isExpand = false
                        binding.expandView.setBackgroundResource(R.drawable.item_reduce_icon)
                        binding.formulaView.visibility = View.VISIBLE
                        binding.formulasDetailsView.visibility = View.GONE
                        binding.tipsView.visibility = View.GONE
                    } else {
                        isExpand = true
                        binding.expandView.setBackgroundResource(R.drawable.item_expand_icon)
                        binding.formulaView.visibility = View.GONE
                        binding.tipsView.visibility = View.VISIBLE
                        binding.formulasDetailsView.visibility = View.VISIBLE
                    }
                }
            }
        }

    }
}
