package ej.easyjoy.query

import android.os.Parcel
import android.os.Parcelable

/**
 * One poem of the poetry list, in the order of fields 1 to 5 of an entry. Parcelable, since the
 * list screen hands poems to the details screen in an Intent.
 */
data class Poetry(
    var position: String?,
    var title: String?,
    var author: String?,
    var content: String?,
    var tips: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(position)
        parcel.writeString(title)
        parcel.writeString(author)
        parcel.writeString(content)
        parcel.writeString(tips)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Poetry> {
        override fun createFromParcel(parcel: Parcel): Poetry {
            return Poetry(parcel)
        }

        override fun newArray(size: Int): Array<Poetry?> {
            return arrayOfNulls(size)
        }
    }
}
