/*
 * A paid membership the user holds, with its price, billing period, cancel state and renewal date,
 * that can travel through a Parcel. The parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must keep the exact same field order and markers. A nullable object
 * gets a 0 or 1 flag first, a list gets its size first, and the period is stored as its enum name.
 * The superclass receives the benefits and level, and always a null change-plan info label.
 */
package app.membership

import android.os.Parcel
import android.os.Parcelable
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod

public data class ActivePlan(
    override val name: String,
    override val id: String,
    override val level: Int,
    override val mediaAccess: MediaAccess? = null,
    override val benefits: List<Benefit>,
    override val changePlanButtonLabel: String = "",
    val price: String,
    val selectedPlanPeriod: PaymentPeriod?,
    val isCancelled: Boolean,
    val planDescriptionDifferentProcessor: String? = null,
    val renewalDate: String? = null,
) : Membership(
    changePlanInfoLabel = null,
    benefits = benefits,
    level = level,
) {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActivePlan> = object : Parcelable.Creator<ActivePlan> {
            // Reads mirror writeToParcel step by step. Name, id, change-plan button label and
            // price must be non-null, or the !! throws. For a plan with no media access and two
            // benefits, the reads go name, id, level, 0, size 2, the two benefits, then the
            // remaining fields.
            override fun createFromParcel(parcel: Parcel): ActivePlan = ActivePlan(
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                if (parcel.readInt() == 0) null else MediaAccess.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { Benefit.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!, parcel.readString()!!,
                if (parcel.readInt() == 0) null else PaymentPeriod.valueOf(parcel.readString()!!),
                parcel.readInt() != 0, parcel.readString(), parcel.readString(),
            )
            override fun newArray(size: Int): Array<ActivePlan?> = arrayOfNulls(size)
        }
    }

    override public fun describeContents(): Int = 0

    override public fun toString(): String =
        "CurrentMembership(name=$name, id=$id, level=$level, mediaAccess=$mediaAccess, benefits=$benefits, " +
            "changePlanButtonLabel=$changePlanButtonLabel, price=$price, selectedPlanPeriod=$selectedPlanPeriod, " +
            "isCancelled=$isCancelled, planDescriptionDifferentProcessor=$planDescriptionDifferentProcessor, " +
            "renewalDate=$renewalDate)"

    /**
     * A new field must be added at the same position here and in createFromParcel, or every later
     * read is shifted.
     */
    override public fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
        dest.writeInt(level)
        if (mediaAccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mediaAccess.writeToParcel(dest, flags)
        }
        dest.writeInt(benefits.size)
        for (benefit in benefits) {
            benefit.writeToParcel(dest, flags)
        }
        dest.writeString(changePlanButtonLabel)
        dest.writeString(price)
        if (selectedPlanPeriod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by its enum name, so PaymentPeriod.valueOf must find that exact name when the
            // parcel is read back.
            dest.writeString(selectedPlanPeriod.name)
        }
        dest.writeInt(if (isCancelled) 1 else 0)
        dest.writeString(planDescriptionDifferentProcessor)
        dest.writeString(renewalDate)
    }
}
