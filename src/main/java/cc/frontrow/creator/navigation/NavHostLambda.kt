/*
 * Packs four single-argument callbacks into one Function1 class. The constructors fill seven
 * untyped fields and a branch number, and invoke casts the fields back according to the branch, so
 * field names describe their contents only in some branches. Branch 0 takes a Boolean: it resets a
 * state to IdleState, runs a callback, hands an onboarding back-stack entry on and attaches the
 * nav graph. Branch 1 fills a LazyListScope with search sections, branch 2 applies a
 * MembershipChangeAction to membership states, and branch 3 fills a LazyListScope with a plan
 * list. The argument passed to invoke must have the type its branch casts it to.
 */
package cc.frontrow.creator.navigation

import androidx.activity.p_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.data.model.purchase.PaymentProcessor
import cc.frontrow.creator.ui.search.SearchComposables
import cc.frontrow.creator.ui.search.SearchResultItems
import cc.frontrow.creator.ui.search.SearchScreenStateHolder
import cc.frontrow.creator.ui.search.SearchScreenViewModel
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import deeplink.IdleState
import listing.ListingConfig
import app.membership.ActivePlan
import app.membership.DismissAction
import app.membership.MembershipCancelAction
import app.membership.MembershipChangeAction
import app.membership.PaymentAction
import app.membership.SetSubscriptionAction
import tracking.AnalyticsTracker

