/*
 * Gson fills key and localizedName from the JSON fields Key and LocalizedName.
 */
package ej.easyjoy.vo

import com.google.gson.annotations.SerializedName

data class AccuLocation(
    @SerializedName("Key")
    var key: String?,
    @SerializedName("LocalizedName")
    var localizedName: String?
)
