package cc.frontrow.creator.ui_components.models.comments

/**
 * A user mentioned in a comment; the model itself lives in the mention package.
 */
typealias UserMentionUiModel = mention.UserMentionUiModel
