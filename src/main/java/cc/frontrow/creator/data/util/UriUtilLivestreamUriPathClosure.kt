/*
 * Maps a livestream id to its relative uri path: id "42" becomes "livestream/42".
 */
package cc.frontrow.creator.data.util

internal object UriUtilLivestreamUriPathClosure : (String) -> String {
    override fun invoke(id: String): String =
        "livestream/$id"
}
