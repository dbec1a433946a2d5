/*
 * A list of six frame pictures to choose from. Each row shows one picture, and a tap passes the
 * row's position and the picture's resource id to the menu listener. openView refreshes the rows,
 * and closeView returns the list to its top.
 */
package ej.easyjoy.easymirror.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.easymirror.R
import ej.easyjoy.easymirror.databinding.MenuFrameListItemBinding
import ej.easyjoy.easymirror.databinding.MenuMirrorRightBinding

/** The frames to choose from; position 0 is frame 1. */
class RightMenuView(context: Context, attrs: AttributeSet?) : BaseMenuView(context, attrs) {

    /**
     * This is the order of the rows; the listener's id is the entry at the tapped position.
     */
    private val frames = intArrayOf(
        R.mipmap.frame_1, R.mipmap.frame_2, R.mipmap.frame_3,
        R.mipmap.frame_4, R.mipmap.frame_5, R.mipmap.frame_6
    )
    val binding = MenuMirrorRightBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.rightMenuExit.setImageResource(R.drawable.close_label)
        binding.rightMenuExit.setOnClickListener { listener?.exit() }
        binding.frameList.layoutManager = LinearLayoutManager(context)
        binding.frameList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = MenuFrameListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = MenuFrameListItemBinding.bind(holder.itemView)
                // Rows are recycled, so the picture and the click target are reset on every bind.
                item.frameItemImage.setImageResource(frames[position])
                item.frameItemLayout.setOnClickListener { listener?.clickItem(position, frames[position]) }
            }

            override fun getItemCount() = frames.size
        }
    }

    fun openView() {
        // Rebinds every row when the menu is shown.
        binding.frameList.adapter?.notifyDataSetChanged()
    }

    fun closeView() {
        binding.frameList.scrollToPosition(0)
    }
}
