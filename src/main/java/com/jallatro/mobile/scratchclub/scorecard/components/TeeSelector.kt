/*
 * Draws a tee picker: a bordered header that shows the chosen tee's name or a placeholder and,
 * once a course id is given, toggles a panel below it. The panel holds a Men/Women switch and a
 * tappable list of tees whose rating for that gender is above zero. Picking a tee stores it
 * locally, reports it through onTeeSelected and closes the panel. The expansion, gender and
 * selected-tee state is local and is reset whenever its matching parameter changes. WheelSelector
 * draws the tee list, and RadioButtonGroup is a separate horizontal single-choice row keyed by
 * Int.
 */
package com.jallatro.mobile.scratchclub.scorecard.components

import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallatro.mobile.common.theme.silverChalice
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.view.LoadingIndicator
import com.jallatro.mobile.scratchclub.scorecard.data.TeeDTO
import com.jallatro.mobile.scratchclub.scorecard.data.TeeDetailsDTO

@Composable
fun TeeSelector(
    value: TeeDTO? = null,
    placeholder: String = "Select a tee",
    teeDetails: TeeDetailsDTO? = null,
    onTeeSelected: (TeeDTO?) -> Unit = {},
    courseId: String? = null,
    onGenderChanged: (String) -> Unit,
    defaultGender: String = "Men",
    defaultExpanded: Boolean = false,
    loading: Boolean = false
) {
    // Keyed on defaultExpanded, so the user's open or closed toggle survives recomposition but is
    // reset when the caller passes a new default.
    var expanded by remember(defaultExpanded) { mutableStateOf(defaultExpanded) }
    var selectedGender by remember(defaultGender) { mutableStateOf(defaultGender) }
    // Keyed on value, so a tee picked locally stays shown until the caller passes a different
    // value, which replaces it.
    var selectedValue by remember(value) { mutableStateOf(value) }
    val context = LocalContext.current

    // A null rating counts as 0 and drops the tee, so a tee rated 0 for women and 71.2 for men is
    // listed only under Men; a null teeDetails or teesList gives null, not an empty list.
    val filteredTeesForWomen = teeDetails?.teesList?.filter {
        (it.ratingWomen ?: 0f) > 0
    }
    val filteredTeesForMen = teeDetails?.teesList?.filter {
        (it.ratingMen ?: 0f) > 0
    }
    // Any gender other than exactly "Men" falls back to the women's list.
    val filteredTees =
        if (selectedGender == "Men") filteredTeesForMen else filteredTeesForWomen

    // Follow the gender of the selected tee, falling back to the default
    LaunchedEffect(teeDetails, selectedValue, defaultGender) {
        // The matching is case-sensitive on "men" and "wmn", and a null tee gives false, so
        // defaultGender is used. The effect runs after composition, so the first frame uses the
        // remembered gender. Picking a tee changes selectedValue, which reruns the effect and can
        // replace a gender chosen with the switch.
        selectedGender = if (selectedValue?.gender.equals("men")) {
            "Men"
        } else if (selectedValue?.gender.equals("wmn")) {
            "Women"
        } else {
            defaultGender
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .clickable {
                    // Without a course id the panel never opens; a toast is shown instead.
                    if (courseId != null) {
                        expanded = !expanded
                    } else {
                        Toast
                            .makeText(context, "Please select a course first", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                .fillMaxWidth()
                .border(1.dp, silverChalice, shape = RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = if (courseId != null) {
                    // The tee's name is resolved for the current gender, and the placeholder is
                    // shown whenever there is no course id, even if a tee is set.
                    selectedValue?.getName(selectedGender) ?: placeholder
                } else placeholder,
                modifier = Modifier.padding(size16),
                color = if (selectedValue != null) Color(0xFF18181B) else Color(0xFF18181B).copy(
                    alpha = 0.5f
                ),
                style = MaterialTheme.typography.body1
            )

            // The weighted spacer takes the free width, which pushes the arrow to the end of the
            // row.
            Spacer(modifier = Modifier.weight(1f))

            Icon(
                imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = "Dropdown Arrow",
                tint = silverChalice
            )
        }
        LoadingIndicator(
            loading = loading,
            color = Color.Black,
            backgroundColor = Color.Transparent
        )
        // The panel exists only while expanded, so the list and switch leave composition when it
        // closes.
        if (expanded) {
            Spacer(modifier = Modifier.height(size4))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, silverChalice, shape = RoundedCornerShape(8.dp)),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.heightIn(min = 100.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Null means the tee data is missing; an empty list still shows the switch
                    // with an empty list below it.
                    if (filteredTees != null) {
                        // A gender change updates the local state and tells the caller, and the
                        // list then recomputes from the other filter.
                        SwitchButton(
                            selectedGender ?: "Men",
                            listOf("Men", "Women"),
                            onValueChanged = {
                                selectedGender = it
                                onGenderChanged(it)
                            }
                        )
                        Spacer(modifier = Modifier.height(size8))
                        // Each tee shown must have a non-null teeColorName, or the !! throws. The
                        // check mark follows the caller's value, not the locally picked tee.
                        WheelSelector(
                            options = filteredTees.map { Pair(it.teeColorName!!, it.getName(selectedGender)) },
                            selectedOption = value?.teeColorName ?: "",
                        ) {
                            // The tee is matched back by color name, so if two tees share a color
                            // name, the first one wins.
                            selectedValue = filteredTees.find { tee -> tee.teeColorName == it.first }

                            // The tee is reported before the panel closes, so the caller gets the
                            // tee found by the lookup above.
                            onTeeSelected(selectedValue)
                            expanded = false
                        }
                    } else {
                        Spacer(modifier = Modifier.height(size16))
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally),
                            text = "No tees available",
                            color = silverChalice,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1
                        )
                    }
                }
            }
        }
    }
}

