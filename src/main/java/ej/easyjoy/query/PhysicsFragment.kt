/*
 * Shows the physics formulas from the FormulaManager singleton in a vertical list, building a new
 * FormulaAdapter each time the view is created.
 */
package ej.easyjoy.query

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ej.easyjoy.wxpay.cn.databinding.FragmentPhysicsBinding

/**
 * The physics page of FormulaActivity: lists FormulaManager's physics formulas, as MathFragment
 * and ChemistryFragment list theirs.
 */
class PhysicsFragment : Fragment() {

    lateinit var binding: FragmentPhysicsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhysicsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val formulaAdapter = FormulaAdapter()
        binding.recyclerView.adapter = formulaAdapter
        // Fetched and submitted on the main thread on every view creation; the fragment keeps no
        // rows between views.
        formulaAdapter.submitData(FormulaManager.getInstance().getPhysicsFormulas())
    }
}
