/*
 * Base of the memberships the plans lists show. Because it is Parcelable, each subclass must be
 * parcelable too, as MembershipPlan is through @Parcelize.
 */
package app.membership

import android.os.Parcelable

/**
 * A membership shown in the plans lists: the free tier, the user's active plan or a plan to buy.
 */
public abstract class Membership(
    public open val changePlanInfoLabel: String?,
    public open val benefits: List<Benefit>,
    public open val level: Int,
) : Parcelable {
    public abstract val name: String
    public abstract val id: String
    public abstract val mediaAccess: MediaAccess?
    public abstract val changePlanButtonLabel: String
}