// options is a list of Pair(teeColorName, name)
@Composable
fun WheelSelector(
    options: List<Pair<String, String>>,
    selectedOption: String,
    onOptionSelected: (Pair<String, String>) -> Unit
) {
    // Each option is matched to selectedOption by its first element only, and the second element
    // is only displayed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        // Options are drawn in the order given, and the whole padded row is the tap target.
        options.forEach { pair ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOptionSelected(pair) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every option whose key equals selectedOption gets a check, so duplicate keys all
                // show as selected.
                if (pair.first == selectedOption) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "Selected",
                        modifier = Modifier.padding(end = 8.dp),
                        tint = Color.Blue
                    )
                } else {
                    // 32dp equals the 24dp default icon plus its 8dp end padding, which keeps
                    // unselected labels aligned with the checked one.
                    Spacer(modifier = Modifier.width(32.dp))
                }

                // The selected row differs from the others only by bold weight, since the color is
                // the same in both.
                val style = if (pair.first == selectedOption) {
                    MaterialTheme.typography.body1.copy(
                        color = Color(0xFF18181B),
                        fontWeight = FontWeight.Bold
                    )
                } else {
                    MaterialTheme.typography.body1.copy(color = Color(0xFF18181B))
                }

                // show the name (second)
                Text(text = pair.second, style = style)
            }
        }
    }
}

/**
 * A horizontal radio group that holds its own selection and starts from the Int key in value.
 */
@Composable
fun RadioButtonGroup(
    options: List<Pair<Int, String>>,
    value: Int?,
    colors: RadioButtonColors? = null,
    onOptionSelected: (Int) -> Unit
) {
    // Starts as null and is filled by the effect after the first composition, so the first frame
    // shows nothing selected.
    var selectedOption by remember { mutableStateOf<Pair<Int, String>?>(null) }

    // A value that matches no option clears the selection. A local click is not undone unless
    // value actually changes, because the effect only reruns on a new key.
    LaunchedEffect(value) {
        selectedOption = options.firstOrNull { it.first == value }
    }

    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        options.forEach { option ->
            Row(
                modifier = Modifier.clickable {
                    selectedOption = option
                    onOptionSelected(option.first)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = selectedOption?.first == option.first,
                    onClick = {
                        selectedOption = option
                        onOptionSelected(option.first)
                    },
                    colors = colors ?: RadioButtonDefaults.colors()
                )
                Text(
                    text = option.second,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

/**
 * With no course id, the preview shows the placeholder, and a tap shows the toast instead of
 * opening the panel.
 */
@Preview(showBackground = true)
@Composable
fun TeeSelectorPreview() {
    TeeSelector(onGenderChanged = {})
}

@Preview
@Composable
fun WheelSelectorPreview() {
    // "A" matches the first option's key, so Option A is drawn checked and bold.
    WheelSelector(
        options = listOf(Pair("A", "Option A"), Pair("B", "Option B")),
        selectedOption = "A",
        onOptionSelected = {}
    )
}
