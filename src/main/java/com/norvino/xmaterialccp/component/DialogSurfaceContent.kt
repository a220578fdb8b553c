/*
 * Wraps the country picker dialog body in a full-size Material 3 Surface painted with
 * colors.surfaceColor. When invoke runs, it applies the supplied modifier and the top inset to the
 * surface. It then builds a DialogSurfaceBody from its own stored values and invokes it inside
 * that surface.
 */
package com.norvino.xmaterialccp.component

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.norvino.xmaterialccp.data.CCPColors
import com.norvino.xmaterialccp.data.CountryData

/**
 * Holds the same values as DialogSurfaceBody plus the surface modifier, kept only to be forwarded,
 * so a parameter added to the body must be added here as well.
 */
internal class DialogSurfaceContent(
    private val modifier: Modifier,
    private val colors: CCPColors,
    private val searchFieldPlaceHolderTextStyle: TextStyle,
    private val searchFieldTextStyle: TextStyle,
    private val searchFieldShapeCornerRadiusInPercentage: Int,
    private val picker: MaterialCodePicker,
    private val searchValue: MutableState<String>,
    private val dirty2: Int,
    private val countryList: List<CountryData>,
    private val context: Context,
    private val dialogItemBuilder: @Composable (country: CountryData, pickCountry: () -> Unit) -> Unit,
    private val pickedCountry: (CountryData) -> Unit,
    private val isPickCountry: MutableState<CountryData>,
    private val isOpenDialog: MutableState<Boolean>,
    private val isSearch: MutableState<Boolean>,
    private val countryItemHorizontalPadding: Float,
    private val countryItemVerticalPadding: Float,
    private val countryItemBgShape: RoundedCornerShape,
    private val countryTextStyle: TextStyle,
    private val dirty1: Int,
    private val showCountryCodeInDialog: Boolean,
    private val dialogCountryCodeTextStyle: TextStyle
) {
    /**
     * Only the top of values is used; start, end and bottom padding are ignored, so the surface
     * still fills to the bottom and sides of its container.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        Surface(
            modifier = modifier
                .fillMaxSize()
                .padding(top = values.calculateTopPadding())
            ,
            color = colors.surfaceColor
        ) {
            // Arguments are passed by position, so their order must match the body's constructor
            // exactly, and the compiler would not catch swapped same-typed values such as the two
            // Float paddings or dirty2 and dirty1. A new body object is made on each
            // recomposition, and modifier, already applied to the surface, also reaches the list
            // through it.
            DialogSurfaceBody(
                colors,
                searchFieldPlaceHolderTextStyle,
                searchFieldTextStyle,
                searchFieldShapeCornerRadiusInPercentage,
                picker,
                searchValue,
                dirty2,
                countryList,
                context,
                dialogItemBuilder,
                pickedCountry,
                isPickCountry,
                isOpenDialog,
                isSearch,
                countryItemHorizontalPadding,
                countryItemVerticalPadding,
                countryItemBgShape,
                modifier,
                countryTextStyle,
                dirty1,
                showCountryCodeInDialog,
                dialogCountryCodeTextStyle
            ).invoke()
        }
    }
}
