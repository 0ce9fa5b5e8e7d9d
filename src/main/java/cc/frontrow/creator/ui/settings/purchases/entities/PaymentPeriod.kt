package cc.frontrow.creator.ui.settings.purchases.entities

/**
 * rawValue repeats each constant's name, so it stays the same string even if a constant is
 * renamed.
 */
enum class PaymentPeriod(val rawValue: String) {
    MONTHLY("MONTHLY"),
    YEARLY("YEARLY");

    companion object
}
