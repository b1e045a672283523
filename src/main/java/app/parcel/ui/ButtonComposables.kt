package app.parcel.ui

import a0.m1_2
import androidx.compose.runtime.Composable
import app.style.TextStyles
import h0.k5_2
import app.runtime.support.e_2

object ButtonComposables {
    /**
     * Continue label in heading style, looked up when composed.
     */
    val buttonContent: @Composable (m1_2.() -> Unit) = {
        k5_2.c(
            text = e_2.i(com.app.dravano.R.string.btn_continue),
            textStyle = TextStyles.headingText
        )
    }
}
