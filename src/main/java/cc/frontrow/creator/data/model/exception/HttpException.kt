package cc.frontrow.creator.data.model.exception

/**
 * The server answered with a failing HTTP status.
 */
class HttpException(val statusCode: Int, message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
