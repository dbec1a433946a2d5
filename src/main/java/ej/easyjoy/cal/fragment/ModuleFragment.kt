/*
 * Shows the app's modules in a four-column grid with a search box that filters them by their
 * localized label. onViewCreated loads the modules, builds the adapter with the stored dark flag
 * and wires the scroll, focus, clear and text listeners, so setDark must be called before the view
 * is created. The click listener is read at each tap, so it can be set at any time; a tap hides
 * the keyboard and passes the module out. toIntentModule fills a module's intent with extras for
 * its screen and starts it from the host activity.
 */
package ej.easyjoy.cal.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import ej.easyjoy.cal.adapter.ModuleAdapter
import ej.easyjoy.cal.constant.MainModuleManager
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.cal.model.Module
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentModuleBinding

class ModuleFragment : Fragment() {

    private var moduleAdapter: ModuleAdapter? = null
    private var allModules: List<Module>? = null
    lateinit var binding: FragmentModuleBinding
    private var onModuleItemClickListener: OnModuleItemClickListener? = null
    /**
     * Read only when the adapter is built in onViewCreated; later theme changes go through
     * notifyThemeByDark.
     */
    private var isDark = false
    /**
     * Scroll position from the previous scroll event, used to ignore moves of 5 pixels or less.
     */
    private var lastScrollY = 0

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(view: View) {
        // Closes the soft keyboard for the window that holds the given view.
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Keeps modules whose label string, looked up from the module's resource id, contains the
     * query as a case-sensitive substring. It returns an empty list, never null, when no modules
     * are loaded or none match.
     */
    private fun search(searchString: String): MutableList<Module>? {
        val modules: MutableList<Module> = ArrayList()
        val list = allModules
        if (list != null && !list.isEmpty()) {
            for (module in list) {
                val content = resources.getString(module.text)
                if (content.contains(searchString)) {
                    modules.add(module)
                }
            }
        }
        return modules
    }

    /**
     * Clearing the text triggers the text watcher, which restores the full list. The cursor is
     * hidden here because losing focus does not hide it.
     */
    fun clearSearchText() {
        binding.searchTextView.setText("")
        binding.searchTextView.clearFocus()
        binding.searchTextView.setCursorVisible(false)
    }

    fun getSearchText(): String {
        return binding.searchTextView.text.toString()
    }

    /**
     * Passes the flag to the existing adapter and redraws every item. It does nothing before
     * onViewCreated has built the adapter, and it leaves the stored isDark flag unchanged.
     */
    fun notifyThemeByDark(isDark: Boolean) {
        val adapter1 = moduleAdapter
        if (adapter1 != null) {
            adapter1.setDark(isDark)
            adapter1.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentModuleBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded again for each created view; it must be non-null because setModules below uses
        // !!.
        allModules = MainModuleManager.getInstance().getModulesForPager(requireContext())
        // Keeps the search bar visible while a query is present. Otherwise scrolling down hides it
        // and scrolling up shows it, but only when the step since the previous event exceeds 5
        // pixels. Example: with lastScrollY 100 and oldScrollY 100, scrollY 108 hides the bar,
        // while scrollY 103 leaves it as it is. lastScrollY is updated on every event either way.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!TextUtils.isEmpty(binding.searchTextView.text)) {
                binding.searchView.visibility = View.VISIBLE
            } else if (scrollY > oldScrollY) {
                if (Math.abs(scrollY - this@ModuleFragment.lastScrollY) > 5) {
                    binding.searchView.visibility = View.GONE
                }
            } else {
                if (Math.abs(scrollY - this@ModuleFragment.lastScrollY) > 5) {
                    binding.searchView.visibility = View.VISIBLE
                }
            }
            this@ModuleFragment.lastScrollY = scrollY
        }
        // The listener set further below replaces this one, so this one has no effect once
        // onViewCreated completes.
        binding.searchTextView.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                binding.searchTextView.setCursorVisible(hasFocus)
            }
        moduleAdapter = ModuleAdapter()
        moduleAdapter!!.setDark(isDark)
        // Hides the cursor and keyboard on every tap, even when no outside listener is registered.
        moduleAdapter!!.setOnItemClickListener(object : ModuleAdapter.OnItemOnclickListener {
            override fun itemClick(module: Module) {
                binding.searchTextView.setCursorVisible(false)
                hideKeyboard(binding.searchTextView)
                if (onModuleItemClickListener == null) {
                    return
                }
                onModuleItemClickListener!!.onItemClick(module)
            }
        })
        moduleAdapter!!.setModules(allModules!!)
        binding.recyclerView.setLayoutManager(GridLayoutManager(requireActivity(), 4))
        binding.recyclerView.setAdapter(moduleAdapter)
        // Setting empty text fires the watcher, which shows every module again.
        binding.searchClearButton.setOnClickListener(View.OnClickListener { binding.searchTextView.setText("") })
        // Only turns the cursor on when focus is gained; losing focus leaves the cursor as it is.
        binding.searchTextView.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        binding.searchTextView.setCursorVisible(true)
                    }
                }
            }
        binding.searchTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Filters on each change. An empty query restores every module unless none were
            // loaded. Any other query shows the search result, which may be empty. Exceptions
            // thrown here are caught and ignored.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (moduleAdapter == null) {
                    return
                }
                try {
                    if (TextUtils.isEmpty(s)) {
                        if (allModules == null || allModules!!.isEmpty()) {
                            return
                        }
                        moduleAdapter!!.setModules(allModules!!)
                    } else {
                        val modules = search(s.toString())
                        moduleAdapter!!.setModules(modules!!)
                    }
                } catch (e: Exception) {
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun setDark(isDark: Boolean) {
        this.isDark = isDark
    }

    fun setOnModuleItemClickListener(onModuleItemClickListener: OnModuleItemClickListener) {
        this.onModuleItemClickListener = onModuleItemClickListener
    }

    /**
     * Dispatches on the module's label resource id to add extras, then starts item.intent from the
     * host activity with request code 4, so the result goes to that activity rather than to this
     * fragment. item.intent must be non-null in every branch, including the default one.
     */
    fun toIntentModule(item: Module) {
        when (item.text) {
            // Each converter entry passes a config file fetched by Tools.getConfigFile under its
            // own key, the label as title, and its own convert_model number. Later entries repeat
            // this pattern with only the key, label and number changed.
            R.string.item_ccdwhs -> {
                item.intent!!.putExtra("config", Tools.getConfigFile(activity, "cc_config"))
                item.intent!!.putExtra("title", resources.getString(R.string.item_ccdwhs))
                item.intent!!.putExtra("convert_model", 8)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            R.string.item_cdhs -> {
                item.intent!!.putExtra("config", Tools.getConfigFile(activity, "cd_config"))
                item.intent!!.putExtra("title", resources.getString(R.string.item_cdhs))
                item.intent!!.putExtra("convert_model", 0)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            // Only a type extra of 1 is added here.
            R.string.item_cfkj -> {
                item.intent!!.putExtra("type", 1)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            R.string.item_dlhs -> {
                item.intent!!.putExtra("config", Tools.getConfigFile(activity, "dl_config"))
                item.intent!!.putExtra("title", resources.getString(R.string.item_dlhs))
                item.intent!!.putExtra("convert_model", 1)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            // The calculator entries differ only in cal_index: 0 for item_jsq, 1 for item_kx_jsq
            // and 2 here.
            R.string.item_fraction_jsq -> {
                item.intent!!.putExtra("cal_index", 2)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            R.string.item_jsq -> {
                item.intent!!.putExtra("cal_index", 0)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            // Unlike the other converter entries, this one passes no config extra.
            R.string.item_jzzh -> {
                item.intent!!.putExtra("title", resources.getString(R.string.item_jzzh))
                item.intent!!.putExtra("convert_model", 11)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            R.string.item_kx_jsq -> {
                item.intent!!.putExtra("cal_index", 1)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            R.string.item_mjhs -> {
                item.intent!!.putExtra("config", Tools.getConfigFile(activity, "mj_config"))
                item.intent!!.putExtra("title", resources.getString(R.string.item_mjhs))
                item.intent!!.putExtra("convert_model", 6)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            R.string.item_nlhs -> {
                item.intent!!.putExtra("config", Tools.getConfigFile(activity, "nl_config"))
                item.intent!!.putExtra("title", resources.getString(R.string.item_nlhs))
                item.intent!!.putExtra("convert_model", 2)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            R.string.item_sdhs -> {
                item.intent!!.putExtra("config", Tools.getConfigFile(activity, "sd_config"))
                item.intent!!.putExtra("title", resources.getString(R.string.item_sdhs))
                item.intent!!.putExtra("convert_model", 3)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            R.string.item_tjhs -> {
                item.intent!!.putExtra("config", Tools.getConfigFile(activity, "tj_config"))
                item.intent!!.putExtra("title", resources.getString(R.string.item_tjhs))
                item.intent!!.putExtra("convert_model", 7)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            R.string.item_wdhs -> {
                item.intent!!.putExtra("config", Tools.getConfigFile(activity, "wd_config"))
                item.intent!!.putExtra("title", resources.getString(R.string.item_wdhs))
                item.intent!!.putExtra("convert_model", 9)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            R.string.item_yqhs -> {
                item.intent!!.putExtra("config", Tools.getConfigFile(activity, "yq_config"))
                item.intent!!.putExtra("title", resources.getString(R.string.item_yqhs))
                item.intent!!.putExtra("convert_model", 4)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            R.string.item_zlhs -> {
                item.intent!!.putExtra("config", Tools.getConfigFile(activity, "zl_config"))
                item.intent!!.putExtra("title", resources.getString(R.string.item_zlhs))
                item.intent!!.putExtra("convert_model", 5)
                requireActivity().startActivityForResult(item.intent!!, 4)
            }
            else -> requireActivity().startActivityForResult(item.intent!!, 4)
        }
    }

    /**
     * Implemented by the host to receive the tapped module; the fragment does not launch it on a
     * tap.
     */
    interface OnModuleItemClickListener {
        fun onItemClick(module: Module)
    }
}
