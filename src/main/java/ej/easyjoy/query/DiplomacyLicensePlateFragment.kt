/*
 * Loads diplomatic licence plate entries from a text asset, keeps them in a list held by the
 * fragment, and shows them in a RecyclerView through DiplomacyLicensePlateAdapter. onCreate
 * creates the list and onViewCreated fills it once on an IO coroutine, then hands it to the
 * adapter on the main thread. search() then filters that same list by plate code. onDestroy
 * empties it, so the next instance reads the file again.
 */
package ej.easyjoy.query

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentDiplomacyLicensePlateBinding
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiplomacyLicensePlateFragment : Fragment() {
    lateinit var binding: FragmentDiplomacyLicensePlateBinding
    private var diplomacyLicensePlateAdapter: DiplomacyLicensePlateAdapter? = null
    private var diplomacyLicensePlates: MutableList<DiplomacyLicensePlate>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is created only when null, so it outlives view recreation and a view rebuilt
        // from the back stack can reuse entries already loaded.
        if (diplomacyLicensePlates == null) {
            diplomacyLicensePlates = arrayListOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiplomacyLicensePlateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the contents are dropped; the field stays non-null.
        diplomacyLicensePlates!!.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        diplomacyLicensePlateAdapter = DiplomacyLicensePlateAdapter()
        binding.recyclerView.adapter = diplomacyLicensePlateAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // An empty list is the only signal that loading is still needed, so an asset that yields
        // no entries is read again on every view creation.
        if (diplomacyLicensePlates!!.isEmpty()) {
            // lifecycleScope cancels this load when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                var list = getDiplomacyLicensePlates()
                diplomacyLicensePlates!!.addAll(list)
                // addAll copied the elements, so clearing the temporary list leaves the cached
                // entries intact.
                list.clear()
                // Adapter updates must run on the main thread.
                withContext(Dispatchers.Main) {
                    diplomacyLicensePlateAdapter!!.submitData(diplomacyLicensePlates!!)
                }
            }
        } else {
            diplomacyLicensePlateAdapter!!.submitData(diplomacyLicensePlates!!)
        }
    }

    fun search(searchText: String) {
        // Calls made before the view and adapter exist are ignored.
        if (view?.findViewById<RecyclerView>(R.id.recycler_view) != null && diplomacyLicensePlateAdapter != null) {
            if (TextUtils.isEmpty(searchText)) {
                diplomacyLicensePlateAdapter!!.submitData(diplomacyLicensePlates!!)
            } else {
                val list = arrayListOf<DiplomacyLicensePlate>()
                diplomacyLicensePlates!!.forEach {
                    // Case-sensitive substring match on code, so "12" matches any code containing
                    // those two characters in that order.
                    if (it.code.contains(searchText)) {
                        list.add(it)
                    }
                }
                diplomacyLicensePlateAdapter!!.submitData(list)
            }
        }
    }

    /**
     * Reads on the calling thread, and requireContext needs the fragment attached. On IOException
     * it returns whatever lines were parsed before the failure.
     */
    fun getDiplomacyLicensePlates(): MutableList<DiplomacyLicensePlate> {
        val licensePlates = mutableListOf<DiplomacyLicensePlate>()
        try {
            val inputStream =
                resources.assets.open(Tools.getConfigFile(requireContext(), "diplomacy_license_plate"))
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var lineStr: String?
            while (bufferedReader.readLine().also { lineStr = it } != null) {
                // The delimiter is a single backslash, so "ab\cd" gives the fields "ab" and "cd".
                // Lines with any other number of fields are skipped.
                val detail = lineStr!!.split("\\")
                if (detail.size == 2) {
                    licensePlates.add(DiplomacyLicensePlate(detail[0], detail[1]))
                }
            }
            bufferedReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return licensePlates
    }
}
