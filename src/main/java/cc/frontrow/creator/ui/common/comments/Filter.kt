/*
 * Three comment filter choices: newest, flagged and popular.
 */
package cc.frontrow.creator.ui.common.comments

enum class Filter {
    NEWEST,
    FLAGGED,
    POPULAR
}
