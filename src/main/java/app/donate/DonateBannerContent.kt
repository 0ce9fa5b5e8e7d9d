/*
 * Shows the channel's donate page in a web view that fills this pager page. The link comes from
 * the channel's donate asset in the current home state. It is extended with the caller's query
 * string and with language, user, country and device values read through the navigator. Without
 * such an asset the web view gets an empty URL.
 */
package app.donate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import cc.frontrow.creator.data.model.channel.ChannelAssetType
import cc.frontrow.creator.ui.main.HomeUiState
import cc.frontrow.creator.ui.main.MainNavigator
import cc.frontrow.creator.ui.webview.WebViewComposable

@Composable
fun DonateBannerContent(
    contentPadding: PaddingValues,
    url: String,
    navigator: MainNavigator,
    pagerState: PagerState,
    page: Int,
    donateState: State<HomeUiState>,
) {
    // find keeps only the first donate asset; null assets or no match leave donateWebUrl null.
    val asset =
        donateState.value.channelDetailBasicInfo.assets?.find { it.assetType == ChannelAssetType.DONATE_URL }
    // Appends the extra query and the available user, locale and device parameters to the donate link
    val donateWebUrl = asset?.url?.let { donateUrl ->
        val languageParam = navigator.screenPlayUtils.getCurrentLanguageTag()?.let { "language=$it&" } ?: ""
        val userIdParam = navigator.userPreferencesUseCase.userId?.let { "userId=$it&" } ?: ""
        val countryParam = navigator.appInstanceData.getCountryId()?.let { "country=$it&" } ?: ""
        val deviceIdParam = navigator.appInstanceData.getDeviceId()?.let { "deviceId=$it" } ?: ""
        // Every present value except deviceId ends with &, so with language en, userId 7 and no
        // country or device ID this is "language=en&userId=7&".
        val queryParams = "$languageParam$userIdParam$countryParam$deviceIdParam"
        "$donateUrl?$url&$queryParams"
    }
    // isCurrentPage is true only while the pager's current page equals page.
    WebViewComposable(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = contentPadding),
        url = donateWebUrl ?: "",
        urlWhiteList = listOf("www.donate-portal.example"),
        isCurrentPage = pagerState.currentPage == page,
    )
}
