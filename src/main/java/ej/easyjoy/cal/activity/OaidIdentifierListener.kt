/*
 * Receives device identifiers from an IdSupplier and stores each valid one in two places. It
 * writes each one to the device info held by GlobalInfoManager and to DataShare under user_oaid,
 * user_vaid or user_aaid.
 */
package ej.easyjoy.cal.activity

import android.text.TextUtils
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.user.utils.StringUtils

class OaidIdentifierListener(private val activity: MainActivity): IIdentifierListener {
    override fun onSupport(supplier: IdSupplier?) {
        // A null supplier, or one that reports no support, leaves all stored ids unchanged.
        if (null == supplier) {
            return
        }
        if(supplier.isSupported) {
            val oaid = supplier.oaid
            val vaid = supplier.vaid
            val aaid = supplier.aaid
            // Each id is checked on its own, so an empty or invalid one is skipped without
            // blocking the others. Empty strings are rejected before StringUtils.isValidateId sees
            // them.
            if (!TextUtils.isEmpty(oaid) && StringUtils.isValidateId(oaid)) {
                GlobalInfoManager.getInstance().getDeviceInfo(activity).oaid = oaid
                DataShare.putValue("user_oaid", oaid)
            }
            if (!TextUtils.isEmpty(vaid) && StringUtils.isValidateId(vaid)) {
                GlobalInfoManager.getInstance().getDeviceInfo(activity).vaid = vaid
                DataShare.putValue("user_vaid", vaid)
            }
            if (!TextUtils.isEmpty(aaid) && StringUtils.isValidateId(aaid)) {
                GlobalInfoManager.getInstance().getDeviceInfo(activity).aaid = aaid
                DataShare.putValue("user_aaid", aaid)
            }
        }
    }
}
