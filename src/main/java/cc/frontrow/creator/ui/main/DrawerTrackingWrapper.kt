/*
 * Wraps drawer handlers so each tap is reported to analytics under the screen it came from before
 * the wrapped action runs, and builds a handler that shows messages as alerts.
 */
package cc.frontrow.creator.ui.main

import analytics.trackAction
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption
import app.ui.theme.FrontrowColorTokens
import tracking.AnalyticsTracker

/**
 * Records under the HOME screen; tracking runs first, so the event is logged even if action
 * throws.
 */
fun HomeDrawerTrackingWrapper(
    tracker: AnalyticsTracker,
    action: (MainDrawerNavOption) -> Unit,
): (MainDrawerNavOption) -> Unit =
    { option ->
        tracker.trackAction(ButtonScreen.HOME.rawValue, option.type.buttonName)
        action(option)
    }

fun MainMenuDrawerTrackingWrapper(
    tracker: AnalyticsTracker,
    action: (MainDrawerNavOption) -> Unit,
): (MainDrawerNavOption) -> Unit =
    { option ->
        val buttonScreen = ButtonScreen.MAIN_MENU.rawValue
        val buttonName = option.type.buttonName
        tracker.trackAction(buttonScreen, buttonName)
        action(option)
    }

/**
 * Builds fresh alert visuals from the current colors for every message before showing it.
 */
fun AlertMessageHandler(snackbarState: FrontrowAlertState, colors: FrontrowColorTokens): (String) -> Unit =
    { message ->
        val alertProps = AlertVisuals.create(colors, message)
        snackbarState.show(alertProps)
    }
