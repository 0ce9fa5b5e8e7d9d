/*
 * Nests a four-value Type enum in which NONE stands for no section; the outer class holds no
 * state.
 */
package cc.frontrow.creator.ui.content_details.common

class ExpandableSection {
    enum class Type {
        COMMENTS,
        MERCH,
        DESCRIPTION,
        NONE,
    }
}
