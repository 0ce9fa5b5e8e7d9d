/*
 * Draws a preview card for a MediaPreview, a round clear icon over it, and a full-width text below
 * it, all inside one outer layout. The preview's runtime type decides what goes in the card. A
 * BitmapPreview is drawn directly. DataPreview and UrlPreview are turned into Coil image requests
 * and passed to coil.compose.b_2.a. Any other subtype ends in a throw. forwardClick is attached to
 * the card and onRemoveImport to the text. Every block opened on the single composer is closed in
 * reverse order before a restart lambda is stored.
 */
package app.ui.compose2

import android.content.Context

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.layout.m_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.work.t

import cc.frontrow.creator.R

import coil.size.Scale

import images.SubscriptionStatus
import media.BitmapPreview
import media.DataPreview
import media.MediaPreview
import media.UrlPreview
import restart.RestartLambda
import shapes.Shapes
import support.NodeUtils

/**
 * This is the first of the two sizes given to F0_2.r with 216f for the card, and it is also passed
 * to SubscriptionStatus.imageRequest for URL previews, so changing it affects both.
 */
@JvmField
val previewSize: Float = 123f

/**
 * i2 holds the caller's flags, and the function widens it with one pair of bits per parameter
 * before it decides whether to run the body.
 */
fun ImagePreview(
    modifier: androidx.compose.ui.q_2?,
    preview: MediaPreview,
    forwardClick: (() -> Unit)?,
    onRemoveImport: (() -> Unit)?,
    composer: androidx.compose.runtime.j_2?,
    i2: Int
) {
    val composer2 = composer as n_2
    composer2.a0(1120941525)
    // Each parameter adds one of two bits, depending on its check: 4 or 2, 32 or 16, 256 or 128,
    // and 2048 or 1024. With i2 = 0 and every check false, i is 2|16|128|1024 = 1170.
    val i: Int = i2 or
            (if (composer2.f(modifier)) 4 else 2) or
            (if (composer2.h(preview)) 32 else 16) or
            (if (composer2.h(forwardClick)) 256 else 128) or
            (if (composer2.h(onRemoveImport)) 2048 else 1024)
    // 0x493 keeps bit 1 and the lower bit of each pair, so the body is skipped only when all four
    // checks were false, bit 1 of i2 is clear and C() returns true. For example, if only the
    // modifier check is true, i is 1172, and 1172 and 0x493 gives 1168, so the body runs.
    if ((i and 0x493) != 1170 || !composer2.C()) {
        val n = v_2.a(
            l_2.c,
            androidx.compose.ui.b_2.z,
            composer2,
            48
        )
        // Every nested layout in this file repeats the same sequence. It reads P and m(), combines
        // the modifier with the composer and branches on O. It then passes the layout value, m()
        // and the combined modifier to c_2.f0 with g.g, g.f and g.d in that order. It calls
        // setCompositeKeyHash when O is true or O() differs from the P it read. Each block is
        // paired with a later q(true).
        val n2 = composer2.P
        val m2 = composer2.m()
        val c2 = androidx.compose.ui.a_2.c(composer2, modifier)
        val function0 = androidx.compose.ui.node.g.b
        composer2.c0()
        if (composer2.O) {
            composer2.l(function0)
        } else {
            composer2.l0()
        }
        androidx.compose.runtime.c_2.f0(composer2, n, androidx.compose.ui.node.g.g)
        androidx.compose.runtime.c_2.f0(composer2, m2, androidx.compose.ui.node.g.f)
        if (composer2.O || composer2.O() != n2) {
            NodeUtils.setCompositeKeyHash(n2, composer2, n2, androidx.compose.ui.node.g.j)
        }
        androidx.compose.runtime.c_2.f0(composer2, c2, androidx.compose.ui.node.g.d)

        // Clickable preview card
        val modifier2 = F0_2.r(androidx.compose.ui.n_2.a, previewSize, 216f)
        val entitiesFixture = t.y(composer2).background.neutral
        val value = t.A(composer2).card
        // forwardClick goes into foundation.f.l for the card, and the same call shape later gives
        // onRemoveImport to the text below.
        val modifier3 = androidx.compose.foundation.f.l(
            androidx.compose.ui.draw.a_2.c(
                androidx.compose.foundation.f.f(modifier2, entitiesFixture.surface, value),
                t.A(composer2).card
            ),
            false,
            null,
            forwardClick,
            7
        )
        val n3 = p_2.e(androidx.compose.ui.b_2.a, false)
        val n4 = composer2.P
        val m = composer2.m()
        val c = androidx.compose.ui.a_2.c(composer2, modifier3)
        composer2.c0()
        if (composer2.O) {
            composer2.l(function0)
        } else {
            composer2.l0()
        }
        androidx.compose.runtime.c_2.f0(composer2, n3, androidx.compose.ui.node.g.g)
        androidx.compose.runtime.c_2.f0(composer2, m, androidx.compose.ui.node.g.f)
        if (composer2.O || composer2.O() != n4) {
            NodeUtils.setCompositeKeyHash(n4, composer2, n4, androidx.compose.ui.node.g.j)
        }
        androidx.compose.runtime.c_2.f0(composer2, c, androidx.compose.ui.node.g.d)
        val boxScope = s.a
        // Exactly one of the three branches runs. Each branch opens with its own Y key and closes
        // with q(false), so a new branch needs the same pairing.
        val it8 = preview is BitmapPreview
        val it7 = m_2.a
        if (it8) {
            composer2.Y(1689948113)
            // A BitmapPreview whose bitmap is null draws nothing in the card, but the branch still
            // closes with q(false).
            val image = (preview as BitmapPreview).bitmap?.let { bitmap ->
                androidx.compose.ui.graphics.h_2(bitmap)
            }
            if (image != null) {
                androidx.compose.foundation.f.d(image, null, boxScope.a(androidx.compose.ui.n_2.a), composer2, 24624, 232)
            }
            composer2.q(false)
        } else if (preview is DataPreview) {
            composer2.Y(1690394730)
            val modifier4 = boxScope.a(androidx.compose.ui.n_2.a)
            // The request is built from the Context read through composer2.k. It takes
            // preview.data as its data and Scale.FIT as its scale.
            val request = coil.request.g(composer2.k(AndroidCompositionLocals_androidKt.b) as Context)
            request.c = preview.data
            request.q = Scale.FIT
            coil.compose.b_2.a(request.a(), null, modifier4, it7, null, composer2, 1572912, 952)
            composer2.q(false)
        } else {
            // Any MediaPreview that is not a BitmapPreview, DataPreview or UrlPreview reaches this
            // throw, so a new subtype must get its own branch above.
            if (preview !is UrlPreview) {
                throw androidx.compose.ui.input.pointer.h_2.p(1994176024, composer2, false)
            }
            composer2.Y(1690815586)
            val modifier4 = boxScope.a(androidx.compose.ui.n_2.a)
            // When preview.url is null, null is passed as the URL string to
            // SubscriptionStatus.imageRequest, together with previewSize.
            coil.compose.b_2.a(
                SubscriptionStatus.imageRequest(
                    previewSize,
                    preview.url?.toString()
                ),
                null,
                modifier4,
                it7,
                null,
                composer2,
                1572912,
                952
            )
            composer2.q(false)
        }

        // Round clear icon in the top end corner
        val f2 = androidx.compose.ui.b_2.f
        // The circle is sized with the large spacing token, and the icon inside it uses the same
        // alignment f2.
        val modifier8 = F0_2.q(boxScope.b(androidx.compose.ui.n_2.a, f2), t.C(composer2).large)
        val entitiesFixture2 = t.y(composer2).background.accent
        val value2 = Shapes.circle
        val modifier9 = androidx.compose.ui.draw.a_2.c(
            androidx.compose.foundation.f.f(modifier8, entitiesFixture2.overlay, value2),
            value2
        )
        val n6 = p_2.e(androidx.compose.ui.b_2.a, false)
        val n7 = composer2.P
        val m3 = composer2.m()
        val c3 = androidx.compose.ui.a_2.c(composer2, modifier9)
        composer2.c0()
        if (composer2.O) {
            composer2.l(function0)
        } else {
            composer2.l0()
        }
        androidx.compose.runtime.c_2.f0(composer2, n6, androidx.compose.ui.node.g.g)
        androidx.compose.runtime.c_2.f0(composer2, m3, androidx.compose.ui.node.g.f)
        if (composer2.O || composer2.O() != n7) {
            NodeUtils.setCompositeKeyHash(n7, composer2, n7, androidx.compose.ui.node.g.j)
        }
        androidx.compose.runtime.c_2.f0(composer2, c3, androidx.compose.ui.node.g.d)
        // (large - medium) / 2 is half the gap between the two tokens; for example, 40 and 24 give
        // 8. This margin lets the medium-sized icon sit centered within the large circle.
        val iconModifier = boxScope.b(
            F0_2.q(
                androidx.compose.foundation.layout.b_2.w(
                    androidx.compose.ui.n_2.a,
                    (t.C(composer2).large - t.C(composer2).medium) / 2
                ),
                t.C(composer2).medium
            ),
            f2
        )
        // The icon is tinted with accent.onOverlay, which pairs with the accent.overlay fill of
        // the circle around it.
        d1_2.a(
            androidx.credentials.w_2.E(R.drawable.btn_clear_primary_alt, composer2, 0),
            null,
            iconModifier,
            t.y(composer2).background.accent.onOverlay,
            composer2,
            48,
            0
        )
        // This closes the circle block only, so the text that follows is still emitted before the
        // card block is closed.
        composer2.q(true)

        // Full-width button below the preview
        val nf = F0_2.f(
            androidx.compose.foundation.layout.b_2.w(
                androidx.compose.ui.n_2.a,
                t.C(composer2).small
            ), 1.0f
        )
        // The text reuses the accent overlay color and the card shape. Padding comes from the
        // xSmall and small tokens, and its alignment is b_2.p.
        val entitiesFixture3 = t.y(composer2).background.accent
        val value3 = t.A(composer2).card
        val modifier10 = boxScope.b(
            androidx.compose.foundation.f.l(
                androidx.compose.ui.draw.a_2.c(
                    androidx.compose.foundation.layout.b_2.x(
                        androidx.compose.foundation.f.f(nf, entitiesFixture3.overlay, value3),
                        t.C(composer2).xSmall,
                        t.C(composer2).small
                    ), t.A(composer2).card
                ), false, null, onRemoveImport, 7
            ), androidx.compose.ui.b_2.p
        )
        val s1 = com.google.firebase.b_2.X(composer2, 2131951759)
        val h1 = t.D(composer2).label.large
        val e1 = t.y(composer2).text
        val textAlign = androidx.compose.ui.text.style.h_2(3)
        q3_2.b(
            s1,
            modifier10,
            e1.primary,
            0L,
            null,
            null,
            null,
            0L,
            null,
            textAlign,
            0L,
            0,
            false,
            0,
            0,
            null,
            h1,
            composer2,
            0,
            0,
            65016
        )
        // These two calls pair with the two blocks still open: first the card, then the outer
        // layout opened at the start.
        composer2.q(true)
        composer2.q(true)
    } else {
        // This is reached only when the masked flags equal 1170 and C() returned true.
        composer2.S()
    }
    // When u() returns null, no restart lambda is stored. Otherwise the lambda captures the
    // original arguments and i2, not the widened i.
    composer2.u()?.let {
        it.d = RestartLambda(modifier, preview, forwardClick, onRemoveImport, i2, 2)
    }
}
