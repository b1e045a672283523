package app.gift.slots

import a0.r1_2
import a0.v1_2
import android.content.Context
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalContext
import app.style.TextStyles
import com.app.dravano.gift.data.model.GiftPartner
import com.app.dravano.v2.models.PartnerOpenStatus
import h0.k5_2
import app.runtime.support.c2_2
import app.runtime.support.y2_2
import app.ui.toggle.f0_2
import app.ui.toggle.s_2
import v.q_2
import x.l1_2

/**
 * Draws one partner card; onClick fires only when scope.b changes during a pass, not on every
 * composition.
 */
class PartnerCardContent(
    val scope: n2.o_2,
    key: Int,
    val onClick: () -> Unit,
    val partner: GiftPartner
) : Function2<l0.l_2, Int, Unit> {

    override fun invoke(composer: l0.l_2, int: Int) {
        // Skips only when int masked by 0xB equals 2 and composer.i() is true: int 6 gives 6 and
        // 0xB = 2 and may skip, while int 3 gives 3 and always composes.
        if (((int and 0xB) xor 2) == 0 && composer.i()) {
            composer.I()
        } else {
            // Read before scope.g() and every child so the check at the end can tell whether
            // scope.b moved during this pass.
            val currentId = scope.b
            scope.g()
            val layoutScope = scope
            val refs = layoutScope.f()
            val imageRef = refs.a()
            val closedRef = refs.h()
            val nameRef = refs.i()
            val descriptionRef = refs.j()
            val ratingRef = refs.k()
            val buttonRef = refs.l()
            val bannerPainter = y.b_2.k(partner.bannerImg, y.b_2.i(2131230932, composer, 0),
                y.b_2.i(2131230932, composer, 0), null, null, null, null, null, 0, composer, 576, 504)
            val imageModifier =
                layoutScope.d(r1_2.j(
                    r1_2.i(androidx.compose.ui.Modifier, 0.0f,
                    1), z.n_2.h(2131165765, composer, 0)), imageRef,
                    RootConstraints)
            l1_2.a(bannerPainter, null, imageModifier, null, q1.f_2.a_2.g, 0.0f,
                null, composer, 24624, 104)

            val nameText = partner.name.toString()
            // Each x(1157296644) must stay paired with the O() after its check; the stored
            // NameConstraints is reused unless imageRef changed or y() returned l0.l_2.a_2.b.
            composer.x(1157296644)
            val nameChanged = composer.P(imageRef)
            var nameConstraints = composer.y()
            if (nameChanged || nameConstraints == l0.l_2.a_2.b) {
                nameConstraints = NameConstraints(imageRef)
                composer.q(nameConstraints)
            }
            composer.O()
            @Suppress("UNCHECKED_CAST")
            k5_2.c(nameText, layoutScope.d(androidx.compose.ui.Modifier, nameRef,
                nameConstraints as Function1<n2.e_2, Unit>), 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, null, TextStyles.displayMedium, composer, 0, 196608,
                32764)

            val descriptionText = partner.shortDescription.toString()
            // Same caching as the name, but keyed on nameRef because DescriptionConstraints reads
            // only nameRef.
            composer.x(1157296644)
            val descriptionChanged = composer.P(nameRef)
            var descriptionConstraints = composer.y()
            if (descriptionChanged || descriptionConstraints == l0.l_2.a_2.b) {
                descriptionConstraints = DescriptionConstraints(nameRef)
                composer.q(descriptionConstraints)
            }
            composer.O()
            @Suppress("UNCHECKED_CAST")
            k5_2.c(descriptionText, layoutScope.d(androidx.compose.ui.Modifier,
                descriptionRef, descriptionConstraints as Function1<n2.e_2, Unit>), 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyles.bodyMedium,
                composer, 0, 196608, 32764)

            // A missing rating or count becomes 0, which selects the fallback string below.
            val rating = partner.averageRating ?: 0.0f
            val reviews = partner.ratingsCount ?: 0
            val context: Context = composer.consume(LocalContext)
            // Both must be positive: 4.5 with 12 gives "4.5(12)", while 4.5 with 0 reviews gives
            // the string resource.
            val ratingText = if (rating > 0.0f && reviews > 0) {
                "$rating($reviews)"
            } else {
                context.getString(2131952606)
            }
            composer.x(1157296644)
            // Keyed on imageRef, not ratingRef, since RatingConstraints reads only imageRef.
            val ratingChanged = composer.P(imageRef)
            var ratingConstraints = composer.y()
            if (ratingChanged || ratingConstraints == l0.l_2.a_2.b) {
                ratingConstraints = RatingConstraints(imageRef)
                composer.q(ratingConstraints)
            }
            composer.O()
            @Suppress("UNCHECKED_CAST")
            k5_2.c(ratingText, layoutScope.d(androidx.compose.ui.Modifier, ratingRef,
                ratingConstraints as Function1<n2.e_2, Unit>), 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, null, TextStyles.placeholderText, composer, 0, 196608,
                32764)

            val painter = y.b_2.i(2131231633, composer, 0)
            val buttonModifier =
                r1_2.l(androidx.compose.ui.Modifier, z.n_2.h(2131165752, composer, 0))
            composer.x(1157296644)
            // Keyed on ratingRef, so the button's constraints follow the rating text rather than
            // the image.
            val buttonChanged = composer.P(ratingRef)
            var buttonConstraints = composer.y()
            if (buttonChanged || buttonConstraints == l0.l_2.a_2.b) {
                buttonConstraints = ButtonConstraints(ratingRef)
                composer.q(buttonConstraints)
            }
            composer.O()
            @Suppress("UNCHECKED_CAST")
            l1_2.a(painter, null, layoutScope.d(buttonModifier, buttonRef,
                buttonConstraints as Function1<n2.e_2, Unit>), null, null, 0.0f, null, composer, 56, 120)

            // Overlay with a label over the banner while the partner is closed
            if (partner.restaurantOpenStatus == PartnerOpenStatus.CLOSED.value) {
                val fillModifier = r1_2.i(androidx.compose.ui.Modifier, 0.0f, 1)
                composer.x(1157296644)
                // Lives inside the CLOSED branch, so this cache check runs only while the partner
                // is closed.
                val closedChanged = composer.P(imageRef)
                var closedConstraints = composer.y()
                if (closedChanged || closedConstraints == l0.l_2.a_2.b) {
                    closedConstraints = ClosedLabelConstraints(imageRef)
                    composer.q(closedConstraints)
                }
                composer.O()
                @Suppress("UNCHECKED_CAST")
                val backgroundModifier = x.f_2.e(layoutScope.d(fillModifier, closedRef,
                    closedConstraints as Function1<n2.e_2, Unit>), h0.h_2.g(2131099697, composer, 0), null, 2)
                val box = x0.a_2.a_3.f
                composer.x(733328855)
                val measurePolicy: f0_2 = a0.k_2.d(box, false, composer, 6)
                composer.x(-1323940314)
                val density: androidx.compose.ui.unit.Density = composer.consume(LocalDensity)
                val layoutDirection: androidx.compose.ui.unit.LayoutDirection = composer.consume(LocalLayoutDirection)
                val viewConfiguration: ViewConfiguration = composer.consume(LocalViewConfiguration)
                val add: Function0<s1.g_2> = s1.g_2.a_2.b_4
                val content: Function3<c2_2<s1.g_2>, l0.l_2, Int, Unit> = s_2.b(backgroundModifier)
                if (composer.j() !is l0.h_2) {
                    l0.k_2.b()
                }
                composer.C()
                // Exactly one of H(add) or o() runs between C() and D().
                if (composer.f()) {
                    composer.H(add)
                } else {
                    composer.o()
                }
                composer.D()
                // Keep these updates after D(); each pairs one value with its own s1.g_2.a_2 key,
                // and viewConfiguration follows through v1_2.a.
                y2_2.b(composer, measurePolicy, s1.g_2.a_2.e_4)
                y2_2.b(composer, density, s1.g_2.a_2.d_4)
                y2_2.b(composer, layoutDirection, s1.g_2.a_2.f_3)
                val updater = v1_2.a(composer, viewConfiguration, s1.g_2.a_2.g, composer, "composer", composer)
                (content as s0.b_2).invoke(updater, composer, 0)
                composer.x(2058660585)
                composer.x(-2137368960)
                // Unlike the rating fallback, this label is a literal rather than a string
                // resource.
                k5_2.c("Temporarily Closed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyles.leadText, composer, 6, 196608, 32766)
                q_2.a(composer)
            }
            // Equal values call nothing; onClick runs only when scope.b differs from the value
            // read at the start.
            if (scope.b != currentId) {
                onClick()
            }
        }
    }
}
