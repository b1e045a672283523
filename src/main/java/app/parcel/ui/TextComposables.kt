package app.parcel.ui

import androidx.compose.runtime.Composable
import app.style.TextStyles
import h0.k5_2
import app.runtime.support.e_2

object TextComposables {
    /**
     * Refundable policy notice in caption style, looked up when composed.
     */
    val textContent: @Composable (() -> Unit) = {
        k5_2.c(
            text = e_2.i(com.app.dravano.R.string.refundable_policy_info),
            textStyle = TextStyles.caption
        )
    }
}
