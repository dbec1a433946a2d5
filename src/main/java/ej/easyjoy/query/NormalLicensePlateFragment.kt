/*
 * Loads the normal plate prefix rows once per fragment instance and shows them through
 * NormalLicensePlateAdapter. The first view creation reads the asset on Dispatchers.IO, stores the
 * rows in normalLicensePlates and submits them on the main thread; later view creations resubmit
 * the stored rows. search() filters the same stored list and submits the matches. A tapped row
 * opens LicensePlateDetailsFragment on the child fragment manager.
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
import ej.easyjoy.wxpay.cn.databinding.FragmentNormalLicensePlateBinding
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the normal plate prefixes parsed from an asset file, filters them through search() and
 * opens a row's details in LicensePlateDetailsFragment.
 */
class NormalLicensePlateFragment : Fragment() {
    lateinit var binding: FragmentNormalLicensePlateBinding
    private var normalLicensePlateAdapter: NormalLicensePlateAdapter? = null
    /**
     * Belongs to the fragment, not its view, so it survives view re-creation; it is emptied in
     * onDestroy.
     */
    private var normalLicensePlates: MutableList<NormalLicensePlate>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set only here, and every later use dereferences it with !!, so it exists before
        // onViewCreated runs.
        if (normalLicensePlates == null) {
            normalLicensePlates = arrayListOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNormalLicensePlateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        normalLicensePlates!!.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        normalLicensePlateAdapter = NormalLicensePlateAdapter()
        normalLicensePlateAdapter!!.setOnItemClickListener(object : NormalLicensePlateAdapter.OnItemClickListener {
            override fun onItemClick(normalLicensePlate: NormalLicensePlate) {
                val licensePlateDetailsFragment = LicensePlateDetailsFragment()
                licensePlateDetailsFragment.setLicensePlate(normalLicensePlate)
                // Shown on childFragmentManager so the details belong to this fragment, with an
                // empty tag.
                licensePlateDetailsFragment.show(childFragmentManager, "")
            }
        })
        binding.recyclerView.adapter = normalLicensePlateAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // An empty list means the asset has not been read yet, or it yielded no usable line, in
        // which case it is read again.
        if (normalLicensePlates!!.isEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val list = getNormalLicensePlates()
                normalLicensePlates!!.addAll(list)
                withContext(Dispatchers.Main) {
                    // The adapter gets the rows on the main thread, only after all of them have
                    // been added.
                    normalLicensePlateAdapter!!.submitData(normalLicensePlates!!)
                }
            }
        } else {
            normalLicensePlateAdapter!!.submitData(normalLicensePlates!!)
        }
    }

    fun search(searchText: String) {
        // Does nothing until the view and the adapter exist, so a search made before this page is
        // created is not applied.
        if (view?.findViewById<RecyclerView>(R.id.recycler_view) != null && normalLicensePlateAdapter != null) {
            // Empty text restores the full list.
            if (TextUtils.isEmpty(searchText)) {
                normalLicensePlateAdapter!!.submitData(normalLicensePlates!!)
            } else {
                val list = arrayListOf<NormalLicensePlate>()
                normalLicensePlates!!.forEach {
                    // Matches the plate prefix ("粤B"), the province or the area ("深圳").
                    if (it.code.contains(searchText) || it.province.contains(searchText) || it.area.contains(searchText)) {
                        // Matching is a case-sensitive substring test, and a row is added once
                        // even when several fields match.
                        list.add(it)
                    }
                }
                normalLicensePlateAdapter!!.submitData(list)
            }
        }
    }

    /**
     * Each line is province\abbreviation\code\area, optionally followed by \note and \tips.
     */
    fun getNormalLicensePlates(): MutableList<NormalLicensePlate> {
        val licensePlates = mutableListOf<NormalLicensePlate>()
        try {
            val inputStream =
                resources.assets.open(Tools.getConfigFile(requireContext(), "normal_license_plate"))
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var lineStr: String?
            while (bufferedReader.readLine().also { lineStr = it } != null) {
                // split takes the backslash literally, not as a regex, so "a\b\c\d" gives four
                // fields.
                val detail = lineStr!!.split("\\")
                // Lines with fewer than four fields are skipped, and a missing fifth or sixth
                // field becomes an empty string.
                if (detail.size >= 4) {
                    licensePlates.add(NormalLicensePlate(detail[0], detail[1], detail[2], detail[3],
                        detail.getOrElse(4) { "" }, detail.getOrElse(5) { "" }))
                }
            }
            bufferedReader.close()
        } catch (e: IOException) {
            // A read error keeps the rows parsed before it and returns them.
            e.printStackTrace()
        }
        return licensePlates
    }
}
