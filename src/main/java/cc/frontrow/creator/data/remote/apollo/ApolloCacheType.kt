/*
 * Ties each kind of Apollo cache entry, a page or page containers, to its type name string.
 */
package cc.frontrow.creator.data.remote.apollo

enum class ApolloCacheType(val typeName: String) {
    PAGE("page"),
    PAGE_CONTAINERS("pageContainers")
}
