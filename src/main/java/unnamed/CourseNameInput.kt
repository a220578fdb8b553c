/*
 * Renders a course-name search field with a dropdown of matching courses below it. The field keeps
 * its own copy of the typed text and reports each edit through onTextChanged. After a 300 ms pause
 * it asks the caller to fetch courses through fetchCourses. The caller then supplies the results
 * and the loading flag back through courses and loading, and the dropdown shows them only while
 * the field has focus. Each row bolds the part of the course name that matches the query, and
 * choosing a row closes the list, drops focus and passes the course to onCourseSelected.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jallatro.mobile.common.theme.lightGray2
import com.jallatro.mobile.common.theme.silverChalice
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.scratchclub.scorecard.data.CourseDTO

import kotlinx.coroutines.delay

const val TAG = "CourseNameInput"

@Composable
fun CourseNameInput(
    text: String? = "",
    onTextChanged: (String) -> Unit = {},
    onCourseSelected: (CourseDTO) -> Unit = {},
    courses: List<CourseDTO> = emptyList(),
    loading: Boolean = false,
    fetchCourses: (String) -> Unit = {},
    isBottomSheet: Boolean = false,
    isLocationBasedResponse: Boolean = false,
) {
    // Keyed on text, so the local value is rebuilt whenever the caller passes a different text; a
    // null text starts the field empty.
    var textFieldValue by remember(text) { mutableStateOf(text ?: "") }
    // Holds whether a search has completed for the current text; it is read together with focus
    // and loading before the list is shown.
    var isDropdownExpanded = remember { mutableStateOf(false) }

    val focusRequester = remember { FocusRequester() }
    // Written by onFocusChanged on whichever field variant is shown; the effect and the dropdown
    // condition both read it.
    val isFocused = remember { mutableStateOf(false) } // Track focus state
    val focusManager = LocalFocusManager.current

    // Every change of textFieldValue cancels the running effect and starts a new one, so the delay
    // acts as a debounce. Only text left unchanged for 300 ms reaches fetchCourses. For example,
    // "pebb" (4 characters) fetches after the pause, while "peb" (3) just closes the list. Focus
    // is checked only when the text changes, not when focus alone changes.
    LaunchedEffect(textFieldValue) {
        if (textFieldValue.length <= 3 || !isFocused.value) {
            isDropdownExpanded.value = false
        } else {
            delay(300)
            fetchCourses(textFieldValue)
            isDropdownExpanded.value = true
        }
    }

    Column {
        // The bottom-sheet variant is a borderless filled field with a label and autocorrect
        // turned off. The other branch is an outlined field with only a placeholder. Both share
        // the same value, callbacks and focus tracking.
        if (isBottomSheet) {
            TextField(
                value = textFieldValue,
                onValueChange = { newText ->
                    textFieldValue = newText
                    onTextChanged(newText)
                },
                modifier = Modifier
                    .border(1.dp, lightGray2, RoundedCornerShape(size8))
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.isFocused
                    },
                textStyle = MaterialTheme.typography.subtitle2.copy(
                    color = woodsmoke,
                    textDecoration = TextDecoration.None
                ),
                label = { Text("Course name") },
                placeholder = { Text("Search for a course") },
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
                maxLines = 1,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
        } else {
            OutlinedTextField(
                value = textFieldValue,
                onValueChange = { newText ->
                    textFieldValue = newText
                    onTextChanged(newText)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.isFocused
                    },
                placeholder = { Text("Course name") },
                maxLines = 1,
                shape = RoundedCornerShape(size12),
                colors = TextFieldDefaults.outlinedTextFieldColors(unfocusedBorderColor = silverChalice),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
        }
        // The list needs focus in both cases. A location-based response shows it even while
        // loading and without any typed text. Otherwise it appears only after the debounced fetch
        // has opened it and loading is false.
        if ((isDropdownExpanded.value && isFocused.value && !loading) || (isLocationBasedResponse && isFocused.value)) {
            Spacer(modifier = Modifier.padding(4.dp))
            Box(
                modifier = Modifier
                    .border(1.dp, silverChalice, RoundedCornerShape(size8))
                    .fillMaxWidth()
            ) {
                // An empty list still draws the bordered box, so a finished search with no matches
                // shows this message rather than nothing.
                if (courses.isEmpty()) {
                    Text(
                        "No results, try again.",
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        color = Color(0xFF89898C),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                } else {
                    // Capped at 200 dp, so long result lists scroll inside the box instead of
                    // pushing content below it.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 200.dp)
                            .padding(horizontal = 16.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(courses) { course ->
                            CourseItem(
                                course = course,
                                onClick = { course ->
                                    isDropdownExpanded.value = false
                                    focusManager.clearFocus()
                                    onCourseSelected(course)
                                },
                                query = textFieldValue,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one result row where the whole row is clickable. The highlighted name and the location
 * text each take half of the width.
 */
@Composable
fun CourseItem(
    course: CourseDTO,
    onClick: (CourseDTO) -> Unit,
    query: String? = ""
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(course) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HighlightedText(
            fullText = course.courseName ?: "",
            query = query ?: "",
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp)
        )

        // Missing state or country codes become empty strings, so the location still fits on one
        // ellipsized line.
        Text(
            "${course.city}, ${course.stateShort ?: ""} ${course.countryShort ?: ""}",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .weight(1f),
            style = MaterialTheme.typography
                .body2
                .copy(
                    color = Color(0xFF89898C),
                    fontSize = 12.sp
                )
        )
    }
}

/**
 * Bolds only the first case-insensitive occurrence of query in fullText. For example, "Pebble
 * Beach" with query "beach" gives startIndex 7 and endIndex 12, producing "Pebble " plus a bold
 * "Beach" plus an empty tail. An empty query matches at index 0 with zero length, so nothing is
 * visibly bold.
 */
@Composable
fun HighlightedText(fullText: String, query: String, modifier: Modifier) {
    val startIndex = fullText.indexOf(query, ignoreCase = true)
    val endIndex = startIndex + query.length

    val annotatedString = buildAnnotatedString {
        // indexOf returns -1 when the query is absent or longer than the name, and the else branch
        // keeps the name unstyled.
        if (startIndex != -1) {
            append(fullText.substring(0, startIndex)) // Non-matching part
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(
                    fullText.substring(
                        startIndex,
                        endIndex
                    )
                ) // Matching part (bold)
            }
            append(fullText.substring(endIndex)) // Remaining part
        } else {
            append(fullText) // No match, display plain text
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        color = Color(0xFF18181B),
        maxLines = 1,
        style = MaterialTheme.typography.body2
    )
}





/**
 * Uses every default, so it shows an empty, unfocused field with no dropdown in both light and
 * dark themes.
 */
@PreviewLightDark
@Composable
fun CourseNameInputPreview() {
    CourseNameInput(
    )
}
