/*
 * Maps a ChannelInfo to its name, for use as a lambda.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import channels.ChannelInfo

internal object ChangePlanViewModelChannelNameClosure : (ChannelInfo) -> String {
    override fun invoke(it: ChannelInfo): String = it.name
}
