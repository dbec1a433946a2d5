/*
 * Supplies an ad listener whose close callback does nothing when an ad closes.
 */
package ej.easyjoy.cal.activity

import ej.easyfone.adcommon.AdListener

class ActivityResultAdListener : AdListener() {
    override fun adClose() {
    }
}
