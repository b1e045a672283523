/*
 * Draws one delivery-discount card that the user can switch between applied and removed, based
 * only on the PawPointDiscountViewState passed in. The composable reads isSelected, isEnabled and
 * deliveryDiscount and never changes them. A choice leaves the card only through onSelect or
 * onDeselect, which receive the discount id, so the caller must supply new state before the card
 * changes. Applying the discount plays a sound and a short vibration before onSelect runs.
 * Removing it calls onDeselect with no feedback.
 */
package app.cart.ui

import com.app.dravano.R
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.callback.SoundPlayer
import coil.compose.AsyncImage
import app.binding.view.FormatUtils
import app.style.ColorTokens
import app.style.TextStyles
import textstyle.resolveTextStyle
import app.checkout.state.PawPointDiscountViewState
import java.util.Locale
import app.pelviren.tour3.CurrencyMetaInfo
import app.gift.slots.GradientButtonOld

/**
 * Both callbacks default to no-ops, so the card stays stateless and all selection handling belongs
 * to the caller.
 */
@Composable
fun PawPointDeliveryDiscountItem(
    modifier: Modifier = Modifier,
    state: PawPointDiscountViewState,
    onSelect: (Int) -> Unit = {},
    onDeselect: (Int) -> Unit = {}
) {

    val context = LocalContext.current

    // Recomputed only when isSelected changes. Selected cards use ColorTokens.selected for the
    // title and background tint, and unselected cards use ColorTokens.accent.
    val color = remember(state.isSelected) {
        if (state.isSelected) ColorTokens.selected else ColorTokens.accent
    }

    // Keyed on deliveryDiscount, so the currency lookup runs again only when a different discount
    // arrives. first() throws NoSuchElementException on an empty winnings list, so the state must
    // carry at least one winning.
    val currencyImage = remember(state.deliveryDiscount) {
        CurrencyMetaInfo.getImageValue(state.deliveryDiscount.winnings.first().currencyCode)
    }

    Box(modifier = Modifier) {

        // This image is pinned to the Box's top-end corner and declared before the Column. Later
        // Box children draw on top, so the Column covers the image wherever the two overlap.
        Image(
            painter = painterResource(id = R.drawable.ic_record_voice_over_white_24dp),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = dimensionResource(id = 2131165688), end = dimensionResource(id = 2131165697))
                .size(width = dimensionResource(id = 2131165797), height = dimensionResource(id = 2131165797))
        )

        // The background uses the selection color at 10% alpha, so the card tint follows the
        // applied/removed switch along with the title.
        Column(
            modifier = modifier.background(
                color.copy(alpha = 0.1f),
                RoundedCornerShape(dimensionResource(id = 2131165712))
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Description
            Row(
                modifier = Modifier.padding(top = dimensionResource(id = 2131165723)),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The check mark is shown only for a selected discount and sits before the
                // description text.
                if (state.isSelected) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_checkbox_marked_circle_white_24dp),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(bottom = 1.dp)
                            .size(dimensionResource(id = 2131165752))
                            .padding(end = dimensionResource(id = 2131165796))
                    )
                }

                // The title takes the same selection color as the background tint.
                Text(
                    text = state.deliveryDiscount.description,
                    style = resolveTextStyle(TextStyles.title.copy(color = color)),
                )
            }

            // Required amount
            Row(
                modifier = Modifier.padding(top = dimensionResource(id = 2131165796)),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // This icon is always tinted accent, whatever the selection state.
                Icon(
                    painter = painterResource(id = 2131231309),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = 2131165732)),
                    tint = ColorTokens.accent
                )

                // The text is built from two resources. The required amount is formatted into the
                // first one, and the second is appended as a styled suffix.
                Text(
                    text = buildAnnotatedString {
                        // requiredAmount is converted with toLong before FormatUtils.formatPrice
                        // receives it.
                        append(
                            stringResource(
                                R.string.home_pawpoint_detailed_item_completed_desc,
                                FormatUtils.formatPrice(state.deliveryDiscount.requiredAmount.toLong())
                            )
                        )
                        // Only the appended suffix gets the highlight color. It is lowercased with
                        // the device's default locale, and the leading space keeps it apart from
                        // the preceding text.
                        withStyle(SpanStyle(color = ColorTokens.highlight)) {
                            append(" " + stringResource(id = 2131953095).lowercase(Locale.getDefault()))
                        }
                    },
                    modifier = Modifier.padding(start = dimensionResource(id = 2131165678)),
                    style = resolveTextStyle(TextStyles.body),
                )
            }

            // enabled follows state.isEnabled, so a disabled card blocks removing as well as
            // applying.
            GradientButtonOld(
                modifier = Modifier
                    .padding(dimensionResource(id = 2131165723))
                    .width(dimensionResource(id = 2131165783))
                    .height(dimensionResource(id = 2131165736)),
                onClick = {

                    when {

                        // Removing is silent: onDeselect receives the id with no sound or
                        // vibration.
                        state.isSelected -> {
                            onDeselect.invoke(state.deliveryDiscount.id)
                        }

                        else -> {
                            // Sound and vibration feedback before selecting
                            with(SoundPlayer) { MediaPlayer.create(context, R.raw.pester).playSound(context, "context") }

                            when {
                                // From API 31 (S) the vibrator comes from
                                // VibratorManager.defaultVibrator. Older versions use the
                                // deprecated VIBRATOR_SERVICE lookup. Both branches yield a
                                // Vibrator, so the apply block below works for either.
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                                    val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                                    vibratorManager.defaultVibrator
                                }
                                else -> {
                                    @Suppress("DEPRECATION")
                                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                }
                            }.apply {
                                when {
                                    // The check is against Q (API 29), so devices below it use the
                                    // deprecated vibrate(long). Both paths request a 300 ms pulse,
                                    // at default amplitude in the effect-based case.
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                                        vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
                                    }
                                    else -> {
                                        @Suppress("DEPRECATION")
                                        vibrate(300)
                                    }
                                }
                            }

                            // onSelect is called last, after the sound and vibration have been
                            // started within the same click.
                            onSelect.invoke(state.deliveryDiscount.id)
                        }

                    }

                },
                enabled = state.isEnabled
            ) {
                // The button content mirrors selection: a remove label when applied, or an apply
                // row showing the discount's reward.
                if (state.isSelected) {
                    Text(
                        text = stringResource(R.string.cart_remove),
                        style = resolveTextStyle(TextStyles.button),
                    )
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.cart_apply),
                            style = resolveTextStyle(TextStyles.button),
                        )

                        // currencyImage comes from the remembered lookup above, and Coil's
                        // AsyncImage loads it asynchronously.
                        AsyncImage(
                            model = currencyImage,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(id = 2131165678))
                                .size(dimensionResource(id = 2131165738))
                        )

                        // The amount is taken from the same first winning whose currency code
                        // chose the icon, so the icon and the number describe one reward.
                        Text(
                            text = FormatUtils.formatPrice(state.deliveryDiscount.winnings.first().amount),
                            style = resolveTextStyle(TextStyles.button),
                        )
                    }
                }
            }

        }
    }
}
