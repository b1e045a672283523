/*
 * Renders a delivery-option picker: a header with a close icon, two explanatory texts, a
 * radio-style list of scheduling options and a confirm button. DeliveryOptionsSection holds the
 * chosen code in local state, seeded from selectedCode. It passes that code down to each
 * SchedulingOptionItem, which reports taps back through onItemSelection. A tap only changes this
 * local state. The caller hears nothing until confirm is pressed, when onOptionSelected receives
 * the held code.
 */
package app.scheduling.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.app.dravano.R
import com.app.dravano.lanberix.data.model.SchedulingOption
import components.GradientButton
import theme.PaletteColors
import theme.AppColors
import app.style.TextStyles

/**
 * One row per option. Selection is decided by comparing codes, so any options sharing a code all
 * show as selected together.
 */
@Composable
fun SchedulingOptionItem(
    modifier: Modifier = Modifier,
    option: SchedulingOption,
    selectedCode: Int,
    onItemSelection: (Int) -> Unit
) {
    // Compares the option's code with the selected code, and is recomputed whenever selectedCode
    // changes.
    val isSelected = remember(selectedCode) { option.code == selectedCode }
    // The whole row, text included, is the click target and carries the radio-button role for
    // accessibility. A null indication means no ripple is drawn on press.
    Row(
        modifier
            .selectable(
                selected = isSelected,
                interactionSource = MutableInteractionSource(),
                indication = null,
                enabled = true,
                role = Role.RadioButton,
                onClick = { onItemSelection(option.code) }
            )
            .padding(vertical = 5.dp)
    ) {
        // A null onClick leaves the button with no click handling of its own, so taps go through
        // the row. Transparent colors hide the standard dot, so the border alone shows the state:
        // a 10dp accent border on the 24dp circle covers all but a 4dp-wide centre.
        RadioButton(
            selected = isSelected,
            onClick = null,
            modifier = Modifier
                .size(24.dp)
                .then(
                    if (isSelected)
                        Modifier.border(10.dp, PaletteColors.accent, CircleShape)
                    else
                        Modifier.border(1.dp, AppColors.outline, CircleShape)
                ),
            colors = RadioButtonDefaults.colors(
                selectedColor = Color.Transparent,
                unselectedColor = Color.Transparent
            )
        )
        Spacer(Modifier.width(16.dp))
        // The selected option's date is drawn in smallTitle, and every other date in caption.
        Text(
            text = option.date,
            style = if (isSelected)
                TextStyles.smallTitle
            else
                TextStyles.caption
        )
    }
}

/**
 * Confirming reports only the code; the caller decides what to do with it.
 */
@Composable
fun DeliveryOptionsSection(
    modifier: Modifier = Modifier,
    deliveryOptions: List<SchedulingOption>,
    selectedCode: Int = -1,
    onOptionSelected: (Int) -> Unit,
    onCrossIconClicked: () -> Unit
) {
    // A selectedCode of -1, the default, means nothing is chosen yet. Keying remember on
    // selectedCode resets the local choice whenever the caller passes a different code.
    val selected = remember(selectedCode) { mutableStateOf(selectedCode) }
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Has no content description and no ripple. Tapping it only calls onCrossIconClicked,
            // so a pending local choice is dropped without being reported.
            Icon(
                painter = painterResource(id = R.drawable.ic_cross),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = onCrossIconClicked
                    )
            )
            Spacer(modifier = Modifier.width(13.dp))
            Text(
                text = stringResource(id = R.string.choose_a_delivery_option),
                style = TextStyles.headlineSmall
            )
        }
        Text(
            text = stringResource(id = R.string.you_have_selected_an_order_which_includes_pre_order_and_ready_to_eat_items),
            modifier = Modifier.padding(vertical = 21.dp),
            style = TextStyles.bodyMedium
        )
        Text(
            text = stringResource(id = R.string.how_do_you_want_your_order),
            style = TextStyles.smallTitle,
            modifier = Modifier.padding(top = 11.dp, bottom = 16.dp)
        )
        Column(
            Modifier
                .fillMaxWidth()
                .selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Every item reads the same selected.value, so one tap recomposes all rows and moves
            // the highlight.
            deliveryOptions.forEach { option ->
                SchedulingOptionItem(
                    option = option,
                    selectedCode = selected.value,
                    onItemSelection = {
                        selected.value = it
                    }
                )
            }
        }
        // Enabled only once a different option than the initial one is picked
        val enabled = selected.value != -1 && selectedCode != selected.value
        // For example, with selectedCode 2, tapping option 2 keeps the button disabled and tapping
        // option 3 enables it. With the default -1, any tap on an option whose code is not -1
        // enables it.
        GradientButton(
            modifier = Modifier
                .padding(top = 28.dp)
                .height(48.dp)
                .fillMaxWidth(),
            onClick = {
                onOptionSelected(selected.value)
            },
            brush = Brush.horizontalGradient(
                listOf(
                    PaletteColors.gradientStart,
                    PaletteColors.accent
                )
            ),
            enabled = enabled
        ) {
            Text(text = stringResource(id = R.string.confirm))
        }
    }
}
