package cc.frontrow.creator.ui.details.common

/**
 * Content event asking for the shop section.
 */
object OpenShopAction : ContentEvent()
