/*
 * Unchecked exception with only an optional message, null when omitted, and no cause.
 */
package cc.frontrow.creator.data.model.exception

class UnexpectedResponseException(message: String? = null) : RuntimeException(message)
