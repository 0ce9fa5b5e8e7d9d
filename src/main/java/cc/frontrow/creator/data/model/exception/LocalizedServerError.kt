/*
 * Unchecked exception whose message is required and cannot be null.
 */
package cc.frontrow.creator.data.model.exception

class LocalizedServerError(message: String) : RuntimeException(message)
