/*
 * Captures every argument of a contentDetailsScaffold call so the scaffold can be invoked later as
 * a two-argument function. The arguments are two modifiers, a title, an enabled flag, a section
 * index, the visibility flags, the player and sheet SwipeableSectionState objects, and four a_2
 * content holders. invoke casts its first argument to a Composer, ignores the second, and forwards
 * the stored values in constructor order.
 */
package cc.frontrow.creator.components.composable.details.section;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.q_2;

import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentDetailsSectionContent implements Function2 {
    public final q_2 modifier;
    public final String title;
    public final q_2 contentModifier;
    public final boolean enabled;
    public final int sectionIndex;
    public final ContentDetailsScaffoldVisibility visibility;
    /**
     * The player and sheet states are held by reference and are read by the scaffold only when
     * invoke runs.
     */
    public final SwipeableSectionState playerState;
    public final SwipeableSectionState sheetState;
    public final a_2 sectionLambda;
    public final a_2 headerLambda;
    public final a_2 footerLambda;
    public final a_2 bodyLambda;

    public ContentDetailsSectionContent(q_2 modifier, String title, q_2 contentModifier, boolean enabled, int sectionIndex, ContentDetailsScaffoldVisibility visibility, SwipeableSectionState playerState, SwipeableSectionState sheetState, a_2 sectionLambda, a_2 headerLambda, a_2 footerLambda, a_2 bodyLambda, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.contentModifier = contentModifier;
        this.enabled = enabled;
        this.sectionIndex = sectionIndex;
        this.visibility = visibility;
        this.playerState = playerState;
        this.sheetState = sheetState;
        this.sectionLambda = sectionLambda;
        this.headerLambda = headerLambda;
        this.footerLambda = footerLambda;
        this.bodyLambda = bodyLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        // The flags come from a fixed constant, so every run passes the same value no matter what
        // changed between runs.
        int changedFlags = androidx.compose.runtime.c_2.k0(905969665);
        q_2 modifier = this.modifier;
        String title = this.title;
        q_2 contentModifier = this.contentModifier;
        boolean enabled = this.enabled;
        int sectionIndex = this.sectionIndex;
        ContentDetailsScaffoldVisibility visibility = this.visibility;
        SwipeableSectionState playerState = this.playerState;
        SwipeableSectionState sheetState = this.sheetState;
        a_2 sectionLambda = this.sectionLambda;
        a_2 headerLambda = this.headerLambda;
        a_2 footerLambda = this.footerLambda;
        // The argument order must match contentDetailsScaffold's parameters exactly. Both
        // modifiers are q_2 and four arguments are a_2, so swapping any two of them still compiles
        // but wires the wrong content or modifier.
        ContentDetailsSectionKt.contentDetailsScaffold(modifier, title, contentModifier, enabled, sectionIndex, visibility, playerState, sheetState, sectionLambda, headerLambda, footerLambda, this.bodyLambda, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
