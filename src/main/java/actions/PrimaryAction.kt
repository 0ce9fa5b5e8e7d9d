package actions

/**
 * The primary button's action of a message (its main call to action).
 */
object PrimaryAction
