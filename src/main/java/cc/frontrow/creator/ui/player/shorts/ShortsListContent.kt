/*
 * Shows the chat panel of a loaded short, and nothing for any other ageVerificationState value. It
 * passes the current item holder, user profile and the VideoItem's chat access and required
 * subscription name to AvatarSource.ChatPanel, together with the slot's padding, modifier and
 * list-change callback.
 */
package cc.frontrow.creator.ui.player.shorts

import P4.AgeVerificationState
import P4.InvalidatePageContainerItemsTrigger
import a4.UserProfile
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.details.common.ItemHolder
import app.player.model.VideoItem
import sa.ListScaffoldSlot
import spriteCachingManager.AvatarSource

/** List content of the shorts scaffold, shown once the short has loaded. */
class ShortsListContent(
  val onItemAction: (Any?) -> Unit,
  val ageVerificationState: MutableState<AgeVerificationState>,
  val itemsState: MutableState<ItemHolder?>,
  val userState: MutableState<UserProfile?>,
) : ListScaffoldSlot {
  override fun invoke(
    contentPadding: r_2,
    listModifier: Modifier,
    onListChanged: Function1<Any?, Unit>,
    composer: Composer,
    flags: Int,
  ) {
    var f = flags
    // Each argument adds one of two bits, only when the caller left its pair of bits clear: 4 or 2
    // for padding, 32 or 16 for the modifier, 256 or 128 for the callback.
    if ((flags and 6) == 0) {
      f = f or (if ((composer as n_2).f(contentPadding)) 4 else 2)
    }
    if ((flags and 48) == 0) {
      f = f or (if ((composer as n_2).f(listModifier)) 32 else 16)
    }
    if ((flags and 384) == 0) {
      f = f or (if ((composer as n_2).h(onListChanged)) 256 else 128)
    }
    // 1170 is 1024 + 128 + 16 + 2. Example: flags 1024 with all three checks false gives f = 1170,
    // so the panel is skipped only if C() also returns true.
    if ((f and 1171) == 1170 && (composer as n_2).C()) {
      (composer as n_2).S()
    } else {
      val state = ageVerificationState.value
      when (state) {
        is InvalidatePageContainerItemsTrigger -> {
          val itemHolder = itemsState.value
          val user = userState.value
          val item = state.data as VideoItem
          // The flags pass contentPadding bits through with f and 14. The listModifier bits 16 to
          // 64 move to 128 to 512, and the onListChanged bits 128 to 512 move to 8192 to 32768,
          // with 196608 added. For example, f = 1170 gives 2 + 128 + 8192 + 196608 = 204930.
          AvatarSource.ChatPanel(
            contentPadding,
            null,
            listModifier,
            itemHolder,
            onListChanged,
            false,
            onItemAction,
            user,
            item.hasChatAccess,
            item.requiredChatSubscriptionName,
            composer,
            f and 14 or 196608 or (f shl 3 and 896) or (f shl 6 and 57344),
            1,
          )
        }
        else -> { }
      }
    }
  }
  }
