/*
 * Unchecked exception with an optional message and wrapped cause, both defaulting to null.
 */
package cc.frontrow.creator.data.model.exception

class NetworkException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
