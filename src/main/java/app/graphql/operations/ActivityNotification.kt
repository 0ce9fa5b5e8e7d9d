/*
 * Holds one activity notification as an immutable value whose equality, hash and text form cover
 * all eleven constructor fields. Two instances are equal only when every field matches, isRead
 * included, so a read copy and an unread copy of the same notification are distinct keys in sets
 * and maps.
 */
package app.graphql.operations

import cc.frontrow.creator.data.type.ActivityType

class ActivityNotification(
    val id: String,
    val activityType: List<ActivityType>,
    val triggeredBy: TriggeredBy?,
    val title: String,
    val subtitle: String,
    val message: String,
    val avatars: List<Avatar>,
    val image: Image,
    val url: Url,
    val receivedAt: Any,
    val isRead: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActivityNotification) {
            return false
        }
        // Fields are compared in declaration order and the check stops at the first mismatch.
        // receivedAt is typed Any, so its check relies on that object's own equals.
        return this.id == other.id && this.activityType == other.activityType && this.triggeredBy == other.triggeredBy &&
            this.title == other.title && this.subtitle == other.subtitle && this.message == other.message &&
            this.avatars == other.avatars && this.image == other.image && this.url == other.url &&
            this.receivedAt == other.receivedAt && this.isRead == other.isRead
    }

    override fun hashCode(): Int {
        // Folds each field's hash in the same order equals compares them, multiplying by 31
        // between fields. A null triggeredBy contributes 0.
        var result = this.id.hashCode() * 31
        result = (this.activityType.hashCode() + result) * 31
        result = (result + this.triggeredBy.hashCode()) * 31
        result = (result + this.title.hashCode()) * 31
        result = (result + this.subtitle.hashCode()) * 31
        result = (result + this.message.hashCode()) * 31
        result = (this.avatars.hashCode() + result) * 31
        result = (result + this.image.hashCode()) * 31
        result = (result + this.url.hashCode()) * 31
        result = (result + this.receivedAt.hashCode()) * 31
        return this.isRead.hashCode() + result
    }

    override fun toString(): String {
        return "Node(id=" + this.id + ", activityType=" + this.activityType + ", triggeredBy=" + this.triggeredBy + ", title=" + this.title +
            ", subtitle=" + this.subtitle + ", message=" + this.message + ", avatars=" + this.avatars + ", image=" + this.image +
            ", url=" + this.url + ", receivedAt=" + this.receivedAt + ", isRead=" + this.isRead + ")"
    }
}
