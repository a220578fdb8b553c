/*
 * Renders a scrollable profile editor that reads the user's name, gender, height, date of birth,
 * dominant hand and avatar from the view model's state flow and sends every edit back through the
 * view model's change handlers. Each field sets its own local "changed" flag, and the Save button
 * is enabled once any flag is true; pressing it submits through the view model and then navigates
 * to the preferences route. Tapping the avatar row opens a system image picker, decodes the chosen
 * image, encodes it as a Base64 data URI and passes it to the view model. Helpers draw the avatar
 * as initials or a loaded image, a date field with an inline date picker, and read-only dropdowns.
 */
package com.jallatro.mobile.userpreferences

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.dividerGray
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding36
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.DatePicker
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.StyledTextFieldDate
import com.jallatro.mobile.common.view.StyledTextFieldNoConfirmation
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.time.LocalDate

/**
 * Composes the profile screen; the view model defaults to a Hilt-provided instance, so callers
 * usually pass only the nav controller.
 */
@Composable
fun UserProfilePreferencesMenuScreen(navController: NavHostController, model: UserPreferencesViewModel = hiltViewModel()) {
    var isEditing by remember { mutableStateOf(false) }
    val viewState by model.viewStates.collectAsStateWithLifecycle()

    // Keyed on Unit, so the screen-view event is sent once when the screen enters composition, not
    // on each recomposition.
    LaunchedEffect(Unit) {
        model.sendScreenViewEvent("Profile")
    }

    // The changed flags are held with remember, so they survive recomposition but start false each
    // time the screen enters composition; nothing on this screen sets them back to false.
    var firstNameChanged by remember { mutableStateOf(false) }
    var lastNameChanged by remember { mutableStateOf(false) }

    var genderChanged by remember { mutableStateOf(false) }
    var heightChanged by remember { mutableStateOf(false) }
    var dateOfBirthChanged by remember { mutableStateOf(false) }
    var handChanged by remember { mutableStateOf(false) }

    // Wrapping the model in remember keeps the same reference across recompositions; every handler
    // below goes through this alias.
    val userPreferencesViewModel = remember { model }
    var dominantHand by remember { mutableStateOf(viewState.dominantHand.toString()) }

    val scrollState = rememberScrollState()

    val context = LocalContext.current
    // The picker runs as a plain activity for result, and the chosen image comes back as the
    // result intent's data URI; if the result carries no URI, nothing happens.
    val photoPickerLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
        val imageUri = result?.data?.data // URI of the selected image
        imageUri?.let { uri ->
            try {
                // The stream opened here is never closed. A file that is not an image (or a null
                // stream) decodes to null, and the avatar is left unchanged.
                val inputStream = context.contentResolver.openInputStream(imageUri)
                val bitmap = BitmapFactory.decodeStream(inputStream) ?: return@let

                // The prefix names PNG but bitmapToBase64 always writes JPEG bytes, so the MIME
                // label and the payload differ.
                val base64Image = "data:image/png;base64," + bitmapToBase64(bitmap)
                // The view model receives the whole data URI string; AvatarUserImage later passes
                // the stored avatar string to Coil as the image to load.
                userPreferencesViewModel.onAvatarChangePressed(base64Image)
            } catch (e: FileNotFoundException) {
                // Only FileNotFoundException is caught; it is printed and the avatar stays as it
                // was.
                e.printStackTrace()
            }
        }
    }

    // uiState comes from a second flow, userPreferencesViewStateFlow, and every field below reads
    // from it rather than from viewState.
    val uiState = userPreferencesViewModel.userPreferencesViewStateFlow.collectAsState().value

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
                // imePadding together with verticalScroll lets the lower fields be scrolled into
                // view above the on-screen keyboard.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .imePadding()
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Example: first name "Ana" and last name "Lee" give the header "Ana Lee" and
                    // the initials "AL"; with an empty last name the initials are just "A".
                    AvatarLineClickableTextComponent(
                        firstLineText = "${uiState.firstName.text} ${uiState.lastName.text}",
                        firstRowComponent = {
                            if(uiState.avatar == ""){
                                Avatar(initials = uiState.firstName.text.take(1) + uiState.lastName.text.take(1))
                            } else {
                                AvatarUserImage(uiState.avatar)
                            }
                        },
                        fontSize = 14,
                        onClick = {
                            val intent = Intent(Intent.ACTION_PICK)
                            intent.type = "image/*"
                            photoPickerLauncher.launch(intent)
                        }
                    )
                    // Each field forwards the raw text to the view model and marks itself changed;
                    // the value shown comes back through uiState, so the view model decides what
                    // is actually stored.
                    StyledTextFieldNoConfirmation(
                        input = uiState.firstName.text,
                        onValueChange = { value ->
                            userPreferencesViewModel.onFirstNameChanged(value)
                            firstNameChanged = true
                        },
                        hint = "First Name",
                        modifier = Modifier,
                    )
                    StyledTextFieldNoConfirmation(
                        modifier = Modifier.padding(top = padding20),
                        input = uiState.lastName.text,
                        onValueChange = { value ->
                            userPreferencesViewModel.onLastNameChanged(value)
                            lastNameChanged = true

                        },
                        hint = "Last Name",
                    )
                    Spacer(modifier = Modifier.height(padding20))
                    // Gender choices are fixed strings, and the one picked is passed unchanged to
                    // onGenderSelected.
                    DropdownMenuComponent(
                        modifier = Modifier,
                        items = listOf("Male", "Female", "Not Specified"),
                        selectedItem = uiState.gender.text, // Selected item in the dropdown
                        labelText = "Gender", // Label for the text field
                        onItemSelected = {
                            selected -> userPreferencesViewModel.onGenderSelected(selected)
                            genderChanged = true
                        },
                    )
                    Spacer(modifier = Modifier.height(padding20))
                    // Height is free text here; any parsing or checking is left to
                    // onHeightChanged.
                    StyledTextFieldNoConfirmation(
                        modifier = Modifier,
                        input = uiState.height.text,
                        onValueChange = { value ->
                            userPreferencesViewModel.onHeightChanged(value)
                            heightChanged = true
                        },
                        hint = stringResource(R.string.height),
                    )
                    Spacer(modifier = Modifier.height(padding20))

                    // The date of birth is shown from uiState.dob.dob as a string; the picker
                    // reports dates as LocalDate.toString(), which is ISO form such as 1990-05-21.
                    DateOfBirthField(
                        Modifier.fillMaxWidth(),
                        stringResource(R.string.date_of_birth_abrv),
                        uiState.dob.dob,
                        {selected -> userPreferencesViewModel.onDateSelected((selected))
                            dateOfBirthChanged = true
                        }
                    )
                    Spacer(modifier = Modifier.height(padding20))
                    DropdownMenuComponent(
                        modifier = Modifier,
                        items = listOf("Left", "Right"),
                        selectedItem = uiState.dominantHand.text, // Selected item in the dropdown
                        labelText = "Hand", // Label for the text field
                        onItemSelected = { selected -> userPreferencesViewModel.onHandSelected(selected)
                            handChanged = true

                        },
                    )

                    // Enabled once any field has been edited, even if the value was later typed
                    // back to what it was.
                    PrimaryButton(modifier = Modifier
                        .padding(
                            start = padding16,
                            top = padding36,
                            end = padding16,
                            bottom = padding16,
                        ),
                        enabled = firstNameChanged || lastNameChanged || genderChanged || heightChanged || dateOfBirthChanged || handChanged,
                        text = stringResource(R.string.save),
                        onClick = {
                            userPreferencesViewModel.onSubmitPressed()
                            navController.navigate(Route.Preferences.route)
                        }
                    )
                }
        }
}
/**
 * Compresses the bitmap to JPEG at quality 100, the highest setting, then encodes the bytes with
 * Base64.DEFAULT, which inserts line breaks into long output.
 */
