/*
 * Four fixed states a comment can be in, carrying no extra data.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.models

enum class CommentState {
    DEFAULT,
    PINNED,
    REPORTED,
    THREAD_ROOT,
}
