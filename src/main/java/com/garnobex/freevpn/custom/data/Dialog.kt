/*
 * Describes a dialog with fa and en variants of its title, description and button text. Gson fills
 * it from JSON, and it is also a Parcelable so it can be passed between Android components.
 */
package com.garnobex.freevpn.custom.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Dialog(
    @SerializedName("on")
    val show: Boolean,
    @SerializedName("title_fa")
    val titleFa: String,
    @SerializedName("title_en")
    val titleEn: String,
    @SerializedName("desc_fa")
    val descFa: String,
    @SerializedName("desc_en")
    val descEn: String,
    @SerializedName("btn_fa")
    val btnFa: String,
    @SerializedName("btn_en")
    val btnEn: String,
    val link: String?,
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("skip_btn")
    val skipButton: Boolean,
    val version: String
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and any nonzero int becomes
     * true. Only link and packageName may come back null; a null in any other string slot throws
     * at its !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    /**
     * Booleans are stored as 1 or 0. Any change to the field order here must be made in the Parcel
     * constructor too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeString(titleFa)
        parcel.writeString(titleEn)
        parcel.writeString(descFa)
        parcel.writeString(descEn)
        parcel.writeString(btnFa)
        parcel.writeString(btnEn)
        parcel.writeString(link)
        parcel.writeString(packageName)
        parcel.writeInt(if (skipButton) 1 else 0)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild Dialog objects. newArray
     * returns nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Dialog> {
        override fun createFromParcel(parcel: Parcel): Dialog {
            return Dialog(parcel)
        }

        override fun newArray(size: Int): Array<Dialog?> {
            return arrayOfNulls(size)
        }
    }
}
