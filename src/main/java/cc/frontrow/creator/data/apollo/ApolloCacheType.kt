/*
 * Pairs each cache type constant with the type name string it carries.
 */
package cc.frontrow.creator.data.apollo

enum class ApolloCacheType(val typeName: String) {
    PAGE("page"),
    PAGE_CONTAINERS("pageContainers"),
}
