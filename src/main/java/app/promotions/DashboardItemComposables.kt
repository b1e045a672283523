package app.promotions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.app.dravano.R

object DashboardItemComposables {
    /**
     * The header and footer lambdas are the same. Each emits one element sized by
     * R.dimen.spacing_small, so the gap before and after the items matches.
     */
    val itemHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_small)))
    }
    val itemFooterLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_small)))
    }
}
