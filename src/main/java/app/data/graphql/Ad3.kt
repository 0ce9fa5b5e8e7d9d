/*
 * Holds one ad's display and timing data as a value type, with hashCode and toString written by
 * hand over all nine properties.
 */
package app.data.graphql

data class Ad3(
        val buttonTitle: String?,
        val buttonURL: String?,
        val duration: Int,
        val insertAt: Int,
        val title: String?,
        val description: String?,
        val id: String,
        val icon: String?,
        val skippableAt: Int?
) {
    // hashCode and toString follow the field order, not the constructor order
    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 and adds the next property's hash, and a
        // null property adds 0; since all nine properties feed in, instances that the generated
        // equals finds equal still hash alike.
        var result = buttonTitle?.hashCode() ?: 0
        result = result * 31 + (buttonURL?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + id.hashCode()
        result = result * 31 + (skippableAt?.hashCode() ?: 0)
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + duration.hashCode()
        return result * 31 + insertAt.hashCode()
    }

    override fun toString(): String =
        "Ad(buttonTitle=$buttonTitle, buttonURL=$buttonURL, title=$title, description=$description, id=$id, " +
            "skippableAt=$skippableAt, icon=$icon, duration=$duration, insertAt=$insertAt)"
}