/** Merged lambda; [branch] selects which body runs and what the captured values hold. */
class NavHostLambda private constructor(
    private val branch: Int,
    private val callback: Any?,
    private val navController: Any?,
    private val viewModel: Any?,
    private val onPageItemClick: Any?,
    private val featureFlag: Any?,
    private val navigator: Any?,
    private val state: Any?,
) : Function1<Any?, Unit> {

    /**
     * The generic form, which takes the branch as its last argument, serves branches 0 and 1; the
     * casts in invoke give each field's role, e.g. in branch 1 callback and featureFlag hold the
     * two paging sources and navController the listing config.
     */
    constructor(
        callback: Any,
        navController: Any,
        viewModel: Any,
        onPageItemClick: Function1<*, *>,
        featureFlag: Any,
        navigator: MutableState<*>,
        state: Any,
        branch: Int,
    ) : this(branch, callback, navController, viewModel, onPageItemClick, featureFlag, navigator, state)

    /**
     * In branch 2, navController is the subscribe function taking a period and a product id, and
     * navigator the processor state. viewModel is the restriction flag, onPageItemClick the
     * selected product id, featureFlag the period and state the plan chosen for cancellation.
     */
    constructor(
        callback: () -> Unit,
        navController: (String, String) -> Unit,
        navigator: MutableState<PaymentProcessor?>,
        viewModel: MutableState<Boolean>,
        onPageItemClick: MutableState<String>,
        featureFlag: MutableState<PaymentPeriod>,
        state: MutableState<ActivePlan?>,
    ) : this(2, callback, navController, viewModel, onPageItemClick, featureFlag, navigator, state)

    /**
     * In branch 3, callback is the active plan or null, navController the plans drawn as rows,
     * viewModel the period and featureFlag the descriptions; navigator is the subscribe-for-period
     * handler and state the tracker.
     */
    constructor(
        callback: ActivePlan?,
        navController: ArrayList<*>,
        onPageItemClick: Function1<*, *>,
        viewModel: PaymentPeriod,
        featureFlag: List<*>,
        navigator: Function1<*, *>,
        state: AnalyticsTracker,
    ) : this(3, callback, navController, viewModel, onPageItemClick, featureFlag, navigator, state)

    /**
     * Every branch works only through side effects on the captured states and callbacks or on the
     * scope it is given.
     */
    override fun invoke(pageItem: Any?) {
        when (branch) {
            0 -> {
                val result = pageItem as Boolean
                // The state is reset to IdleState and the callback runs before the route is read,
                // so both happen on every call.
                @Suppress("UNCHECKED_CAST")
                (navigator as MutableState<Any?>).value = IdleState
                @Suppress("UNCHECKED_CAST")
                (callback as (() -> Unit)).invoke()
                // While an onboarding route is shown, the back stack entry is handed to the callbacks
                val navCtrl = navController as NavController
                val route = navCtrl.currentDestination?.route
                // An entry is handed on only for routes starting with "onboarding", and only when
                // the controller returns one; a null route or one such as "home" skips this step.
                if (route != null && route.startsWith("onboarding")) {
                    val entry = navCtrl.g()
                    if (entry != null) {
                        (state as NavHostCallbacks).onOnboardingEntry.invoke(entry)
                    }
                }
                // The graph is attached on every call, whatever the route, with the Boolean
                // argument and the captured click and p_2 values.
                val handler = (viewModel as NavigationHandlerState).handler
                handler.attachNavGraph(
                    result,
                    navCtrl,
                    onPageItemClick as Function1<*, *>,
                    featureFlag as p_2,
                )
            }
            1 -> {
                val scope = pageItem as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val searchState = (navigator as MutableState<SearchScreenStateHolder>).value
                val searchViewModel = viewModel as SearchScreenViewModel
                @Suppress("UNCHECKED_CAST")
                val searchQuery = state as MutableState<String>
                val listingConfig = navController as ListingConfig
                val triggerRouteOpen = onPageItemClick as Function1<*, *>
                // The first three cases are exclusive and checked in order: the pagination loader
                // wins over empty results, which win over the result list; e.g. with
                // showPaginationLoader and showSearchList both true, only the loader is added.
                when {
                    searchState.listState.showPaginationLoader -> {
                        scope.item(
                            key = "PaginationLoader",
                            contentType = "PaginationLoader",
                        ) {
                            SearchComposables.PaginationLoader()
                        }
                    }

                    searchState.listState.showEmptySearchResults -> {
                        scope.item(
                            key = "EmptySearchResults",
                            contentType = "EmptySearchResults",
                        ) {
                            SearchComposables.EmptySearchResults()
                        }
                    }

                    searchState.listState.showSearchList -> {
                        scope.item(
                            key = "SearchListTitle",
                            contentType = "SearchListTitle",
                        ) {
                            SearchComposables.SearchListTitle()
                        }
                        // Results come from the paging items held in callback; the query is read
                        // now, when the list is built, not when an item is clicked.
                        SearchResultItems(
                            scope,
                            callback as LazyPagingItems<*>,
                            listingConfig,
                            searchViewModel,
                            searchQuery.value,
                            triggerRouteOpen,
                        )

                        // The end-of-list marker can appear only after a shown search list, never
                        // after the loader or the empty notice.
                        if (searchState.listState.showEndOfList) {
                            scope.item(
                                key = "EndOfList",
                                contentType = "EndOfList",
                            ) {
                                SearchComposables.EndOfList()
                            }
                        }
                    }
                }
                // This is checked separately from the cases above, so the top-search section can
                // follow the loader, the empty notice or the result list; its results come from
                // the paging items in featureFlag. Each fixed key is used at most once per call,
                // since keys in a lazy list must be unique.
                if (searchState.listState.showTopSearchList) {
                    scope.item(
                        key = "TopSearchListTitle",
                        contentType = "TopSearchListTitle",
                    ) {
                        SearchComposables.TopSearchListTitle()
                    }
                    SearchResultItems(
                        scope,
                        featureFlag as LazyPagingItems<*>,
                        listingConfig,
                        searchViewModel,
                        searchQuery.value,
                        triggerRouteOpen,
                    )
                }
            }
            2 -> {
                val action = pageItem as MembershipChangeAction

                @Suppress("UNCHECKED_CAST")
                val paymentProcessor =
                    navigator as MutableState<PaymentProcessor?>

                // With a non-Google payment processor only the restriction flag is raised
                val currentProcessor = paymentProcessor.value
                // A null processor is treated like Google and lets the action through; any other
                // processor only raises the restriction alert, and the action is dropped.
                if (currentProcessor != null && currentProcessor != PaymentProcessor.GOOGLE) {
                    @Suppress("UNCHECKED_CAST")
                    val showRestrictionAlert =
                        viewModel as MutableState<Boolean>
                    showRestrictionAlert.value = true
                    return
                }

                // Each action changes exactly one thing: dismiss runs the callback, payment stores
                // the product id, subscription calls the subscribe function, and cancel stores the
                // plan.
                when (action) {
                    is DismissAction -> {
                        @Suppress("UNCHECKED_CAST")
                        val dismiss = callback as (() -> Unit)
                        dismiss()
                    }

                    is PaymentAction -> {
                        @Suppress("UNCHECKED_CAST")
                        val selectedPlanState =
                            onPageItemClick as MutableState<String>
                        selectedPlanState.value = action.productId
                    }

                    is SetSubscriptionAction -> {
                        @Suppress("UNCHECKED_CAST")
                        val period = featureFlag as MutableState<PaymentPeriod>
                        @Suppress("UNCHECKED_CAST")
                        val setSub = navController as ((String, String) -> Unit)
                        // The period is read at the moment of the action, so the current selection
                        // is sent together with the product id.
                        setSub(period.value.rawValue, action.productId)
                    }

                    is MembershipCancelAction -> {
                        @Suppress("UNCHECKED_CAST")
                        val selectedPlan =
                            state as MutableState<ActivePlan?>
                        selectedPlan.value = action.plan
                    }
                }
            }
            else -> {
                val scope = pageItem as LazyListScope
                val activePlanInfo = callback as ActivePlan?
                val onProviderLearnMoreClick = onPageItemClick as Function1<*, *>
                // The header appears only for a non-null active plan; the body item always follows
                // it, then one row per plan.
                if (activePlanInfo != null) {
                    scope.item { ExpressiveHeader(activePlanInfo, onProviderLearnMoreClick) }
                }
                val period = viewModel as PaymentPeriod
                val descriptions = featureFlag as List<*>
                val onSubscribeForPeriod = navigator as Function1<*, *>
                val tracker = state as AnalyticsTracker
                scope.item { PlanBody(period, descriptions, onSubscribeForPeriod, tracker) }
                val plans = navController as ArrayList<*>
                // No key is given, so rows are identified by position; each row reads its plan by
                // index from the list captured at construction and shares the period, active plan,
                // handler and tracker.
                scope.items(plans.size) { index ->
                    PlanRow(
                        plans[index],
                        period,
                        activePlanInfo,
                        onProviderLearnMoreClick,
                        tracker,
                    )
                }
            }
        }
    }
}
