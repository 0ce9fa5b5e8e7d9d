package auth

/**
 * A new user's sign-in with a provider, handed on to finish the sign-up; [isBindWithPhone] asks
 * for a phone number to be bound to the account.
 */
data class AuthRequestEvent(
    val authCode: String,
    val providerId: String,
    val isBindWithPhone: Boolean,
)
