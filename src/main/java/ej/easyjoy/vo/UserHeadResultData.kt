/*
 * File name and url carried inside UserHeadResponse, and either one may be null.
 */
package ej.easyjoy.vo

import com.google.gson.annotations.SerializedName

data class UserHeadResultData(
        @SerializedName("fileName")
        var fileName: String?,
        @SerializedName("url")
        var url: String?
)
