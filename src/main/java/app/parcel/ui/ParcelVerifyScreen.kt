/*
 * Renders a parcel PIN verification card in Compose whose layout follows a VerificationState
 * supplied by the caller. showVerifyContent keeps the typed code in remembered local state and
 * passes it to OtpInput. It hands the code out only through onDetailsEvent, as
 * SecurePinEvent.SubmitSecurePin, when Verify is pressed. The caller must feed back the resulting
 * state: Error adds the error row from showPlaceholder, and Verified swaps the button for a
 * completion message.
 */
package app.parcel.ui

import com.app.dravano.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.style.ColorTokens
import app.style.TextStyles
import app.search.OtpInput
import app.search.TextButton
import app.parcel.event.SecurePinEvent
import verification.VerificationState
import theme.Palette
import theme.PaletteColors

/**
 * Draws a 16dp icon followed by the order verification error text; in this file it is called only
 * from showVerifyContent, and only in the Error state.
 */
@Composable
fun showPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
    ) {
        Image(painter = painterResource(id = R.drawable.ic_drawer_placeholder),
            contentDescription = "",
            modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = stringResource(id = R.string.order_verification_error),
            style = Palette.Gray)
    }
}

/**
 * The card never checks the code itself; it emits whatever was entered and relies on the caller to
 * pass back Error or Verified.
 */
@Composable
fun showVerifyContent(
    modifier: Modifier = Modifier,
    parcelVerificationState: VerificationState,
    onDetailsEvent: (SecurePinEvent) -> Unit
) {

    Column(
        modifier = modifier
            .background(Color.LightGray, RoundedCornerShape(12.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current

        Row {
            Icon(
                painter = painterResource(id = R.drawable.ic_verify_parcel),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp, 20.dp),
                tint = PaletteColors.Primary
            )

            // weight(1f) gives the title whatever row width the 18dp icon leaves, so a long title
            // wraps instead of pushing past the card edge.
            Text(
                context.getString(R.string.order_verification_title),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp), style = Palette.Dark
            )
        }
        Text(
            text = context.getString(R.string.order_verification_details),
            style = TextStyles.bodyMedium, modifier = Modifier.padding(top = 2.dp, end = 12.dp)
        )
        Text(
            text = context.getString(R.string.verify_code_by_rider),
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            style = TextStyles.labelLarge
        )
        // The code starts empty and survives recompositions, including state changes, so after an
        // Error the user can edit the same digits rather than retype them.
        val pinCode = remember { mutableStateOf("") }
        Spacer(modifier = Modifier.height(8.dp))

        // The border is only visible (1.dp, error color) while the state is Error
        OtpInput(
            modifier = Modifier
                .shadow(6.dp, RoundedCornerShape(8.dp))
                .width(46.dp)
                .height(48.dp)
                .background(Color(0xFFFFFFFF))
                .border(
                    if (parcelVerificationState == VerificationState.Error) 1.dp else 0.dp,
                    if (parcelVerificationState == VerificationState.Error) ColorTokens.Error else Color.LightGray,
                    RoundedCornerShape(8.dp)
                ),
            length = 6,
            value = pinCode.value,
            isVerified = parcelVerificationState == VerificationState.Verified,
            placeholder = null,
            onValueChange = {
                pinCode.value = it
            }
        )

        // The error row appears under the input with an 8dp gap only while the state is Error.
        if (parcelVerificationState == VerificationState.Error) {
            Spacer(modifier = Modifier.height(8.dp))
            showPlaceholder()
        }


        Spacer(modifier = Modifier.height(24.dp))
        // Every state except Verified keeps the button, so after an Error the user can submit
        // again.
        if (parcelVerificationState != VerificationState.Verified) {
            // The enabled check must match the length of 6 given to OtpInput, so five typed digits
            // keep the button disabled and a partial code is never submitted.
            TextButton(
                text = "Verify",
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyles.headingText,
                enabled = pinCode.value.length == 6,
                onClick = {
                    onDetailsEvent(
                        SecurePinEvent.SubmitSecurePin(pinCode.value)
                    )
                }
            )
        } else {
            // In the Verified state this 14dp gap adds to the 24dp spacer above it before the
            // completion text.
            Spacer(modifier = Modifier.height(14.dp))
            Text(text = stringResource(id = R.string.verification_complete),
                style = Palette.Success)
        }
    }
}
