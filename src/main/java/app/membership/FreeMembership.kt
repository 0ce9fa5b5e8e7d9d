/*
 * The no-cost membership, parcelled field by field, with its level fixed at 0 in the superclass.
 * Its parcel order differs from ActivePlan: media access comes before the two labels, and the
 * benefits come last as a count followed by each item.
 */
package app.membership

import android.os.Parcel
import android.os.Parcelable

public data class FreeMembership(
    override val name: String,
    override val id: String,
    override val mediaAccess: MediaAccess?,
    override val changePlanButtonLabel: String,
    override val changePlanInfoLabel: String?,
    override val benefits: ArrayList<Benefit>,
) : Membership(
    changePlanInfoLabel = changePlanInfoLabel,
    benefits = benefits,
    level = 0,
) {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FreeMembership> = object : Parcelable.Creator<FreeMembership> {
            // The benefits list is rebuilt as an ArrayList to match the property type.
            // changePlanInfoLabel is the only string here that may read back as null.
            override fun createFromParcel(parcel: Parcel): FreeMembership = FreeMembership(
                parcel.readString()!!, parcel.readString()!!,
                if (parcel.readInt() == 0) null else MediaAccess.CREATOR.createFromParcel(parcel),
                parcel.readString()!!, parcel.readString(),
                ArrayList(List(parcel.readInt()) { Benefit.CREATOR.createFromParcel(parcel) }),
            )
            override fun newArray(size: Int): Array<FreeMembership?> = arrayOfNulls(size)
        }
    }

    override public fun describeContents(): Int = 0

    override public fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
        // A 0 marker alone stands for no media access. A 1 is followed by the media access
        // object's own fields.
        if (mediaAccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mediaAccess.writeToParcel(dest, flags)
        }
        dest.writeString(changePlanButtonLabel)
        dest.writeString(changePlanInfoLabel)
        dest.writeInt(benefits.size)
        for (benefit in benefits) {
            benefit.writeToParcel(dest, flags)
        }
    }
}
