/*
 * A list of the mirror's five on/off switches. Each row shows its name and a green or gray mark
 * from the focus array, and a tap reports the row's position and name resource to the menu
 * listener, which decides what changes. The owner sets the marks through setListItemFocus, or from
 * stored settings through checkAllState.
 */
package ej.easyjoy.easymirror.menu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.easymirror.R
import ej.easyjoy.easymirror.common.Utils
import ej.easyjoy.easymirror.databinding.MenuFunListItemBinding
import ej.easyjoy.easymirror.databinding.MenuMirrorLeftBinding
import ej.easyjoy.easymirror.frame.FrameInterface

/** The mirror's switches: face check, age check, shake to open, frame and watermark, each showing whether it is on. */
class LeftMenuView(context: Context, attrs: AttributeSet?) : BaseMenuView(context, attrs) {

    /**
     * The row order is fixed, because checkAllState and setListItemFocus address the switches by
     * these positions.
     */
    private val names = intArrayOf(
        R.string.face_check_state, R.string.face_age_check_state, R.string.shake_setting,
        R.string.frame_switch, R.string.water_mark_state
    )
    /**
     * There is one flag per row, and all are false until checkAllState or setListItemFocus sets
     * them.
     */
    private val focus = BooleanArray(names.size)
    val binding = MenuMirrorLeftBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.leftMenuExit.setImageResource(R.drawable.close_label)
        binding.leftMenuExit.setOnClickListener { listener?.exit() }
        binding.funList.layoutManager = LinearLayoutManager(context)
        binding.funList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = MenuFunListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Rows are recycled, so the binding is taken again from the held view and every
                // field is set anew.
                val item = MenuFunListItemBinding.bind(holder.itemView)
                item.funName.setText(names[position])
                item.funItemImage.setBackgroundColor(if (focus[position]) Color.GREEN else Color.GRAY)
                // The listener gets the row's string resource id as the item id.
                item.funItemLayout.setOnClickListener { listener?.clickItem(position, names[position]) }
            }

            override fun getItemCount() = names.size
        }
    }

    fun isListItemFocus(pos: Int) = focus[pos]

    fun setListItemFocus(pos: Int, isFocus: Boolean) {
        focus[pos] = isFocus
        // Rebinding just this row makes its mark follow the new flag.
        binding.funList.adapter?.notifyItemChanged(pos)
    }

    /** Shows each switch as stored. */
    fun checkAllState(frameInterface: FrameInterface?) {
        setListItemFocus(0, Utils.isFaceCheckOpenON(context))
        setListItemFocus(1, Utils.isFaceAgeCheckOpenON(context))
        setListItemFocus(2, Utils.isShakeOpenON(context))
        // The frame switch comes from the current frame, not from preferences.
        setListItemFocus(3, frameInterface != null && frameInterface.curFrameId != FrameInterface.NONE)
        setListItemFocus(4, Utils.isWaterMarkOpenON(context))
    }

    fun closeView() {
        // Returns the list to its top so that it opens there next time.
        binding.funList.scrollToPosition(0)
    }
}
