/*
 * A fragment that shows booking types in a five-column grid, marks one as chosen and reports taps
 * to an optional listener. The host must call setKinds and setChooseKind before the view is
 * created, because onViewCreated runs initIconView, which reads both fields with !!. A tap first
 * notifies the listener and then moves the adapter's mark. notifyChangeView pushes a later
 * setChooseKind value into an adapter that already exists.
 */
package ej.easyjoy.booking.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.booking.utils.BookingTypeUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentKindsBinding

class KindsFragment : Fragment() {

    /**
     * Set by the host through setKinds before the view exists; if that call is missing,
     * initIconView throws when the view is created.
     */
    private var kinds: List<BookingTypeUtils.Type>? = null
    /**
     * A tap in the grid updates only the adapter, so this keeps its old value until setChooseKind
     * is called again, and notifyChangeView re-applies whatever is stored here.
     */
    private var chooseKind: BookingTypeUtils.Type? = null

    lateinit var binding: FragmentKindsBinding
    private var bookingTypeAdapter: BookingTypeAdapter? = null
    private var onKindChooseListener: OnKindChooseListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKindsBinding.inflate(layoutInflater)

        return binding.root
    }

    private fun initIconView() {
        // With five columns, a list of 16 types fills rows of 5, 5, 5 and 1, and a list of 10
        // fills two full rows.
        val gridLayoutManager = GridLayoutManager(requireContext(), 5)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.type_recycle_view)
        recyclerView.layoutManager = gridLayoutManager
        bookingTypeAdapter = BookingTypeAdapter(kinds!!)
        bookingTypeAdapter!!.setChooseKind(chooseKind!!)
        bookingTypeAdapter!!.setOnItemClickListener(object : BookingTypeAdapter.ItemClickListener {
            // The outside listener hears the choice before the adapter is told;
            // notifyDataSetChanged then rebinds every cell so each can reflect the new chosen
            // kind.
            override fun onItemClick(kind: BookingTypeUtils.Type) {
                onKindChooseListener?.onKindChoose(kind)
                Log.e("333333", "kind  ==" + kind);
                bookingTypeAdapter!!.setChooseKind(kind)
                bookingTypeAdapter!!.notifyDataSetChanged()

            }

        })
        val recyclerView1 = requireView().findViewById<RecyclerView>(R.id.type_recycle_view)
        recyclerView1.adapter = bookingTypeAdapter
    }

    fun notifyChangeView(){
        // Before onViewCreated the adapter is null and this does nothing; the stored kind then
        // takes effect when initIconView runs.
        if(bookingTypeAdapter != null){
            bookingTypeAdapter!!.setChooseKind(chooseKind!!)
            bookingTypeAdapter!!.notifyDataSetChanged()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initIconView()
    }

    fun setChooseKind(kind: BookingTypeUtils.Type) {
        chooseKind = kind
    }

    fun setKinds(kinds: List<BookingTypeUtils.Type>) {
        this.kinds = kinds
    }

    fun setOnKindChooseListener(onKindChooseListener: OnKindChooseListener) {
        this.onKindChooseListener = onKindChooseListener
    }

    fun interface OnKindChooseListener{
        fun onKindChoose(kind: BookingTypeUtils.Type)
    }
}
