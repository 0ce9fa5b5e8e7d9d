package app.async

/**
 * Awaitable that returns its fixed string at once, null included, without blocking.
 */
data class StringValueProvider(val value: String?): Awaitable{
    override fun await(): Any? {
        return value
    }

    override fun toString(): String {
        return "ValueProvider(value=" + value + ")"
    }
}
