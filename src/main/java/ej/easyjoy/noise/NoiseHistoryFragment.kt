/*
 * Lists the records returned by the database's getAllClocks in reverse order and lets the user
 * delete one with a long press. The adapter is built in onViewCreated and refilled in onResume, so
 * onResume relies on onViewCreated having run first. A deletion goes through a confirm dialog,
 * which removes the record from both the database and the in-memory list before redrawing.
 */
package ej.easyjoy.noise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ej.easyjoy.user.TipsDialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentNoiseHistoryBinding

class NoiseHistoryFragment : Fragment() {

    /**
     * Set in onCreateView; every later database call dereferences it with !!.
     */
    private var mDatabase: Database? = null

    /**
     * The records in display order, shared by onResume and deleteClock.
     */
    private var mData = ArrayList<HistoryModel>()

    private var mAdapter: ModelAdapter? = null

    lateinit var binding: FragmentNoiseHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabase = Database.getInstance(activity)
        binding = FragmentNoiseHistoryBinding.inflate(LayoutInflater.from(activity), container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt from the database on each resume; reversing puts the last record returned by
        // getAllClocks at the top.
        mData.clear()
        mData.addAll(mDatabase!!.getAllClocks())
        mData.reverse()
        mAdapter!!.setData(mData)
        mAdapter!!.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = binding
        mAdapter = ModelAdapter(activity)
        mAdapter!!.setOnItemLongClickListener(object : ModelAdapter.OnItemLongCLickListener {
            override fun onItemLongCLick(cm: HistoryModel?) {
                deleteClock(cm!!)
            }
        })
        layout.listView.adapter = mAdapter
    }

    /**
     * Cancel only closes the dialog. Confirm deletes cm from the database, drops it from mData and
     * redraws the list.
     */
    private fun deleteClock(cm: HistoryModel) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setTitle("删除")
        tipsDialogFragment.setMessage("是否删除记录")
        tipsDialogFragment.setOnCancelClickListener("取消", object : TipsDialogFragment.OnCancelClickListener {
            override fun onClick() {
                tipsDialogFragment.dismiss()
            }
        })
        tipsDialogFragment.setOnConfirmClickListener("确定", object : TipsDialogFragment.OnConfirmClickListener {
            override fun onClick() {
                mDatabase!!.deleteClcok(cm)
                mData.remove(cm)
                mAdapter!!.setData(mData)
                mAdapter!!.notifyDataSetChanged()
                tipsDialogFragment.dismiss()
            }
        })
        tipsDialogFragment.show(childFragmentManager, "delete")
    }
}
