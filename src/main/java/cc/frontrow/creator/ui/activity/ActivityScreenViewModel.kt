/*
 * Backs the activity screen. It shares the user profile, channel, tab list and an unread flag as
 * eager state, holds editable notification-option sections, and serves a paged activity feed for
 * the selected tab. The selected index lives in SavedStateHandle under "selected tab".
 * onIndexChanged writes that index, selectedTab re-emits, and the feed drops its old pager and
 * builds a new one filtered by that tab's activity types. updateSection never edits sections in
 * place; it replaces the options value with rebuilt copies.
 */
package cc.frontrow.creator.ui.activity

import analytics.EventsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import activity.ActivityNotificationItem
import activityitems.ActivityListItem
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import cc.frontrow.creator.data.repository.ActivityCenterRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.type.ActivityType
import cc.frontrow.creator.domain.page_source.ActivityPagingSource
import activity.ActivitySettingsProvider
import activity.ActivityTabsProvider
import helpers.ActivityOptionUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import notifications.ActivityItemMapper
import notifications.ActivityOption
import notifications.ActivitySection
import notifications.Announcements
import notifications.Blocked
import notifications.EmailActivityOption
import notifications.InAppActivityOption
import notifications.Mentions
import notifications.PushActivityOption
import notifications.Replies
import notifications.UpdatesSpecialOffers
import tabs.ActivityTab
import tabs.CommentsActivityTab
import tabs.LikesActivityTab

/**
 * Parameters without val are only read while the flows below are built; savedStateHandle,
 * activityItemMapper and eventsTracker stay as fields.
 */