fun bitmapToBase64(bitmap: Bitmap): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}


/**
 * Lays out a clickable header row with a fixed-size slot for the avatar on the left and two lines
 * of text to its right, followed by a divider; the size parameters are plain Ints that are turned
 * into dp or sp inside.
 */
@Composable
fun AvatarLineClickableTextComponent(
    firstLineText: String,
    firstRowComponent: @Composable () -> Unit, // Composable shown in the first column
    modifier: Modifier = Modifier,
    fontSize: Int = 24,
    paddingBottom: Int = 16,
    firstRowWidth: Int = 200,
    firstRowHeight: Int = 81,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 26.dp)
            .padding(bottom = paddingBottom.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The whole row, avatar and both text lines, is the click target, so tapping anywhere in
        // it calls onClick.
        ClickableRow(height = firstRowHeight, onClick) {
            // First Column Composable
            Box(
                modifier = Modifier.size(width = firstRowWidth.dp, height = firstRowHeight.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                firstRowComponent() // Execute the composable passed in
            }

            // Second Column (Rows of Text)
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 58.dp)
                    .padding(top = 24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = firstLineText,
                    fontSize = fontSize.sp,
                    fontWeight = FontWeight.ExtraBold,
                    color = Color.Black,
                    textAlign = TextAlign.Center
                )
                // The caption uses the same font size as the name line, so the fontSize argument
                // scales both.
                Text(
                    text = "Update Profile Picture",
                    color = royalBlue,
                    textAlign = TextAlign.Center,
                    fontSize = fontSize.sp
                )
            }

        }
        Divider(
            color = dividerGray,
            thickness = 1.dp
        )
    }
}


