/*
 * Unchecked exception with no arguments, so its message and cause are always null.
 */
package cc.frontrow.creator.data.model.exception

class WrongCredentialsException : RuntimeException()
