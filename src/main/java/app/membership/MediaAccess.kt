/*
 * A video title and whether the user may watch it, written to a Parcel as a string and then an
 * int.
 */
package app.membership

import android.os.Parcel
import android.os.Parcelable

public data class MediaAccess(
    val videoTitle: String,
    val hasAccess: Boolean,
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MediaAccess> = object : Parcelable.Creator<MediaAccess> {
            // Any nonzero int reads back as true, though writeToParcel only writes 1 or 0.
            override fun createFromParcel(parcel: Parcel): MediaAccess = MediaAccess(parcel.readString()!!, parcel.readInt() != 0)
            override fun newArray(size: Int): Array<MediaAccess?> = arrayOfNulls(size)
        }
    }

    override public fun describeContents(): Int = 0

    override public fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoTitle)
        dest.writeInt(if (hasAccess) 1 else 0)
    }
}