/**
 * Wraps content in a full-width box of fixed height whose whole area responds to clicks.
 */
@Composable
private fun ClickableRow(height: Int, onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .height(height.dp),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Draws the initials in white on a black circle of size48; the string is shown as given, so empty
 * names leave an empty circle.
 */
@Composable
private fun Avatar(initials: String) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(Color.Black)
            .size(size48),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initials,
            style = MaterialTheme.typography.h5.copy(fontSize = 18.sp),
            color = Color.White // White text on black background
        )
    }
}

/**
 * Shows the avatar image cropped into a 48 dp black circle; the string goes straight to Coil's
 * async painter, which loads it in the background and redraws when it is ready.
 */
@Composable
fun AvatarUserImage(imageUrl: String) {
    Box(
        modifier = Modifier
            .clip(CircleShape) // Clip the Box to a circular shape
            .background(Color.Black) // Set the background color to black
            .size(48.dp), // Set size for the avatar
        contentAlignment = Alignment.Center // Center align the content inside Box
    ) {
        Image(
            painter = rememberAsyncImagePainter(imageUrl), // Coil loads the image
            contentDescription = null,
            contentScale = ContentScale.Crop, // Crop to ensure the image fills the area
        )
    }
}

/**
 * Shows a date text field and, while isDatePickerVisible is true, draws DateOfBirthPickerDialog
 * below it; a picked date is sent up as its ISO string and the picker closes.
 */
@Composable
fun DateOfBirthField(
    modifier: Modifier = Modifier,
    labelText: String,
    dateOfBirth: String,
    onDateOfBirthChanged: (String) -> Unit
) {
    // Both states belong only to this composable; the picker keeps its own pending date, which
    // also starts at today.
    val isDatePickerVisible = remember { mutableStateOf(false) }
    val selectedDate = remember { mutableStateOf(LocalDate.now()) }

    StyledTextFieldDate(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                isDatePickerVisible.value = true
            },

        hint = labelText,
        input = dateOfBirth,
        onValueChange = { newValue ->
            onDateOfBirthChanged(newValue)
            onDateOfBirthChanged(newValue)
        }
    )

    if (isDatePickerVisible.value) {
        DateOfBirthPickerDialog(
            onDismiss = { isDatePickerVisible.value = false },
            onDateSelected = { newDate ->
                selectedDate.value = newDate
                onDateOfBirthChanged(selectedDate.value.toString()) // Update state/ViewModel
                isDatePickerVisible.value = false
            }
        )
    }
}

