package cc.frontrow.creator.ui.settings.membership_purchases.entities

/** Payment interval */
enum class PaymentPeriod(val rawValue: String) {
    /** interval of payment is a month */
    MONTHLY("MONTHLY"),

    /** interval of payment is a year */
    YEARLY("YEARLY");

    /**
     * Empty companion lets extension functions be declared on PaymentPeriod itself.
     */
    public companion object
}
