/*
 * Bundles the arguments for NavEntryScreen, ActionBottomSheet or PageContainersHomePageContent
 * into a function that the Compose runtime calls with a Composer and a change mask. The
 * constructor picks the kind and stores the arguments in shared Object fields, whose names do not
 * match their contents in every kind. invoke() casts each field back to the type its constructor
 * took. It also passes the stored change mask, with its lowest bit set, through k0.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.navigation.F_2;

import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction;
import cc.frontrow.creator.data.model.user.UserRole;
import cc.frontrow.creator.ui.home.components.pagecontent.HomePageContentComposables;
import home.ContainersContent;
import home.HomeUiState;
import screens.DimensionHelpers;
import sheets.ItemValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final Object argument;
    public final Object modifier;
    public final Object onAction;
    /**
     * Change mask given at construction. invoke() ORs in 1 before calling k0, so 6 becomes 7 and 7
     * stays 7.
     */
    public final int changed;
    public final Object onClick;
    public final Object onChange;
    public final Object onDismiss;
    public final Object onSelect;
    // Selects which composable invoke() renders; set by the constructor used.
    public final int kind;
    public final Object content;

    /**
     * Builds kind 1. The constructors are not in kind order: this first one sets 1 and the next
     * one sets 0.
     */
    public ComposeLambda(androidx.compose.ui.n_2 modifier, Integer argument, Integer onAction, Integer onChange, Integer onSelect, Function0 onClick, Function0 onDismiss, BottomSheetAction content, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.argument = argument;
        this.onAction = onAction;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    public ComposeLambda(androidx.navigation.m_2 modifier, F_2 argument, Function0 onClick, Function1 onChange, Function0 onDismiss, Function1 onSelect, Function0 onAction, Function1 content, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.argument = argument;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Builds kind 2: onClick holds the ContainersContent, onDismiss the paging items, onAction the
     * HomeUiState and content the flow.
     */
    public ComposeLambda(androidx.compose.ui.n_2 modifier, UserRole argument, ContainersContent onClick, androidx.paging.compose.c_2 onDismiss, HomeUiState onAction, kotlinx.coroutines.flow.h_2 content, Function1 onChange, Function1 onSelect, int changed) {
        this.kind = 2;
        this.modifier = modifier;
        this.argument = argument;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.content = content;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The default branch serves kind 2, the only value outside 0 and 1 that the constructors
        // set.
        switch (this.kind) {
            case 0: {
                // The second argument is cast to Integer only to check it, so a null or
                // non-Integer fails here. The stored changed field is used instead of its value.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.c_2.k0(this.changed | 1);
                Function0 onActionCallback = (Function0) this.onAction;
                Function1 contentCallback = (Function1) this.content;
                // In kind 0, argument holds the F_2 value and onAction a no-argument callback.
                // Each cast must match the second constructor's parameter types.
                DimensionHelpers.NavEntryScreen((androidx.navigation.m_2) this.modifier, (F_2) this.argument, (Function0) this.onClick, (Function1) this.onChange, (Function0) this.onDismiss, (Function1) this.onSelect, onActionCallback, contentCallback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.c_2.k0(this.changed | 1);
                Function0 onDismissCallback = (Function0) this.onDismiss;
                BottomSheetAction action = (BottomSheetAction) this.content;
                // In kind 1, argument, onAction, onChange and onSelect all hold Integer values,
                // and content holds the BottomSheetAction.
                ItemValidator.ActionBottomSheet((androidx.compose.ui.n_2) this.modifier, (Integer) this.argument, (Integer) this.onAction, (Integer) this.onChange, (Integer) this.onSelect, (Function0) this.onClick, onDismissCallback, action, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.c_2.k0(this.changed | 1);
                androidx.paging.compose.c_2 pagingItems = (androidx.paging.compose.c_2) this.onDismiss;
                Function1 onChangeCallback = (Function1) this.onChange;
                Function1 onSelectCallback = (Function1) this.onSelect;
                HomePageContentComposables.PageContainersHomePageContent((androidx.compose.ui.n_2) this.modifier, (UserRole) this.argument, (ContainersContent) this.onClick, pagingItems, (HomeUiState) this.onAction, (kotlinx.coroutines.flow.h_2) this.content, onChangeCallback, onSelectCallback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
