/*
 * ContentEvent carrying the primary domain and an optional sharing app that may be null.
 */
package cc.frontrow.creator.ui.details.common

data class OnSharingAction(val primaryDomain: String, val sharingApp: String?) : ContentEvent()
