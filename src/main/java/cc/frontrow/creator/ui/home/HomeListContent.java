/*
 * Serves as one two-argument composable lambda with two jobs, picked by variant. Each constructor
 * stores its arguments in the same loosely typed fields, and invoke casts them back before calling
 * either HomeComposableKt.HomeComposable (variant 0) or
 * PaginatedExpandedCommentsSection.showExpandedCommentsSection (variant 1). A field holds a
 * different type in each variant, so a constructor's assignments and the casts in the matching
 * invoke branch must be changed together, or a ClassCastException follows at composition time.
 */
package cc.frontrow.creator.ui.home;

import androidx.compose.foundation.lazy.p_2;
import androidx.compose.material3.H0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.paging.compose.LazyPagingItems;

import cc.frontrow.creator.ui.player.components.comments.preview.PaginatedExpandedCommentsSection;

import app.player.model.CommentViewItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import functions.ComposableFunction3;

import profile.UserProfile;

public final class HomeListContent implements Function2 {
    // 0 renders the home screen, 1 the expanded comments section
    public final int variant;
    public final Modifier modifier;
    public final Flow flow;
    /**
     * Variant 0 holds the ComposableFunction3 section content here; variant 1 holds the
     * CommentViewItem.
     */
    public final Object dataSource;
    public final Function1 onSelect;
    public final Function0 onClick;
    /**
     * Variant 0 holds the HomeViewModel here; variant 1 holds the second Modifier.
     */
    public final Object viewModelOrModifier;
    /**
     * Variant 0 holds the second Flow here; variant 1 holds a List.
     */
    public final Object list;
    /**
     * Variant 0 holds the secondary Function0 click here; variant 1 holds the p_2 list state.
     */
    public final Object listState;
    /**
     * Variant 0 holds the onPagerChange Function1 here; variant 1 holds the UserProfile.
     */
    public final Object pagerState;
    /**
     * Variant 0 holds the H0_2 drawer state here; variant 1 holds the LazyPagingItems.
     */
    public final Object pagingItems;
    /**
     * Variant 0 holds the onTitleChange Function1 here; variant 1 holds the String title.
     */
    public final Object title;
    /**
     * Variant 0 holds the Function2 content here; variant 1 holds the items List.
     */
    public final Object items;
    public final boolean isVisible;

    /**
     * Variant 0 constructor; its changed argument is dropped, and invoke supplies a value computed
     * by c_2.k0 from a constant.
     */
    public HomeListContent(Modifier modifier, HomeViewModel viewModel, boolean isVisible, H0_2 drawerState, Function2 content, ComposableFunction3 sectionContent, Function0 onClick, Flow flow, Function0 onSecondaryClick, Function1 onSelect, Flow secondFlow, Function1 onPagerChange, Function1 onTitleChange, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.viewModelOrModifier = viewModel;
        this.isVisible = isVisible;
        this.pagingItems = drawerState;
        this.items = content;
        this.dataSource = sectionContent;
        this.onClick = onClick;
        this.flow = flow;
        this.listState = onSecondaryClick;
        this.onSelect = onSelect;
        this.list = secondFlow;
        this.pagerState = onPagerChange;
        this.title = onTitleChange;
    }

    /**
     * Variant 1 constructor; as in the other one, changed is not stored.
     */
    public HomeListContent(Modifier modifier, Modifier contentModifier, LazyPagingItems pagingItems, List items, Flow flow, CommentViewItem commentItem, p_2 listState, Function1 onSelect, List list, UserProfile profile, Function0 onClick, String title, boolean isVisible, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.viewModelOrModifier = contentModifier;
        this.pagingItems = pagingItems;
        this.items = items;
        this.flow = flow;
        this.dataSource = commentItem;
        this.listState = listState;
        this.onSelect = onSelect;
        this.list = list;
        this.pagerState = profile;
        this.onClick = onClick;
        this.title = title;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.variant;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                // The value passed on here comes from a different constant than the one used in
                // the other branch.
                int changed = androidx.compose.runtime.c_2.k0(1);
                H0_2 drawerState = (H0_2) this.pagingItems;
                Function1 onPagerChange = (Function1) this.pagerState;
                Function1 onTitleChange = (Function1) this.title;
                HomeComposableKt.HomeComposable(this.modifier, (HomeViewModel) this.viewModelOrModifier, this.isVisible, drawerState, (Function2) this.items, (ComposableFunction3) this.dataSource, this.onClick, this.flow, (Function0) this.listState, this.onSelect, (Flow) this.list, onPagerChange, onTitleChange, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Variant 1 computes its value from 513 rather than 1, and again ignores the
                // second invoke argument.
                int changed = androidx.compose.runtime.c_2.k0(513);
                String title = (String) this.title;
                boolean isVisible = this.isVisible;
                PaginatedExpandedCommentsSection.showExpandedCommentsSection(this.modifier, (Modifier) this.viewModelOrModifier, (LazyPagingItems) this.pagingItems, (List) this.items, this.flow, (CommentViewItem) this.dataSource, (p_2) this.listState, this.onSelect, (List) this.list, (UserProfile) this.pagerState, this.onClick, title, isVisible, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
