package app.bridge.response

/**
 * The "response" of an EmojiPickerResponse: the chosen emoji, or that the picker was cancelled.
 */
sealed class Response
