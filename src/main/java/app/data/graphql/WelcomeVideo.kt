/*
 * Holds a welcome video's id with an optional URL and thumbnail. equals compares all three. The
 * hash starts from the URL, uses 0 for a null URL or thumbnail, and folds in the id last with
 * multiplier 31.
 */
package app.data.graphql

class WelcomeVideo(
    val url: kotlin.String?,
    val thumbnail: kotlin.String?,
    val id: kotlin.String,
) {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is WelcomeVideo) return false
    if (url != other.url) return false
    if (thumbnail != other.thumbnail) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = url?.hashCode() ?: 0
    result = 31 * result + (thumbnail?.hashCode() ?: 0)
    result = 31 * result + id.hashCode()
    return result
  }

  override fun toString(): kotlin.String = "WelcomeVideo(url=$url, thumbnail=$thumbnail, id=$id)"
}
