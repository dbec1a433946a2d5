/*
 * Carries user profile fields such as names, birthday, sex, blood type, region codes, address and
 * head image, and every field is nullable.
 */
package ej.easyjoy.vo

data class UserInfoRequest(
        var nickname: String?,
        var name: String?,
        var birthday: String?,
        var sex: Int?,
        var bloodType: String?,
        var provinceCode: String?,
        var cityCode: String?,
        var countyCode: String?,
        var address: String?,
        var headImg: String?
)
