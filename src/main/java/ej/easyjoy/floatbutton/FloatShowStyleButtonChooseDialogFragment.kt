/*
 * Shows a full-height bottom sheet where the user picks a floating-button model from three
 * five-column grids or a clear button, and hands each pick to one outside listener. onCreateView
 * inflates the binding. onStart stretches the sheet to the whole screen. onViewCreated wires the
 * adapters, loads the three lists on a background dispatcher, then swaps the wait view for the
 * lists on the main thread. The companion keeps one shared instance, and onDestroy drops it so the
 * next request builds a fresh fragment.
 */
package ej.easyjoy.floatbutton

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ej.easyjoy.permission.XiaomiPermissionUtilities
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentFloatShowStyleButtonChooseDialogBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class FloatShowStyleButtonChooseDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentFloatShowStyleButtonChooseDialogBinding
    /**
     * Every click path calls this with a safe call, so while it is null all picks, including the
     * clear button, are dropped silently.
     */
    private var onItemClickListener: OnItemClickListener? = null
    private var hasData: List<FloatButtonModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the root itself; binding is
        // lateinit and must be set here before onViewCreated and the loader coroutine touch it.
        binding = FragmentFloatShowStyleButtonChooseDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dia = dialog
        // The dialog exists by the time onStart runs for a dialog fragment, which is why the
        // non-null assertions are taken here.
        val window = dia!!.window
        val windowManager = requireActivity().windowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val screenHeight = outMetrics.heightPixels
        // design_bottom_sheet is the container the Material bottom sheet dialog wraps the content
        // in; its background is made transparent so the layout's own background shows.
        val bottomSheet = window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet.setBackgroundResource(R.color.transparent)
        val params = bottomSheet.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = params
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // With a MATCH_PARENT height and a peek height equal to the screen height, the collapsed
        // state already shows the whole sheet. For example, on a 2400 px tall screen the peek is
        // 2400 px, so the sheet opens fully with no drag.
        behavior.peekHeight = screenHeight
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cleanButton.setOnClickListener {
            // Clearing is sent as the model returned by getNoneFloatButton through the same
            // listener, so the caller handles it like any other pick.
            onItemClickListener?.onItemClick(FloatButtonUtils.getNoneFloatButton())
        }

        val systemAdapter = FloatShowStyleButtonAdapter()
        binding.systemRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 5)
        binding.systemRecyclerView.adapter = systemAdapter
        // All three adapters forward to the same outer listener, so the caller cannot tell which
        // grid a model came from.
        systemAdapter.setOnItemClickListener(object : FloatShowStyleButtonAdapter.OnItemClickListener {
            override fun onItemClick(floatButtonModel: FloatButtonModel) {
                onItemClickListener?.onItemClick(floatButtonModel)
            }
        })

        // 常用软件
        val commonAdapter = FloatShowStyleButtonAdapter()
        binding.commonRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 5)
        binding.commonRecyclerView.adapter = commonAdapter
        commonAdapter.setOnItemClickListener(object : FloatShowStyleButtonAdapter.OnItemClickListener {
            override fun onItemClick(floatButtonModel: FloatButtonModel) {
                onItemClickListener?.onItemClick(floatButtonModel)
            }
        })

        val userAdapter = FloatShowStyleButtonAdapter()
        binding.userRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 5)
        binding.userRecyclerView.adapter = userAdapter
        userAdapter.setOnItemClickListener(object : FloatShowStyleButtonAdapter.OnItemClickListener {
            override fun onItemClick(floatButtonModel: FloatButtonModel) {
                onItemClickListener?.onItemClick(floatButtonModel)
            }
        })

        // The wait view stays up and the grids stay hidden until the background load hands its
        // lists back on the main thread.
        binding.waitView.visibility = View.VISIBLE
        binding.floatModelGroup.visibility = View.GONE
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO){
            val systemPackages: MutableList<FloatButtonModel> = ArrayList()
            val commonPackages: MutableList<FloatButtonModel> = ArrayList()
            val userPackages: MutableList<FloatButtonModel> = ArrayList()
            // The custom buttons are read outside the try block, so they reach the common list
            // even when a later package query throws.
            FloatButtonUtils.getCustomFloatButtons(requireContext()).forEach {
                commonPackages.add(it)
            }
            try {
                //系统默认
                FloatButtonUtils.getSystemFloatButtons().forEach {
                    systemPackages.add(it)
                }
                //已安装的软件
                val installUserPackages = PackageUtils.getInstallApps(requireContext(), true)
                var hasWeather = false
                for (mode in installUserPackages) {
                    // 15: weather button type
                    if (mode.type == FloatButtonUtils.WEATHER) {
                        hasWeather = true
                    }
                }
                // A weather entry is added only when the installed list has none of the WEATHER
                // type, so it never appears twice; the brand check runs first, and the MIUI branch
                // runs only when that check fails.
                if (!hasWeather && (Build.BRAND.lowercase() == "realme" || Build.BRAND.lowercase() == "oppo")) {
                    installUserPackages.add(
                        FloatButtonModel(
                            15,
                            R.drawable.float_button_weather,
                            R.drawable.float_button_weather_icon_dark,
                            false,
                            "天气",
                            "com.coloros.weather2"
                        )
                    )
                }else if(!hasWeather && (XiaomiPermissionUtilities.isMIUI())){
                    installUserPackages.add(
                        FloatButtonModel(
                            15,
                            R.drawable.float_button_weather,
                            R.drawable.float_button_weather_icon_dark,
                            false,
                            "天气",
                            "com.miui.weather2"
                        )
                    )
                }
                // Installed entries are appended after the defaults, so the system grid lists the
                // defaults first.
                for(floatModel in installUserPackages){
                    systemPackages.add(floatModel)
                }
                // The same query with false fills the user grid, separate from the true call above
                // that feeds the system grid.
                val userApps = PackageUtils.getInstallApps(requireContext(), false)
                userPackages.addAll(userApps)
            }catch (e: Exception){}
            // View visibility and adapter lists may only change on the main thread, hence the
            // switch back here.
            withContext(Dispatchers.Main){
                binding.waitView.visibility = View.GONE
                binding.floatModelGroup.visibility = View.VISIBLE
                systemAdapter.submitList(systemPackages)

                userAdapter.submitList(userPackages)

                commonAdapter.submitList(commonPackages)
            }
        }
    }

    /**
     * Stores the list in hasData.
     */
    fun setHasData(hasData: List<FloatButtonModel>){
        this.hasData = hasData
    }

    /**
     * Replaces any earlier listener. On the shared instance, it stays until that fragment is
     * destroyed.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older, already replaced fragment from clearing the reference
        // to a newer instance when it is destroyed.
        if (floatShowStyleButtonChooseDialogFragment === this) {
            floatShowStyleButtonChooseDialogFragment = null
        }
    }

    interface OnItemClickListener {
        fun onItemClick(floatButtonModel: FloatButtonModel)
    }

    companion object {
        /**
         * Holds the shared instance returned by instance. It is null before the first request and
         * again after that fragment's onDestroy.
         */
        private var floatShowStyleButtonChooseDialogFragment: FloatShowStyleButtonChooseDialogFragment? = null

        /**
         * Returns one shared fragment, built once under a class lock; a listener set on it stays
         * in place until the fragment is destroyed, after which a new one is built.
         */
        val instance: FloatShowStyleButtonChooseDialogFragment
            get() {
                // The outer check skips the lock once an instance exists. The inner check, inside
                // the lock, keeps two threads that both saw null from building two fragments.
                if (floatShowStyleButtonChooseDialogFragment == null) {
                    synchronized(FloatShowStyleButtonChooseDialogFragment::class.java) {
                        if (floatShowStyleButtonChooseDialogFragment == null) {
                            floatShowStyleButtonChooseDialogFragment =
                                FloatShowStyleButtonChooseDialogFragment()
                        }
                    }
                }
                return floatShowStyleButtonChooseDialogFragment!!
            }
    }

}
