/*
 * Holds an icon id, a text id, an Intent and a VIP-start flag.
 */
package ej.easyjoy.cal.model

import android.content.Intent

data class Module(
    var icon: Int,
    var text: Int,
    var intent: Intent,
    var isVipStart: Boolean
)
