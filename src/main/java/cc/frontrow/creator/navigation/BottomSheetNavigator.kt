/*
 * Supplies bottom-sheet navigation hosts built from a single lambda. NoOp ignores every argument,
 * ChangeMembershipNavigator opens the membership list route, and KeepMembershipNavigator shows a
 * signed-in sheet. registerCallback hands the controller and sheet callback to
 * registerBottomSheet.
 */
package cc.frontrow.creator.navigation

import androidx.navigation.NavController

fun interface BottomSheetNavigator : NavigationHost {
    companion object {
        val NoOp = BottomSheetNavigator { _, _, _, _ -> }
    }

    override fun registerCallback(navController: NavController, showBottomSheet: (Any) -> Unit) {
        registerBottomSheet(navController, showBottomSheet)
    }
}

val ChangeMembershipNavigator =
    BottomSheetNavigator { _, navController, _, _ ->
        navController.navigate("change_membership_list")
    }

val KeepMembershipNavigator =
    BottomSheetNavigator { isSignedIn, _, showBottomSheet, _ ->
        if (isSignedIn) {
            // A signed-out user gets no sheet and no navigation.
            showBottomSheet(SignedInAuth(null, null))
        }
    }
