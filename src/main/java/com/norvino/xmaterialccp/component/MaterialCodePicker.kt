/*
 * Renders a compact country phone-code selector and the full-screen dialog used to change it. The
 * selector row shows the current country's flag, phone code and a drop-down button; a tap anywhere
 * on it toggles a dialog flag. While that flag is set, a Dialog lists every library country,
 * filtered live by a search field. Picking a row stores the country, closes the dialog and passes
 * the country to the caller's callback. All state (selection, dialog visibility, query, search
 * focus) is remembered inside MaterialCodeDialog, and SearchTextField only renders what it is
 * given.
 */
package com.norvino.xmaterialccp.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norvino.xmaterialccp.R
import com.norvino.xmaterialccp.data.CCPColors
import com.norvino.xmaterialccp.data.CountryData
import com.norvino.xmaterialccp.data.utils.getFlags
import com.norvino.xmaterialccp.data.utils.getLibCountries

/**
 * Holds no state of its own; every piece of picker state is created with remember inside
 * MaterialCodeDialog, so each call site keeps its own selection, query and dialog flag.
 */
class MaterialCodePicker {

    /**
     * A composable function to display a dialog with a list of countries and their codes.
     *
     * @param modifier Modifier for the dialog.
     * @param defaultSelectedCountry The default selected country data.
     * @param showCountryCode Flag to show the country code.
     * @param showCountryFlag Flag to show the country flag.
     * @param colors Color scheme for the dialog.
     * @param searchFieldShapeCornerRadiusInPercentage Corner radius for the search field shape in percentage.
     * @param pickedCountry Callback function to return the selected country.
     * @param countryItemVerticalPadding Vertical padding for each country item.
     * @param countryItemBgShape Background shape for each country item.
     * @param appbartitleStyle Text style for the app bar title.
     * @param countryItemHorizontalPadding Horizontal padding for each country item.
     * @param countrytextstyle Text style for the country name.
     * @param dialogcountrycodetextstyle Text style for the country code in the dialog.
     * @param showCountryCodeInDIalog Flag to show the country code inside the dialog.
     * @param countrycodetextstyle Text style for the country code.
     * @param showDropDownAfterFlag Flag to show the drop-down icon after the flag.
     * @param searchFieldPlaceHolderTextStyle Text style for the search field placeholder.
     * @param searchFieldTextStyle Text style for the search field text.
     * @param isEnabled Flag to enable or disable the country picker.
     * @param dropDownIcon Drop-down icon resource ID.
     * @param flagShape Shape for the country flag.
     * @param dialogItemBuilder Custom item builder for the dialog items.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MaterialCodeDialog(
        modifier: Modifier = Modifier,
        padding: Dp = 0.dp,
        defaultSelectedCountry: CountryData = getLibCountries().first(),
        showCountryCode: Boolean = true,
        showCountryFlag: Boolean = true,
        colors: CCPColors,
        searchFieldShapeCornerRadiusInPercentage: Int = 50,
        pickedCountry: (CountryData) -> Unit,
        countryItemVerticalPadding: Dp = 8.dp,
        countryItemBgShape: RoundedCornerShape = RoundedCornerShape(0.dp),
        appbartitleStyle: TextStyle = MaterialTheme.typography.titleLarge,
        countryItemHorizontalPadding: Dp = 8.dp,
        countrytextstyle: TextStyle = MaterialTheme.typography.bodyMedium,
        dialogcountrycodetextstyle: TextStyle = MaterialTheme.typography.bodyMedium,
        showCountryCodeInDIalog: Boolean = true,
        countrycodetextstyle: TextStyle = MaterialTheme.typography.bodyMedium,
        showDropDownAfterFlag: Boolean = false,
        searchFieldPlaceHolderTextStyle: TextStyle = MaterialTheme.typography.bodyMedium,
        searchFieldTextStyle: TextStyle = MaterialTheme.typography.bodyMedium,
        isEnabled: Boolean = true,
        @DrawableRes dropDownIcon: Int? = null,
        flagShape: CornerBasedShape = RoundedCornerShape(0.dp),
        dialogItemBuilder: (@Composable (CountryData, onClicked: () -> Unit) -> Unit)? = null
    ) {
        // Read again on each recomposition; this full list is what the search filter below
        // narrows, and the dialog never lists anything outside it.
        val libCountries: List<CountryData> = getLibCountries()
        // remember runs its initializer only on first composition, so defaultSelectedCountry sets
        // the starting choice and a later change to that argument does not replace a country the
        // user already picked.
        val selectedCountry = remember {
            mutableStateOf(defaultSelectedCountry)
        }
        // Controls whether the Dialog block is composed at all. The selector row and both
        // drop-down buttons toggle it; dismissing, the back arrow and picking an item set it to
        // false.
        val showDialog = remember {
            mutableStateOf(false)
        }
        // Kept outside the dialog and never cleared, so reopening the dialog shows the list still
        // filtered by the last query.
        val searchText = remember {
            mutableStateOf("")
        }
        // Split into a value and a setter so the onFocusEvent lambda can update it; the value only
        // chooses the search icon tint.
        val (searchTextIsFocused, setSearchTextIsFocused) = remember {
            mutableStateOf(false)
        }
        val context = LocalContext.current
        // Passed with indication = null, so tapping the selector row toggles the dialog without a
        // ripple.
        val interactionSource = remember { MutableInteractionSource() }

        Column(
            modifier = Modifier
                .padding(padding)
                .clickable(interactionSource = interactionSource, indication = null) {
                    // When isEnabled is false the tap does nothing. The value is toggled rather
                    // than set to true, which matches how the two icon buttons behave.
                    if (isEnabled) {
                        showDialog.value = showDialog.value.not()
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Items are laid out as flag, then the leading drop-down, the phone code and the
            // trailing drop-down. The two drop-down conditions are showDropDownAfterFlag and its
            // negation, so exactly one drop-down button appears.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (showCountryFlag) {
                    // getFlags turns the selected country's code into a drawable id. The image is
                    // fixed at 26.dp wide, stretched with FillBounds and clipped to flagShape; the
                    // caller's modifier is applied here as well.
                    Image(
                        painter = painterResource(
                            id = getFlags(
                                selectedCountry.value.countryCode,
                            ),
                        ),
                        contentDescription = null,
                        modifier = modifier
                            .width(26.dp)
                            .background(
                                color = Color.Transparent,
                                shape = flagShape,
                            )
                            .clip(flagShape)
                            .clipToBounds(),
                        contentScale = ContentScale.FillBounds,
                    )
                }
                if (showDropDownAfterFlag) {
                    // This button also checks isEnabled itself, because its own click handler is
                    // separate from the row's clickable.
                    IconButton(
                        onClick = {
                            if (isEnabled) {
                                showDialog.value = showDialog.value.not()
                            }
                        },
                    ) {
                        // Called with the optional caller icon and the color set; it fills the
                        // button placed before the phone code.
                        dropDownIconLeading(dropDownIcon, colors)
                    }
                }

                if (showCountryCode) {
                    // Start padding is always 3.dp. End padding is 3.dp only when the drop-down
                    // sits before the code, so showDropDownAfterFlag = true gives 3/3 and false
                    // gives 3/0, leaving the trailing button against the code.
                    Text(
                        text = selectedCountry.value.countryPhoneCode,
                        modifier = Modifier.padding(
                            start = 3.dp,
                            end = when (showDropDownAfterFlag) {
                                false -> 0.dp
                                else -> 3.dp
                            },
                        ),
                        style = countrycodetextstyle,
                    )
                }
                if (showDropDownAfterFlag.not()) {
                    IconButton(
                        onClick = {
                            if (isEnabled) {
                                showDialog.value = showDialog.value.not()
                            }
                        },
                    ) {
                        // Same arguments as the leading variant; this one fills the button placed
                        // after the phone code.
                        dropDownIconTrailing(dropDownIcon, colors)
                    }
                }
            }
        }
        if (showDialog.value) {
            // usePlatformDefaultWidth = false lets the dialog content size itself, so the inner
            // fillMaxSize column can take the whole window. A tap outside or the system back
            // action goes through onDismissRequest and only hides the dialog.
            Dialog(
                onDismissRequest = {
                    showDialog.value = false
                },
                properties = DialogProperties(
                    usePlatformDefaultWidth = false,
                ),
            ) {
                Column(
                    modifier = Modifier
                        .background(
                            color = colors.dialogBackground,
                            shape = RoundedCornerShape(8.dp),
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The back arrow closes the dialog without touching the selection, so the
                    // selector keeps showing the previous country.
                    CenterAlignedTopAppBar(
                        title = {
                            Text(
                                text = "Select Country",
                                style = appbartitleStyle,
                            )
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = {
                                    showDialog.value = false
                                },
                            ) {
                                Icon(
                                    imageVector = Icons.Default.ArrowBack,
                                    contentDescription = "Localized description",
                                )
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = colors.dialogBackground,
                            navigationIconContentColor = colors.contentColor,
                            titleContentColor = colors.contentColor,
                        ),
                    )

                    // Gets the caller's modifier plus fillMaxSize, so the search field and list
                    // take the rest of the dialog below the app bar.
                    Column(
                        modifier = modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        SearchTextField(
                            leadingIcon = {
                                Icon(
                                    imageVector = Icons.Default.Search,
                                    contentDescription = "Localized description",
                                    tint = if (searchTextIsFocused) {
                                        // The color-set fields are wrapped in Color(...). Which
                                        // one is used follows the focus flag that onFocusEvent
                                        // updates.
                                        Color(colors.focusedIndicatorColor)
                                    } else {
                                        Color(colors.unFocusedIndicatorColor)
                                    },
                                )
                            },
                            value = searchText.value,
                            onValueChange = {
                                searchText.value = it
                            },
                            hint = stringResource(id = R.string.search),
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                                .background(
                                    color = Color(colors.searchTextFieldBackground),
                                    shape = RoundedCornerShape(percent = searchFieldShapeCornerRadiusInPercentage),
                                )
                                .clip(RoundedCornerShape(percent = searchFieldShapeCornerRadiusInPercentage))
                                .onFocusEvent {
                                    // A focus change writes the state, which recomposes the
                                    // leading icon with the other tint.
                                    setSearchTextIsFocused(it.isFocused)
                                },
                            cursorColor = Color(colors.cursorColor),
                            searchFieldTextStyle = searchFieldTextStyle,
                            searchFieldPlaceHolderTextStyle = searchFieldPlaceHolderTextStyle,
                        )

                        // The filter is case-insensitive substring matching on English name,
                        // Portuguese name, country code and phone code, and one match keeps the
                        // country. An empty query matches every country, because contains("") is
                        // always true. It is recomputed on each recomposition, so typing narrows
                        // the list at once.
                        val list = libCountries.filter {
                            it.countryEnglishName.contains(searchText.value, true) ||
                                it.countryPortugueseName.contains(searchText.value, true) ||
                                it.countryCode.contains(searchText.value, true) ||
                                it.countryPhoneCode.contains(searchText.value, true)
                        }
                        // A one-column grid acts as a plain vertical list. Each item's key is its
                        // English name, which keeps row identity stable as the filter changes;
                        // Compose requires keys to be unique, so no two countries in the list may
                        // share that name.
                        LazyVerticalGrid(columns = GridCells.Fixed(1)) {
                            items(
                                items = list,
                                key = { listItem: CountryData ->
                                    listItem.countryEnglishName
                                },
                            ) { country: CountryData ->
                                if (dialogItemBuilder == null) {
                                    // Receives the selection and dialog state holders themselves,
                                    // plus pickedCountry, so the default row can make the
                                    // selection and close the dialog without going through a
                                    // wrapper lambda here.
                                    DefaultDialogItem(
                                        showCountryCodeInDIalog,
                                        country,
                                        countryItemHorizontalPadding,
                                        dialogcountrycodetextstyle,
                                        countryItemVerticalPadding,
                                        countrytextstyle,
                                        countryItemBgShape,
                                        selectedCountry,
                                        pickedCountry,
                                        showDialog,
                                    )
                                } else {
                                    // A custom builder gets only the country and an onClicked
                                    // lambda. That lambda stores the country, closes the dialog
                                    // and then calls pickedCountry, so the caller's callback runs
                                    // after the picker state has changed.
                                    dialogItemBuilder(country) {
                                        selectedCountry.value = country
                                        showDialog.value = false
                                        pickedCountry(country)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A composable function to display a custom search text field.
     *
     * @param modifier Modifier for the text field.
     * @param leadingIcon Leading icon for the text field.
     * @param trailingIcon Trailing icon for the text field.
     * @param value Current value of the text field.
     * @param onValueChange Callback function to handle the value change.
     * @param hint Hint text for the text field.
     * @param cursorColor Color of the cursor.
     * @param searchFieldTextStyle Text style for the search field text.
     * @param searchFieldPlaceHolderTextStyle Text style for the search field placeholder.
     */
    @Composable
    internal fun SearchTextField(
        modifier: Modifier = Modifier,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        value: String,
        onValueChange: (String) -> Unit,
        hint: String = stringResource(R.string.search),
        cursorColor: Color,
        searchFieldTextStyle: TextStyle = MaterialTheme.typography.bodyMedium,
        searchFieldPlaceHolderTextStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    ) {
        // Single-line BasicTextField whose look comes entirely from decorationBox. The caller owns
        // the text through value and onValueChange, and the cursor is painted with a solid brush
        // of cursorColor.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = searchFieldTextStyle,
            singleLine = true,
            cursorBrush = SolidColor(
                value = cursorColor,
            ),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                ) {
                    // Leading and trailing slots are both optional; when null, the text box simply
                    // starts or ends at the row edge.
                    if (leadingIcon != null) {
                        leadingIcon()
                    }
                    // When value is empty, the hint Text is shown in place of innerTextField,
                    // styled with the placeholder style. Once any character is present, the
                    // editable text replaces the hint.
                    Box(
                        contentAlignment = Alignment.CenterStart,
                        modifier = Modifier
                            .padding(
                                horizontal = 4.dp,
                                vertical = 8.dp,
                            ),
                        content = {
                            if (value.isNotEmpty()) {
                                innerTextField()
                            } else {
                                Text(
                                    text = hint,
                                    style = searchFieldPlaceHolderTextStyle,
                                )
                            }
                        },
                    )
                    // MaterialCodeDialog passes no trailing icon, so this slot stays empty there
                    // and is only filled by other callers.
                    if (trailingIcon != null) {
                        trailingIcon()
                    }
                }
            },
        )
    }
}
