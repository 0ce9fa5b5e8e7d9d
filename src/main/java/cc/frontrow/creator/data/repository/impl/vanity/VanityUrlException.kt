package cc.frontrow.creator.data.repository.impl.vanity

/**
 * Why a vanity URL of the channel cannot be opened.
 */
sealed class VanityUrlException : Exception() {
    /** The URL is no vanity URL of the channel. */
    class InvalidUrl : VanityUrlException()

    /** The publication is inactive or deleted. */
    class Hidden : VanityUrlException()

    /** The content behind the URL has expired. */
    class Expired : VanityUrlException()

    /** The content behind the URL is deleted or not published. */
    class Deleted : VanityUrlException()
}
