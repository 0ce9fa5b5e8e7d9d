package shorts

/**
 * A page container that takes shorts: the title of its page, its id, and its own title, which tells
 * the creator where the short will appear.
 */
data class ShortsContainer(
    val containerTitle: String,
    val containerID: String,
    val containerExplanation: String,
)
