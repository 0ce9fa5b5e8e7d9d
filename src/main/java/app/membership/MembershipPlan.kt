package app.membership

import kotlinx.parcelize.Parcelize

/**
 * A plan of the channel that the user can pick; [googlePlayPlanId] is the Google Play product bought for it.
 */
@Parcelize
public data class MembershipPlan(
    override val name: String,
    override val id: String,
    override val benefits: List<Benefit>,
    override val level: Int,
    override val mediaAccess: MediaAccess?,
    override val changePlanButtonLabel: String,
    override val changePlanInfoLabel: String?,
    val price: String,
    val googlePlayPlanId: String,
) : Membership(changePlanInfoLabel, benefits, level)
