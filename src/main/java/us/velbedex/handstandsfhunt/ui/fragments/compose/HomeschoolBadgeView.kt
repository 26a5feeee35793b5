/*
 * Renders one clickable subject card: a header row with a logo, the subject name and an arrow,
 * then the description, an unlock line and a row of three stats. HomeschoolBadgeView builds the
 * card and calls StatItem once per stat. StatItem is declared on RowScope so it can use weight to
 * share the stats row evenly. The preview draws the card with sample text and an empty click
 * handler.
 */
package us.velbedex.handstandsfhunt.ui.fragments.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.velbedex.handstandsfhunt.R

/**
 * Every tap anywhere on the card calls onClick. The card fills the width with 16dp side margins
 * and 8dp top and bottom margins, so cards stacked in a column sit 16dp apart.
 */
@Composable
fun HomeschoolBadgeView(
    subjectName: String,
    subjectDescription: String,
    onClick: () -> Unit
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
    val elevation = CardDefaults.cardElevation(8.dp)
    val shape = RoundedCornerShape(8.dp)
    Card(onClick = { onClick() },
        modifier = modifier,
        shape = shape,
        elevation = elevation) {

        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            // The logo is a fixed 75dp and the arrow keeps its own size. The name has weight 1f,
            // so it takes all the width that is left over and wraps a long name instead of pushing
            // the arrow off the card.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Logo
                Image(
                    painter = painterResource(id = R.drawable.pencil_pad),
                    contentDescription = "Subject Logo",
                    modifier = Modifier.size(75.dp)
                )

                // Subject Name
                Text(
                    text = subjectName,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(1f), // Expands to fill available space
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 38.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                // Badge Indicator
                Image(
                    painter = painterResource(id = R.drawable.ic_gray_arrow_right),
                    contentDescription = "Badge Indicator",
                    modifier = Modifier.padding(start = 8.dp)
                )
            }

            // Subject Description
            Text(
                text = subjectDescription,
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                color = Color.Black,
                fontSize = 16.sp
            )

            Text(
                text = "It will unlock in: 23h 22m 15s",
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // Stats Row (Assignments, Lab, Points)
            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                StatItem("Assignments", "37%")
                StatItem("Lab", "In Review")
                StatItem("Points", "65")
            }
        }
    }
}

/**
 * As a RowScope extension this can only be called inside a Row. Each item has weight 1f, so the
 * three items here each get a third of the row, minus 8dp of padding on each side. Label and value
 * are centred in that share.
 */
@Composable
fun RowScope.StatItem(label: String, value: String) {
    val modifier = Modifier
        .weight(1f)
        .padding(horizontal = 8.dp) // Add horizontal spacing
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = Color.Black,
            fontSize = 22.sp
        )
        Text(
            text = value,
            color = Color.Black,
            fontSize = 15.sp
        )
    }
}

@Preview
@Composable
private fun MessageContentPreview_Loaded() {
    // The trailing empty lambda is the onClick argument, so tapping the preview card does nothing.
    HomeschoolBadgeView(subjectName = "Music", subjectDescription = "Longggg description") {}
}
