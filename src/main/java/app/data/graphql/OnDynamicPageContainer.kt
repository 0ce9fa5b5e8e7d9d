/*
 * Wraps a dynamic page container fragment together with the type name it was read under. Two
 * wrappers are equal only when both parts match. The hash is 31 times the type name hash plus the
 * container hash.
 */
package app.data.graphql

class OnDynamicPageContainer(
    val typename: kotlin.String,
    val basicDynamicPageContainer: BasicDynamicPageContainer,
) {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is OnDynamicPageContainer) return false
    if (typename != other.typename) return false
    if (basicDynamicPageContainer != other.basicDynamicPageContainer) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = typename.hashCode()
    result = 31 * result + basicDynamicPageContainer.hashCode()
    return result
  }

  override fun toString(): kotlin.String =
      "OnDynamicPageContainer(__typename=$typename, basicDynamicPageContainer=$basicDynamicPageContainer)"
}
