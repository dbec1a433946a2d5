/*
 * Shows a vertical list of chemistry formulas. onCreateView inflates the layout binding, then
 * onViewCreated attaches a FormulaAdapter to its RecyclerView and fills it with the list returned
 * by FormulaManager.getChemistryFormulas().
 */
package ej.easyjoy.query

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.wxpay.cn.databinding.FragmentChemistryBinding

class ChemistryFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it can only be read from onViewCreated onward; reading it
     * earlier throws because the lateinit is uninitialized.
     */
    lateinit var binding: FragmentChemistryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChemistryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val formulaManager = FormulaManager.getInstance()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val formulaAdapter = FormulaAdapter()
        binding.recyclerView.adapter = formulaAdapter

        // Loaded each time the view is created, so a recreated view gets a fresh list.
        val arrayList = formulaManager.getChemistryFormulas()
        formulaAdapter.submitData(arrayList)
    }

}
