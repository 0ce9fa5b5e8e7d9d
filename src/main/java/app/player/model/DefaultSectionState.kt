package app.player.model

import cc.frontrow.creator.ui.player.entities.DefaultSectionItem.Type

import recommendations.AgeVerificationState

/**
 * Player - Default section state
 *
 * Defines the state of the player "default" section.
 *
 * @property updateTime state update timestamp
 * @property internalItems player items (extensions)
 * @property recommendations recommendations state
 */
data class DefaultSectionState(

	val updateTime: Long,
	val internalItems: LinkedHashMap<Type, ExtensionItem2>,
	val recommendations: AgeVerificationState,

) {

	/**
	 * hasExtensions
	 *
	 * If has one of the extensions, either the
	 * "primary" or the "secondary" one.
	 */
	val hasExtensions =
		internalItems[Type.PRIMARY_EXTENSION] != null || internalItems[Type.SECONDARY_EXTENSION] != null

	/**
	 * Filtered items
	 *
	 * Non-null items; "primary" and "secondary" extension
	 * items are left out when an extension is present.
	 */
	val filteredItems = internalItems.values.asSequence()
		.filterNotNull()
		.filterNot { hasExtensions && (it.isPrimary || it.isSecondary) }
		.toList()

	/**
	 * isStandalone
	 *
	 * True when there are items to show and no extension.
	 */
	val isStandalone =
		filteredItems.isNotEmpty() && hasExtensions.not()
}
