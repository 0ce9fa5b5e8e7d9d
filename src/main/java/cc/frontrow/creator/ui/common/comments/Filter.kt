package cc.frontrow.creator.ui.common.comments

/**
 * Sort or subset applied when listing comments.
 */
internal enum class Filter {
    NEWEST,
    FLAGGED,
    POPULAR
}
