package cc.frontrow.creator.ui.common.iam

/** Event sent through the action callback when the message is closed without a button. */
object MessageDismissed : IamUtils()
