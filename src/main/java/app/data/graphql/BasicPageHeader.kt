/*
 * Holds the data of a page header fragment: its id, visibility, image, overlay alignment, optional
 * position and texts, buttons and audiences. Instances compare by value over all ten properties,
 * and hashCode folds in the same ten properties in the same order, so equal headers always hash
 * alike.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageHeaderOverlayAlignment
import cc.frontrow.creator.data.type.PageHeaderVisibility
import com.apollographql.apollo3.api.Fragment

class BasicPageHeader(
    val id: String,
    val visibility: PageHeaderVisibility,
    val image: String?,
    val overlayAlignment: PageHeaderOverlayAlignment,
    val position: Int?,
    val title: String?,
    val description: String?,
    val label: String?,
    val buttons: List<PageHeaderButton>?,
    val audiences: List<Any?>?,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicPageHeader) return false

        if (id != other.id) return false
        if (visibility != other.visibility) return false
        if (image != other.image) return false
        if (overlayAlignment != other.overlayAlignment) return false
        if (position != other.position) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (label != other.label) return false
        // buttons and audiences use List equality, element by element and in order, so the same
        // buttons in another order make the headers unequal. audiences holds Any? elements, so its
        // result depends on those elements' own equals.
        if (buttons != other.buttons) return false
        if (audiences != other.audiences) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + visibility.hashCode()
        // Nullable properties contribute 0 when null. The running value is multiplied by 31 before
        // each property is added, so the order of the properties changes the result.
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + overlayAlignment.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (buttons?.hashCode() ?: 0)
        result = 31 * result + (audiences?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BasicPageHeader(id=$id, visibility=$visibility, image=$image, overlayAlignment=$overlayAlignment, position=$position, title=$title, description=$description, label=$label, buttons=$buttons, audiences=$audiences)"
    }
}
