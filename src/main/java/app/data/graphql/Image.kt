/*
 * Pairs an image's required id with a url that may be null.
 */
package app.data.graphql

data class Image(val url: String?, val id: String ) {
}
