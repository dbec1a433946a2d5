/*
 * Reply envelope holding one UserHeadResultData, with each JSON key pinned by SerializedName so
 * renaming a property keeps the Gson mapping.
 */
package ej.easyjoy.vo

import com.google.gson.annotations.SerializedName

data class UserHeadResponse(
        @SerializedName("success")
        var success: Boolean,
        @SerializedName("code")
        var code: Int,
        @SerializedName("message")
        var message: String,
        @SerializedName("deviceIdentify")
        var deviceIdentify: String,
        @SerializedName("result")
        var result: UserHeadResultData
)
