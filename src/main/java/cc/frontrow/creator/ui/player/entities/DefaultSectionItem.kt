/*
 * A base class that fixes each item's place in the section when it is built; subclasses pass one
 * of the Type values.
 */
package cc.frontrow.creator.ui.player.entities

/**
 * An item of the details screen's default section; its type says which part of the section it is.
 */
abstract class DefaultSectionItem(val type: Type) {
    enum class Type {
        TITLE,
        DESCRIPTION,
        PRODUCT,
        MENU,
        ADVERTISEMENT,
        PRIMARY_EXTENSION,
        SECONDARY_EXTENSION
    }
}
