/*
 * Draws small Compose parts of a question screen: a points chip with a gold check icon, a result
 * label, a statement row that ends in that chip, and a round image option card with a title below.
 * The caller holds the selection state. optionCard compares the caller's selected id with the
 * option's id to pick its border colour and title style. It passes taps back through onTapped only
 * while selectable is true.
 */
package fantasy

import app.style.withoutFontPadding
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.QuestionOptions
import app.style.TextStyles

@Composable
fun pointsChip(modifier: Modifier, text : String = "14/14", selected : Boolean = false){

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The selected flag only swaps the filled check icon for the outlined one; the chip's text
        // and size stay the same.
        Image(painter = painterResource(id = if(selected) R.drawable.circle_check_gold_fill else R.drawable.circle_check_gold), contentDescription = "", modifier = Modifier.size(22.dp))

        Spacer(modifier = Modifier.size(4.dp))

        Text(text = text, style = TextStyles.displayMedium.withoutFontPadding())
    }
}


@Composable
fun answerLabel(modifier: Modifier = Modifier, answer : String, correct : Boolean = false){
    Row(modifier = modifier) {
        // Both texts follow the correct flag, so the result word and the answer always share one
        // style.
        Text(text = stringResource(id = R.string.result), style = if(correct) TextStyles.callout else TextStyles.labelLarge)
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = answer, style = if(correct) TextStyles.callout else TextStyles.labelLarge)
    }
}


@Composable
fun statementWithCoins(modifier: Modifier = Modifier, statement: String, coinText: String, selected: Boolean = false) {
    Row(modifier = modifier) {
        Text(
            text = statement,
            modifier = Modifier.weight(1f),
            style = TextStyles.displayMedium
        )
        pointsChip(modifier = Modifier, text = coinText, selected = selected)
    }
}



@Composable
fun optionCard(modifier: Modifier = Modifier, options: QuestionOptions, selected : String, selectable : Boolean, color : Color, textStyle : TextStyle = TextStyles.callout, onTapped: (String) -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(3.dp, Alignment.Top), horizontalAlignment = Alignment.CenterHorizontally) {
       Card(modifier = Modifier.size(48.dp), shape = CircleShape, elevation = 4.dp) {
            // For example, with selected "b" and options.id "a" the border is LightGray; only an
            // exact id match gets the caller's colour.
            val borderColor = if(selected == options.id) color else Color.LightGray
            // The remember keys rebuild the click lambda when selectable, onTapped or options
            // change, so a tap never uses an old selectable value.
            AsyncImage(model = options.image, contentDescription = null, modifier = Modifier.border(2.dp, borderColor, CircleShape).clickable(onClick = remember(selectable, onTapped, options) {
                {
                    if(selectable){
                        // A null id is reported as an empty string.
                        onTapped(options.id?:"")
                    }
                }
            }).padding(2.dp).fillMaxWidth())
        }
        Spacer(modifier = Modifier.height(3.dp))
        // A null title shows as empty text, and the caller's textStyle is used only for the
        // selected option.
        Text(text = options.title?:"", style = if(selected == options.id) textStyle else TextStyles.callout)
    }
}