/**
 * Draws the picker inline in a padded white box, not in a separate window; the pending date starts
 * at today, not at the current date of birth, and is reported only when OK is pressed.
 */
@Composable
fun DateOfBirthPickerDialog(
    onDismiss: () -> Unit,
    onDateSelected: (LocalDate) -> Unit
) {
    val selectedDate = remember { mutableStateOf(LocalDate.now()) }

    Box(Modifier.padding(16.dp).background(Color.White)) {
            DatePicker(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                date = selectedDate.value,
                onDatePicked = { newDate -> selectedDate.value = newDate }
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 64.dp, top = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // CANCEL only hides the picker, and the pending date is dropped.
                TextButton(onClick = { onDismiss() }) { Text("CANCEL") }
                Spacer(modifier = Modifier.width(16.dp))
                // OK reports the pending date first and then calls onDismiss, so the parent has
                // the new date before the picker closes.
                TextButton(onClick = { onDateSelected(selectedDate.value); onDismiss() }) { Text("OK") }
            }
    }
}

/**
 * Shows the current choice in a read-only outlined field; tapping the field opens a menu of items,
 * and picking one reports it and closes the menu. The value shown comes only from selectedItem, so
 * it changes only after the caller passes the new choice back in.
 */
@Composable
fun DropdownMenuComponent(
    modifier: Modifier = Modifier,
    items: List<String>,
    selectedItem: String,
    labelText: String,
    onItemSelected: (String) -> Unit
) {
    val expanded = remember { mutableStateOf(false) }

    Box(contentAlignment = Alignment.TopStart) {
        // Because the field is disabled it takes no typing of its own, so taps reach the clickable
        // modifier that opens the menu, and the empty onValueChange is never needed.
        OutlinedDropDownTextField(
            labelText = labelText,
            modifier = modifier
                .fillMaxWidth()
                .padding(start = padding16, end = padding16)
                .background(Color.White)
                .clickable { expanded.value = true },
            value = selectedItem,
            onValueChange = { },
        )

        // An outside tap or back press closes the menu through onDismissRequest without reporting
        // a choice.
        DropdownMenu(
            expanded = expanded.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = padding16, end = padding16)
                .background(Color.White),
            onDismissRequest = { expanded.value = false },
            offset = DpOffset(x = 0.dp, y = 0.dp)
        ) {
            // Items are listed in the order given; a duplicate string would show as a separate
            // entry that reports the same value.
            items.forEach { item ->
                DropdownMenuItem(
                    onClick = onClick@{
                        onItemSelected(item)
                        expanded.value = false
                    }
                ) {
                    Text(
                        modifier = Modifier.fillMaxSize(),
                        text = item,
                    )
                }
            }
        }
    }
}

/**
 * Draws a disabled outlined field with a dropdown arrow; the disabled text colour is set to
 * woodsmoke so the value does not look greyed out.
 */
@Composable
fun OutlinedDropDownTextField(
    modifier: Modifier = Modifier,
    labelText: String,
    onValueChange: (String) -> Unit,
    value: String,
) {
    OutlinedTextField(
        enabled = false,
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = {
            Text(
                text = labelText,
                fontWeight = FontWeight.Bold,
                )
                },
        trailingIcon = {
            Icon(
                Icons.Filled.ArrowDropDown,
                contentDescription = null,
            )
        },
        shape = RoundedCornerShape(size8),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = woodsmoke,
            disabledTextColor = woodsmoke
        ),
    )
}
