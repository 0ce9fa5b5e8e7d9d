/*
 * Models a tag-creation input in which only channelID and value carry data. Equality compares just
 * those two strings. hashCode and toString also include Optional.Absent for twelve further
 * positions: language before channelID, createdAt between channelID and value, and ten more after
 * value. Those extra terms are the same for every instance, so they never separate two inputs.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


// All fields other than channelID and value are always the absent value Optional.Absent.
class CreateTagInput(
    val channelID: String, 
    val value: String, 
) {
    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateTagInput) return false
        run {
            // Two instances are equal exactly when channelID and value match, which agrees with
            // hashCode because its other terms are constant.
            if (this.channelID != other.channelID) return false
            if (this.value != other.value) return false
        }
        return true
    }

    public override fun hashCode(): Int {
        val absent = Optional.Absent
        // The seed of Absent's hash stands in for language, keeping the order used by toString.
        var result = absent.hashCode()
        result = 31 * result + channelID.hashCode()
        result = 31 * result + absent.hashCode()
        result = 31 * result + value.hashCode()
        // videoID through localFileID
        repeat(10) { result = 31 * result + absent.hashCode() }
        return result
    }

    public override fun toString(): String = """
    |CreateTagInput(language=${Optional.Absent}, channelID=${channelID}, createdAt=${Optional.Absent}, value=${value}, videoID=${Optional.Absent}, localVideoID=${Optional.Absent}, podcastID=${Optional.Absent}, localPodcastID=${Optional.Absent}, livestreamID=${Optional.Absent}, localLivestreamID=${Optional.Absent}, productID=${Optional.Absent}, localProductID=${Optional.Absent}, fileID=${Optional.Absent}, localFileID=${Optional.Absent})""".trimMargin()
}