internal class ActivityScreenViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val activityItemMapper: ActivityItemMapper,
    private val eventsTracker: EventsTracker,
    userProfileRepository: UserProfileRepository,
    channelRepository: ChannelRepository,
    activityTabsProvider: ActivityTabsProvider,
    activitySettingsProvider: ActivitySettingsProvider,
    activityCenterRepository: ActivityCenterRepository,
    featureFlagsRepository: FeatureFlagsRepository,
) : ViewModel() {
    /**
     * Collection starts at once, and the value is null until the repository first emits, so
     * readers must handle a missing profile.
     */
    val userProfile = userProfileRepository.userProfile
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Shared eagerly like userProfile, so it is null until the first channel arrives.
     */
    val channel = channelRepository.getChannel().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * SavedStateHandle restores this index when the process is recreated, and it starts at tab 0
     * otherwise. The index is not range-checked here.
     */
    val selectedTab = savedStateHandle.getStateFlow("selected tab", 0)

    /** All possible tabs for the activity screen. */
    val tabs = activityCenterRepository.activities
        .map { activityTabsProvider.tabs(it) }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ActivityTabsProvider.defaultTabs,
        )

    /**
     * Built once at construction; updateSection later replaces its value with edited copies.
     */
    val options: MutableStateFlow<List<ActivitySection>> = run {
        // The flag is read only once, as whatever value the eager state holds at this moment,
        // which is false before any emission. Later flag changes do not rebuild the sections.
        val emailActiveInActivityCenter =
            featureFlagsRepository.observeVariation("email-active-in-activity-center")
                .stateIn(viewModelScope, SharingStarted.Eagerly, false).value == true
        // Push and in-app start enabled. Email is appended, also enabled, only when the flag is
        // on, so each section has two or three options. All five sections start out sharing this
        // one list.
        val list = arrayListOf<ActivityOption>(
            PushActivityOption(true),
            InAppActivityOption(true),
        )
        if (emailActiveInActivityCenter) {
            list.add(EmailActivityOption(true))
        }
        MutableStateFlow(listOf(
            Mentions(listOfOptions = list),
            Replies(listOfOptions = list),
            Blocked(listOfOptions = list),
            Announcements(listOfOptions = list),
            UpdatesSpecialOffers(listOfOptions = list),
        ))
    }

    /**
     * Gives the UI a read-only view of options; changes go through updateSection.
     */
    val optionsFlow = options.asStateFlow()

    /** A flow of whether there is unread activities for the selected tab. */
    val hasUnreadActivityForSelectedTab = activityCenterRepository.activities
        .combine(selectedTab) { counts, tab -> (activityTabsProvider.tabs(counts).getOrNull(tab)?.count ?: 0) > 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** A flow of the actual activity screen content. */
    val activity = selectedTab
        .flatMapLatest { index ->
            Pager(PagingConfig(pageSize = PAGE_SIZE)) {
                // tabs.value is read when the index changes and is not observed, so a change to
                // the tab list alone does not rebuild the pager. An index past the end gives a
                // null tab, which gets the same null filter as any tab that is neither comments
                // nor likes; a likes tab asks only for REACTION.
                ActivityPagingSource(activityCenterRepository, tabs.value.getOrNull(index).activityTypes())
            }.flow
        }
        .map { page ->
            page.map<ActivityNotificationItem, ActivityListItem>(activityItemMapper::map)
                // The divider closes a list that holds activities; an empty list gets none.
                .insertSeparators { before, after -> if (before != null && after == null) activityItemMapper.endOfList() else null }
        }
        .cachedIn(viewModelScope)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PagingData.empty())

    /** Selects the tab at [index]; the feed follows it. */
    fun onIndexChanged(index: Int) {
        // This must be the key that selectedTab observes. Writing it makes selectedTab emit, which
        // restarts the activity pager.
        savedStateHandle["selected tab"] = index
    }

    /**
     * There are three cases. A null group sets every section through
     * ActivityOptionUtils.optionsFor. A group with a null item sets that whole section the same
     * way. A group with an item changes only the options equal to item; for example, Replies with
     * Push and enabled false leaves its in-app and email options as they were.
     */
    fun updateSection(
        group: ActivitySection?,
        item: ActivityOption?,
        enabled: Boolean,
    ) {
        options.update { currentOptions ->
            // If no group is passed, enable/disable all groups
            if (group == null) {
                currentOptions
                    .map { module ->
                        val nextOptions = ActivityOptionUtils.optionsFor(module, enabled)
                        // Each section type has its own copy, so a rebuilt section keeps its
                        // concrete type while only its option list changes.
                        when (module) {
                            is Mentions -> module.copy(listOfOptions = nextOptions)
                            is Replies -> module.copy(listOfOptions = nextOptions)
                            is Blocked -> module.copy(listOfOptions = nextOptions)
                            is Announcements -> module.copy(listOfOptions = nextOptions)
                            is UpdatesSpecialOffers -> module.copy(listOfOptions = nextOptions)
                        }
                    }
            } else {
                // If a specific group is passed, update it
                val index = currentOptions.indexOf(group)
                // The group is found by equality in the current list and must be present there.
                // Its slot is overwritten at the same position, so section order is kept.
                val nextOptions = currentOptions.toMutableList()
                // Options are matched to item by equality, and only a matching option gets the new
                // enabled value.
                val targetModuleOptions = when (item) {
                    null -> ActivityOptionUtils.optionsFor(group, enabled)
                    else -> group.listOfOptions.map { option ->
                        when (option) {
                            is PushActivityOption -> if (option == item) option.copy(enabled) else option
                            is InAppActivityOption -> if (option == item) option.copy(enabled) else option
                            is EmailActivityOption -> if (option == item) option.copy(enabled) else option
                        }
                    }
                }
                val targetModule = when (group) {
                    is Mentions -> group.copy(listOfOptions = targetModuleOptions)
                    is Replies -> group.copy(listOfOptions = targetModuleOptions)
                    is Blocked -> group.copy(listOfOptions = targetModuleOptions)
                    is Announcements -> group.copy(listOfOptions = targetModuleOptions)
                    is UpdatesSpecialOffers -> group.copy(listOfOptions = targetModuleOptions)
                }
                nextOptions[index] = targetModule
                nextOptions
            }
        }
    }

    /** The activity types a tab lists: comments gathers mentions and replies; all (or none) lists every type. */
    private fun ActivityTab?.activityTypes(): Set<ActivityType>? = when (this) {
        is CommentsActivityTab -> setOf(ActivityType.MENTION, ActivityType.COMMENT_REPLY)
        is LikesActivityTab -> setOf(ActivityType.REACTION)
        else -> null
    }

    private companion object {
        /**
         * This many items are requested per page load; a new pager with this size is built on each
         * tab change.
         */
        const val PAGE_SIZE = 20
    }
}
