/*
 * Wraps one CalView from its inflated binding and passes the host's calls on to it: switching its
 * inner page, reading and writing a result string, and updating the dark theme. Each relay looks
 * the view up by id and does nothing when no view carries that id. requireView still throws if the
 * fragment has no view yet.
 */
package ej.easyjoy.cal.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ej.easyjoy.cal.view.CalView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentCalBinding

class CalFragment: Fragment() {

    lateinit var binding: FragmentCalBinding

    fun changeFragment(index: Int) {
        if (requireView().findViewById<View>(R.id.cal_view) != null) {
            requireView().findViewById<CalView>(R.id.cal_view).changeFragment(index)
        }
    }

    /**
     * Returns an empty string when no view with that id is found.
     */
    fun getBzFragmentResult(): String {
        if (requireView().findViewById<View>(R.id.cal_view) != null) {
            return requireView().findViewById<CalView>(R.id.cal_view).getBzFragmentResult()
        }
        return ""
    }

    fun setBzFragmentResult(result: String) {
        if (requireView().findViewById<View>(R.id.cal_view) != null) {
            requireView().findViewById<CalView>(R.id.cal_view).setBzFragmentResult(result)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCalBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selects page 0 about 50 ms after the view is created, through a Handler bound to the
        // current thread's looper.
        Handler().postDelayed({
            binding.calView.changeFragment(0)
        }, 50)
    }

    fun updateThemeByDark() {
        if (requireView().findViewById<View>(R.id.cal_view) != null) {
            requireView().findViewById<CalView>(R.id.cal_view).updateThemeByDark()
        }
    }

    /**
     * The no-argument overload leaves the choice of page to CalView itself.
     */
    fun changeFragment() {
        if (requireView().findViewById<View>(R.id.cal_view) != null) {
            requireView().findViewById<CalView>(R.id.cal_view).changeFragment()
        }
    }
}
