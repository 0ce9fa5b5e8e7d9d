package app.graphql.types

import com.apollographql.apollo3.api.V

// All fields other than channelID and value are always the absent value V.a.
class CreateTagInput(
    val channelID: String, 
    val value: String, 
) {
    /**
     * Only channelID and value are compared, since every other field is the same absent value in
     * every instance.
     */
    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateTagInput) return false
        run {
            if (this.channelID != other.channelID) return false
            if (this.value != other.value) return false
        }
        return true
    }

    public override fun hashCode(): Int {
        val absent = V.a
        // Seeding with the absent hash stands in for language, the field printed before channelID.
        var result = absent.hashCode()
        result = 31 * result + channelID.hashCode()
        // This slot stands for createdAt, which toString places between channelID and value.
        result = 31 * result + absent.hashCode()
        result = 31 * result + value.hashCode()
        // videoID through localFileID
        repeat(10) { result = 31 * result + absent.hashCode() }
        return result
    }

    /**
     * trimMargin strips the leading margin so the result is one line.
     */
    public override fun toString(): String = """
    |CreateTagInput(language=${V.a}, channelID=${channelID}, createdAt=${V.a}, value=${value}, videoID=${V.a}, localVideoID=${V.a}, podcastID=${V.a}, localPodcastID=${V.a}, livestreamID=${V.a}, localLivestreamID=${V.a}, productID=${V.a}, localProductID=${V.a}, fileID=${V.a}, localFileID=${V.a})""".trimMargin()
}
