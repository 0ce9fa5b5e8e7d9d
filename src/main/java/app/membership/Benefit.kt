/*
 * A membership benefit with a hand-written Parcelable. writeToParcel writes the title, the
 * description and the icon's enum name as three strings, and CREATOR reads them back in that same
 * order.
 */
package app.membership

import android.os.Parcel
import android.os.Parcelable
import cc.frontrow.creator.ui.settings.purchases.entities.UiBenefitsIcon

/**
 * One benefit line of a membership card.
 */
public data class Benefit(
    val title: String,
    val description: String,
    val icon: UiBenefitsIcon,
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Benefit> = object : Parcelable.Creator<Benefit> {
            // The read order must match writeToParcel. valueOf throws for a name that is not in
            // UiBenefitsIcon, and !! throws if a string is null.
            override fun createFromParcel(parcel: Parcel): Benefit =
                Benefit(parcel.readString()!!, parcel.readString()!!, UiBenefitsIcon.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<Benefit?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override public fun describeContents(): Int = 0

    override public fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(icon.name)
    }
}
