// Stand-in written for this project: the public entry point of the xMaterialccp library copied into
// src/main/java/com/norvino/xmaterialccp, which the copy lacks: a phone number field whose leading part
// is the library's country picker (MaterialCodePicker).
package com.norvino.xmaterialccp.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import com.norvino.xmaterialccp.data.CCPColors
import com.norvino.xmaterialccp.data.CountryData

/**
 * A phone number field with the country's flag and dial code before the number.
 *
 * @param text The number as typed, without the dial code.
 * @param defaultSelectedCountry The country shown first.
 * @param onCountrySelected Called with the country picked in the dialog.
 * @param textFieldColors The picker's colours.
 * @param showCountryCodePicker Whether a tap on the flag opens the country dialog; when false the
 * country stays the default one.
 * @param contentPadding Padding around the flag and dial code.
 * @param trailingIcon A drawable shown at the end of the field.
 */
@Composable
fun MaterialCountryCodePicker(
    text: String,
    onValueChange: (String) -> Unit,
    defaultSelectedCountry: CountryData,
    onCountrySelected: (CountryData) -> Unit,
    textFieldColors: CCPColors,
    modifier: Modifier = Modifier,
    showCountryCodePicker: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    showCountryFlag: Boolean = true,
    showCountryCode: Boolean = true,
    @DrawableRes trailingIcon: Int? = null,
    label: (@Composable () -> Unit)? = null,
) {
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = textFieldColors.backgroundColor,
            unfocusedContainerColor = textFieldColors.backgroundColor,
            focusedBorderColor = textFieldColors.focusedBorderColor,
            unfocusedBorderColor = textFieldColors.unfocusedBorderColor,
            cursorColor = textFieldColors.caretColor,
            focusedTextColor = textFieldColors.textColor,
            unfocusedTextColor = textFieldColors.textColor,
        ),
        leadingIcon = {
            Box(modifier = Modifier.padding(contentPadding)) {
                MaterialCodePicker().MaterialCodeDialog(
                    defaultSelectedCountry = defaultSelectedCountry,
                    showCountryCode = showCountryCode,
                    showCountryFlag = showCountryFlag,
                    colors = textFieldColors,
                    pickedCountry = onCountrySelected,
                    isEnabled = showCountryCodePicker,
                )
            }
        },
        trailingIcon = trailingIcon?.let { icon ->
            { Icon(painter = painterResource(id = icon), contentDescription = null, tint = Color.Unspecified) }
        },
    )
}
