/*
 * Forwards a clicked module to the activity's module fragment, which must already be set because
 * it is dereferenced with !!.
 */
package ej.easyjoy.cal.activity

import ej.easyjoy.cal.fragment.ModuleFragment
import ej.easyjoy.cal.model.Module

class ModuleItemClickListener(private val activity: MainActivity) : ModuleFragment.OnModuleItemClickListener {
    override fun onItemClick(module: Module) {
        activity.moduleFragment!!.toIntentModule(module)
    }
}
