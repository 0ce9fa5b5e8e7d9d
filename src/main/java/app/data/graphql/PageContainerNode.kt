/*
 * Holds one page container node as its type name plus three optional fragment views, for
 * singleton, static and dynamic containers. Callers read whichever views are set. equals compares
 * the type name and all three views, and hashCode treats each view as nullable.
 */
package app.data.graphql

class PageContainerNode(
    val typename: kotlin.String,
    val onSingletonPageContainer: OnSingletonPageContainer?,
    val onStaticPageContainer: OnStaticPageContainer?,
    val onDynamicPageContainer: OnDynamicPageContainer?,
) {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is PageContainerNode) return false
    if (typename != other.typename) return false
    if (onSingletonPageContainer != other.onSingletonPageContainer) return false
    if (onStaticPageContainer != other.onStaticPageContainer) return false
    if (onDynamicPageContainer != other.onDynamicPageContainer) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = typename.hashCode()
    // A null view adds 0 at its step. For example, with only the static view set, the hash is
    // ((31*t + 0)*31 + s)*31 + 0, where t and s are the type name and static view hashes.
    result = 31 * result + (onSingletonPageContainer?.hashCode() ?: 0)
    result = 31 * result + (onStaticPageContainer?.hashCode() ?: 0)
    result = 31 * result + (onDynamicPageContainer?.hashCode() ?: 0)
    return result
  }

  override fun toString(): kotlin.String =
      "Node(__typename=$typename, onSingletonPageContainer=$onSingletonPageContainer, onStaticPageContainer=$onStaticPageContainer, onDynamicPageContainer=$onDynamicPageContainer)"
}
