package actions

/**
 * The secondary button's action of a message.
 */
object SecondaryAction
