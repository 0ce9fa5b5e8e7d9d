/*
 * Names four command kinds, each paired with its string form in rawValue.
 */
package cc.frontrow.creator.data.ably.entities

enum class AblyCommand(val rawValue: String) {
    MESSAGE("message"),
    MESSAGE_EDITED("messageEdited"),
    MESSAGE_DELETED("messageDeleted"),
    MESSAGE_UNFLAGGED("messageUnflagged"),
}
