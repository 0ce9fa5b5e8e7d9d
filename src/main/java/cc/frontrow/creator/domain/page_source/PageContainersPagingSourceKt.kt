/*
 * Holds how many item references are requested for each loaded page container.
 */
@file:JvmName("PageContainersPagingSourceKt")

package cc.frontrow.creator.domain.page_source

internal const val DEFAULT_REF_NUM_ITEMS = 12
