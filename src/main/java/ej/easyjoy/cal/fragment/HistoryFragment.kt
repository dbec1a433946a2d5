/*
 * Hosts a HistoryView and relays list refresh, deletion and theme updates to it. The list is
 * filled once when the view is created, and the theme is applied again on every resume. The public
 * methods can then be called at any time to refresh or clear the list.
 */
package ej.easyjoy.cal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ej.easyjoy.cal.activity.HistoryView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentHistoryBinding

class HistoryFragment: Fragment() {

    private var delView: View? = null

    lateinit var binding: FragmentHistoryBinding

    /**
     * Like the other relays, this skips the call when no view carries the id, but throws through
     * requireView if the fragment's view is gone.
     */
    fun deleteHistory() {
        if (requireView().findViewById<View>(R.id.history_view) != null) {
            requireView().findViewById<HistoryView>(R.id.history_view).deleteHistory()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHistoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (requireView().findViewById<View>(R.id.history_view) != null) {
            requireView().findViewById<HistoryView>(R.id.history_view).updateTheme()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the history list once for each created view.
        binding.historyView.updateHistoryView()
    }

    fun updateHistory() {
        if (requireView().findViewById<View>(R.id.history_view) != null) {
            requireView().findViewById<HistoryView>(R.id.history_view).updateHistoryView()
        }
    }
}
