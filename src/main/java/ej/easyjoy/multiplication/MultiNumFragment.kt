/*
 * Shows one multiplication chart: a narrow vertical list of nine row labels beside a nine-column
 * grid of 81 cells, both filled from MultiManager. The type string chooses between digits and
 * Chinese numerals. It is set through setType before the fragment is added and read back from the
 * arguments in onCreate. The lists are built and filled in onViewCreated, after the layout has
 * been inflated.
 */
package ej.easyjoy.multiplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentMultiNumBinding

class MultiNumFragment : Fragment() {
    lateinit var binding: FragmentMultiNumBinding
    private var type: String? = null

    private fun initRecyclerView() {
        val multiManager = MultiManager.getInstance()
        val maxWidth = ViewUtils.getMaxWidth(requireContext())
        // requireView throws until onCreateView has returned a view, which is why this method runs
        // from onViewCreated.
        val layoutParams = requireView().findViewById<RecyclerView>(R.id.recycler_num_view).layoutParams
        // Makes the label column a little narrower than a ninth of the width; for example, 1080 px
        // gives (1080 / 9.8).toInt() = 110 px.
        layoutParams.width = (maxWidth / 9.8).toInt()
        requireView().findViewById<RecyclerView>(R.id.recycler_num_view).layoutParams = layoutParams
        val multiNumAdapter = MultiNumAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler_num_view).adapter = multiNumAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_num_view).layoutManager = LinearLayoutManager(requireContext())
        val multiplicationAdapter = MultiplicationAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = multiplicationAdapter
        // Nine spans put each block of nine cells from MultiManager on its own grid row, beside
        // the matching one of the nine labels.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(requireContext(), 9)
        // Any type other than TYPE_NUM, including null, takes the Chinese-numeral branch.
        if (type == MultiManager.TYPE_NUM) {
            multiNumAdapter.submitData(multiManager.getMuliNums())
            multiplicationAdapter.setType(MultiManager.TYPE_NUM)
            multiplicationAdapter.setData(multiManager.getMultis())
        } else {
            multiNumAdapter.submitData(multiManager.getMuliCnNums())
            multiplicationAdapter.setType(MultiManager.TYPE_CN)
            multiplicationAdapter.setData(multiManager.getMultiCns())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the system re-creates comes back with no type set, but with its arguments.
        type = arguments?.getString("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMultiNumBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    /**
     * Must be called before the fragment is added; the type is kept in its arguments.
     */
    fun setType(type: String) {
        this.type = type
        arguments = Bundle().apply { putString("type", type) }
    }
}
