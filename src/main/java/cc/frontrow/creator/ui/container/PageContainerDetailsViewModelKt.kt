/*
 * Defines two top-level integer constants, 2 and 1, in one named JVM class.
 */
@file:JvmName("PageContainerDetailsViewModelKt")

package cc.frontrow.creator.ui.container

const val TWO_ITEMS_GRID_PREVIEW = 2

const val VERTICAL_LIST_PREVIEW = 1
