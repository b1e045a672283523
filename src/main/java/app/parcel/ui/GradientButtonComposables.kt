package app.parcel.ui

import a0.m1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.style.TextStyles
import j0.j0_2

object GradientButtonComposables {
    /**
     * The label is looked up from the string resources each time this content is composed.
     */
    val gradientButtonContent: @Composable (m1_2.() -> Unit) = {
        val context = LocalContext.current
        j0_2.c(
            text = context.getString(com.app.dravano.R.string.login_to_view_parcel_status),
            textStyle = TextStyles.counterText
        )
    }
}
