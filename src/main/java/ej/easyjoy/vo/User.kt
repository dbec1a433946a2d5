/*
 * Describes one user account record that is carried both as JSON through Gson and as a row of the
 * Room table users, so one object can be parsed from a server response and also stored locally.
 * Each constructor property has two names: the JSON key from SerializedName and the column from
 * ColumnInfo. The two names agree everywhere except the primary key, which is read from
 * userIdentify into column user_id, and the county code, which is stored as areaCode. Because it
 * is a data class, equality, hashing and copy cover every property, token and password included.
 */
package ej.easyjoy.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Rows are identified by userId, not by the integer id field, which is an ordinary column here.
 * The token property has no SerializedName, so under Gson's default naming policy its JSON key is
 * its field name. Its Expose mark matters only when the Gson instance is built to exclude fields
 * without Expose. In that case token would be the only property Gson reads or writes.
 */
@Entity(tableName = "users")
data class User(
        @PrimaryKey
        @SerializedName("userIdentify")
        @ColumnInfo(name = "user_id")
        var userId: String,

        @SerializedName("account")
        @ColumnInfo(name = "account")
        var account: String,

        @Expose
        @ColumnInfo(name = "token")
        var token: String,

        @SerializedName("searchValue")
        @ColumnInfo(name = "searchValue")
        var searchValue: String?,

        @SerializedName("createBy")
        @ColumnInfo(name = "createBy")
        var createBy: String?,

        @SerializedName("createTime")
        @ColumnInfo(name = "createTime")
        var createTime: String,

        @SerializedName("updateBy")
        @ColumnInfo(name = "updateBy")
        var updateBy: String?,

        @SerializedName("updateTime")
        @ColumnInfo(name = "updateTime")
        var updateTime: String?,

        @SerializedName("remark")
        @ColumnInfo(name = "remark")
        var remark: String?,

        @SerializedName("id")
        @ColumnInfo(name = "id")
        var id: Int,

        @SerializedName("accountCheck")
        @ColumnInfo(name = "accountCheck")
        var accountCheck: Int,

        @SerializedName("email")
        @ColumnInfo(name = "email")
        var email: String,

        @SerializedName("emailCheck")
        @ColumnInfo(name = "emailCheck")
        var emailCheck: Int,

        @SerializedName("nickname")
        @ColumnInfo(name = "nickname")
        var nickname: String?,

        @SerializedName("password")
        @ColumnInfo(name = "password")
        var password: String,
        @SerializedName("mobile")
        @ColumnInfo(name = "mobile")
        var mobile: String?,
        @SerializedName("name")
        @ColumnInfo(name = "name")
        var name: String?,
        @SerializedName("sex")
        @ColumnInfo(name = "sex")
        var sex: Int?,
        @SerializedName("birthday")
        @ColumnInfo(name = "birthday")
        var birthday: String?,
        @SerializedName("country")
        @ColumnInfo(name = "country")
        var country: String?,
        @SerializedName("provinceCode")
        @ColumnInfo(name = "provinceCode")
        var provinceCode: String?,
        @SerializedName("cityCode")
        @ColumnInfo(name = "cityCode")
        var cityCode: String?,
        // The server sends this as "countyCode"; it is stored locally as "areaCode".
        @SerializedName("countyCode")
        @ColumnInfo(name = "areaCode")
        var areaCode: String?,
        @SerializedName("address")
        @ColumnInfo(name = "address")
        var address: String?,
        @SerializedName("imsi")
        @ColumnInfo(name = "imsi")
        var imsi: String?,
        @SerializedName("msisdn")
        @ColumnInfo(name = "msisdn")
        var msisdn: String?,
        @SerializedName("operator")
        @ColumnInfo(name = "operator")
        var operator: String?,
        @SerializedName("firstRegisterApp")
        @ColumnInfo(name = "firstRegisterApp")
        var firstRegisterApp: String?,
        @SerializedName("isBlacklist")
        @ColumnInfo(name = "isBlacklist")
        var isBlacklist: String?,

        @SerializedName("registerTime")
        @ColumnInfo(name = "registerTime")
        var registerTime: String?,

        @SerializedName("bloodType")
        @ColumnInfo(name = "bloodType")
        var bloodType: String?,

        @SerializedName("headImg")
        @ColumnInfo(name = "headImg")
        var headImg: String?)
