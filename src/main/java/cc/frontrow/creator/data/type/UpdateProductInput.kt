/*
 * Describes one product update as an immutable value in which every field is an Apollo Optional
 * defaulting to Absent, so a caller names only the fields it wants to change. Most editable values
 * come paired with a Boolean clear flag. Tags and page container items are changed through
 * separate add and remove ID lists plus a clear flag, not through a full replacement list.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * In Apollo, Optional.Absent leaves a field out of the sent input, while Optional.Present(null)
 * sends an explicit null; publishedAt, expiredAt and updatedAt take Any?, so they can carry
 * either. Build with named arguments, for example UpdateProductInput(title =
 * Optional.Present("New")), and use copy to add further changes.
 */
data class UpdateProductInput(
    val currency: Optional<ProductCurrency> = Optional.Absent,
    val title: Optional<String> = Optional.Absent,
    val clearTitle: Optional<Boolean> = Optional.Absent,
    val description: Optional<String> = Optional.Absent,
    val clearDescription: Optional<Boolean> = Optional.Absent,
    val publishedAt: Optional<Any?> = Optional.Absent,
    val clearPublishedAt: Optional<Boolean> = Optional.Absent,
    val expiredAt: Optional<Any?> = Optional.Absent,
    val clearExpiredAt: Optional<Boolean> = Optional.Absent,
    val source: Optional<String> = Optional.Absent,
    val clearSource: Optional<Boolean> = Optional.Absent,
    val clipSource: Optional<String> = Optional.Absent,
    val clearClipSource: Optional<Boolean> = Optional.Absent,
    val language: Optional<ProductLanguage> = Optional.Absent,
    val updatedAt: Optional<Any?> = Optional.Absent,
    /**
     * 狀態
     */
    val visibility: Optional<ProductVisibility> = Optional.Absent,
    val position: Optional<Int> = Optional.Absent,
    val clearPosition: Optional<Boolean> = Optional.Absent,
    val styleType: Optional<ProductStyleType> = Optional.Absent,
    val price: Optional<Int> = Optional.Absent,
    val compareAtPrice: Optional<Int> = Optional.Absent,
    val clearCompareAtPrice: Optional<Boolean> = Optional.Absent,
    val vendor: Optional<String> = Optional.Absent,
    val clearVendor: Optional<Boolean> = Optional.Absent,
    val handle: Optional<String> = Optional.Absent,
    val clearHandle: Optional<Boolean> = Optional.Absent,
    val productType: Optional<String> = Optional.Absent,
    val clearProductType: Optional<Boolean> = Optional.Absent,
    /**
     * 加入單或多項內容 ID
     */
    val addPageContainerItemIDs: Optional<List<String>> = Optional.Absent,
    /**
     * 移除單或多項內容 ID
     */
    val removePageContainerItemIDs: Optional<List<String>> = Optional.Absent,
    val clearPageContainerItems: Optional<Boolean> = Optional.Absent,
    val addTagIDs: Optional<List<String>> = Optional.Absent,
    val removeTagIDs: Optional<List<String>> = Optional.Absent,
    val clearTags: Optional<Boolean> = Optional.Absent,
)
