/*
 * Gson fills these nullable fields from the JSON keys access_token and expires_in.
 */
package ej.easyjoy.vo

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("access_token")
    var accessToken: String?,
    @SerializedName("expires_in")
    var expiresIn: Int?
)
