/*
 * Identifies an in-app product by its id as a DeepLink.
 */
package app.deeplink

public data class InAppProductDeeplink(
    val productId: String,
) : DeepLink
