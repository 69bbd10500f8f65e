/*
 * Passes a ticket's ids, author details and instruction text between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order, two ints then
 * four strings, because a parcel is read back by position.
 */
package br.com.solnevik.app.ui.ticket

import android.os.Parcel
import android.os.Parcelable

class InfoTicketParcelable(
    val remoteTicketId: Int,
    val resourcePlaceIdToLinkWork: Int,
    val authorName: String,
    val authorPhone: String,
    val authorEmail: String,
    val instructionToWorkResponsible: String
) : Parcelable {

    // Missing strings in the parcel fall back to empty values
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(remoteTicketId)
        parcel.writeInt(resourcePlaceIdToLinkWork)
        parcel.writeString(authorName)
        parcel.writeString(authorPhone)
        parcel.writeString(authorEmail)
        parcel.writeString(instructionToWorkResponsible)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * A companion named CREATOR is exposed as the static field Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<InfoTicketParcelable> {
        override fun createFromParcel(parcel: Parcel): InfoTicketParcelable = InfoTicketParcelable(parcel)

        override fun newArray(size: Int): Array<InfoTicketParcelable?> = arrayOfNulls(size)
    }
}
