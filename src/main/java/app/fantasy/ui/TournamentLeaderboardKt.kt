/*
 * Draws a tournament summary card whose free and premium score and rank values come from the given
 * Tournament. TournamentCard stacks a corner image, two corner tags and a content column in one
 * Box. The column's row hands each half of the tournament to ScoreRow, with the two halves split
 * by a divider. ScoreRow uses its isPremium flag to choose the medal image, its height and every
 * text style. The button passes onClick through unchanged and takes its label from a lambda held
 * in a shared object.
 */
@file:JvmName("TournamentLeaderboardKt")

package app.fantasy.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.style.withoutFontPadding
import com.app.dravano.fantasy.data.model.Tournament
import style.ScoreStyles
import theme.AppColors
import theme.AppTypography
import util.NumberFormatter

/**
 * Card with the tournament logo, two corner tags, the free and premium score rows
 * and a button that opens the leaderboard.
 */
@Composable
fun TournamentCard(
    modifier: Modifier = Modifier,
    tournament: Tournament,
    onClick: () -> Unit
) {
    // Box children are drawn in order, so this image sits beneath the tags and the column that
    // follow it.
    Box(modifier = modifier) {
        Image(
            painter = painterResource(2131231767),
            contentDescription = null,
            modifier = Modifier.size(100.dp).align(Alignment.BottomStart)
        )

        // Read once because the end tag's background and the button border both use it.
        val accentColor = AppColors.accentColor
        val tagStyle = AppTypography.tagStyle
        // Only the top-start corner is rounded. The padding is wider on the start side (13 dp
        // against 7 dp).
        Text(
            text = stringResource(2131952364),
            modifier = Modifier
                .background(AppColors.startTagBackground, RoundedCornerShape(topStart = 16.dp))
                .padding(start = 13.dp, top = 4.dp, end = 7.dp, bottom = 2.dp)
                .align(Alignment.TopStart),
            style = tagStyle
        )
        // Mirrors the start tag on the top-end corner, filled with the accent colour instead of
        // the start-tag colour.
        Text(
            text = stringResource(2131952390),
            modifier = Modifier
                .background(accentColor, RoundedCornerShape(topEnd = 16.dp))
                .padding(start = 13.dp, top = 4.dp, end = 7.dp, bottom = 2.dp)
                .align(Alignment.TopEnd),
            style = tagStyle
        )

        // fillMaxWidth lets the row's weights divide the whole card width. The height follows the
        // content.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 31 dp top padding moves the score rows down from the top edge, where both tags
            // are aligned.
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 31.dp, end = 16.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both halves use weight 1, so they share equally the width left after 16 dp
                // padding on each side and the 1 dp divider.
                ScoreRow(Modifier.weight(1.0f), false, 2131231586, tournament.free.score, tournament.free.rank)
                // A fixed 118 dp height gives a vertical rule in the centred row whatever height
                // the two score columns have.
                Divider(
                    modifier = Modifier.width(1.dp).height(118.dp),
                    color = AppColors.dividerColor,
                    thickness = dimensionResource(2131165766)
                )
                // Passing true selects the premium image, its 40 dp height and the premium styles
                // inside ScoreRow.
                ScoreRow(Modifier.weight(1.0f), true, 2131231479, tournament.premium.score, tournament.premium.rank)
            }

            // Zero content padding lets the label fit inside the fixed 24 dp height.
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier.padding(bottom = 12.dp).width(118.dp).height(24.dp),
                enabled = true,
                border = BorderStroke(1.dp, accentColor),
                contentPadding = PaddingValues(0.dp),
                content = TournamentLeaderboardSingletons.buttonContent
            )
        }
    }
}

/**
 * Column with a title, the score with its icon and the rank with its icon.
 */
@Composable
fun ScoreRow(
    modifier: Modifier = Modifier,
    isPremium: Boolean = false,
    iconRes: Int,
    score: Int,
    rank: Int
) {
    // The caller's modifier carries the weight that sizes this column within the card row.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = stringResource(2131952556), style = AppTypography.titleStyle)

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The premium image is 40 dp tall and the free one 30 dp, so the two halves differ in
            // height.
            Image(
                painter = painterResource(if (isPremium) 2131231582 else 2131231581),
                contentDescription = null,
                modifier = Modifier.height(if (isPremium) 40.dp else 30.dp)
            )
            Text(
                text = NumberFormatter.format(score, true, 9999),
                modifier = Modifier.padding(start = 3.dp),
                style = (if (isPremium) ScoreStyles.premiumScore else ScoreStyles.freeScore).withoutFontPadding()
            )
        }

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding applied after height sits inside the 35 dp, so the image draws in 30 dp with
            // 5 dp of space below it.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.height(35.dp).padding(bottom = 5.dp)
            )
            Text(
                text = stringResource(2131952554),
                modifier = Modifier.padding(start = 4.dp),
                style = (if (isPremium) ScoreStyles.premiumRankLabel else ScoreStyles.freeRankLabel).withoutFontPadding()
            )
            Text(
                text = NumberFormatter.format(rank, true, 9999),
                modifier = Modifier.padding(start = 4.dp),
                style = (if (isPremium) ScoreStyles.premiumRank else ScoreStyles.freeRank).withoutFontPadding()
            )
        }
    }
}

/**
 * Content of the leaderboard button, shared by every card.
 */
internal object TournamentLeaderboardSingletons {
    /**
     * Stored once in the object, so every card passes the same lambda instance rather than
     * building a new one on each composition.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Leaderboard", style = AppTypography.tagStyle)
    }
}
