/*
 * Chooses what to draw for a screen's loading state: a centered spinner while loading, an error
 * panel for failure or no internet, and nothing for any other state. The retry callback is passed
 * unchanged from ScreenStateContent through ErrorContent to its button. ErrorContent uses a
 * ConstraintLayout, so the image and text column is centered in the whole area while the retry
 * button is pinned to the bottom edge.
 */
package app.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import texttheme.AppTextStyles
import theme.AppTypography

@Composable
fun ScreenStateContent(
    modifier: Modifier = Modifier,
    screenState: LoadingState,
    onRetryButtonCLick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // LOADING, FAILURE and NO_INTERNET get content; any other LoadingState value reaches the
        // empty else branch, so the Box stays blank at whatever size the caller's modifier gives
        // it.
        when (screenState) {
            LoadingState.LOADING -> {
                LoadingIndicator()
            }

            LoadingState.FAILURE -> {
                // This branch passes a title, so ErrorContent adds the heading and its 16 dp gap
                // above the message.
                ErrorContent(
                    modifier = Modifier.fillMaxWidth(),
                    errorImage = painterResource(id = R.drawable.error),
                    title = stringResource(id = 2131952363),
                    errorMessage = stringResource(id = R.string.something_went_wrong),
                    onRetryButtonCLick = onRetryButtonCLick
                )
            }

            LoadingState.NO_INTERNET -> {
                // No title is passed here, so it stays null and the message sits directly after
                // the 20 dp gap under the image.
                ErrorContent(
                    modifier = Modifier.fillMaxWidth(),
                    errorImage = painterResource(id = R.drawable.ic_no_internet),
                    errorMessage = stringResource(id = R.string.no_internet_error),
                    onRetryButtonCLick = onRetryButtonCLick
                )
            }

            else -> {}
        }
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier.fillMaxWidth()) {
    Box(
        modifier = modifier.pointerInput(Unit) {}
    ) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    errorImage: Painter,
    errorMessage: String,
    onRetryButtonCLick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 20.dp)
    ) {
        // createRefs gives one reference per constrained child: the text column and the button.
        val (errorMessageRef, retryButton) = createRefs()

        // Linking all four sides to the parent centers the column both ways within the layout's
        // bounds.
        Column(
            modifier = Modifier.constrainAs(errorMessageRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = errorImage, contentDescription = null)
            Spacer(modifier = Modifier.height(20.dp))
            // A null title skips both the heading and its spacer.
            title?.let {
                Text(
                    text = it,
                    style = AppTextStyles.heading
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            Text(
                text = errorMessage,
                style = AppTypography.body
            )
        }

        // Anchored to the bottom and both sides, the button sits bottom-center, 20 dp above the
        // layout's edge because of the bottom padding.
        Button(
            onClick = onRetryButtonCLick,
            modifier = Modifier.constrainAs(retryButton) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            shape = RoundedCornerShape(100)
        ) {
            Text(text = "")
        }
    }
}
