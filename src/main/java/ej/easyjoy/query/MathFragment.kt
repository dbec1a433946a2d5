/*
 * Displays the math formula list. onCreateView inflates the view through FragmentMathBinding. Once
 * that view exists, onViewCreated gives it a vertical list layout and a FormulaAdapter filled from
 * the getMathFormulas list of the FormulaManager singleton.
 */
package ej.easyjoy.query

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ej.easyjoy.wxpay.cn.databinding.FragmentMathBinding

class MathFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before that throws, because lateinit has no default
     * value.
     */
    lateinit var binding: FragmentMathBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMathBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val formulaManager = FormulaManager.getInstance()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val itemAdapter = FormulaAdapter()
        binding.recyclerView.adapter = itemAdapter
        itemAdapter.submitData(formulaManager.getMathFormulas())
    }

}
