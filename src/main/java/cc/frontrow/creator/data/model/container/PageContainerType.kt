/*
 * Three page container kinds; the code that consumes them decides how each is handled.
 */
package cc.frontrow.creator.data.model.container

enum class PageContainerType {
    STATIC,
    DYNAMIC,
    SINGLETON
}
