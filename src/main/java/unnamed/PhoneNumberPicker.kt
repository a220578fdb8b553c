/*
 * A phone-number input with a country selector that reports each full number and whether it is
 * valid. The dialing code, the typed number and the country code live in saveable state. Typing
 * writes the number, and picking a country writes both the code and the country. A launched effect
 * keyed on number and code then joins them, validates the result for the current country and
 * passes it to the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jallatro.mobile.R
import com.norvino.xmaterialccp.component.MaterialCountryCodePicker
import com.norvino.xmaterialccp.data.ccpDefaultColors
import com.norvino.xmaterialccp.data.utils.checkPhoneNumber
import com.norvino.xmaterialccp.data.utils.getDefaultLangCode
import com.norvino.xmaterialccp.data.utils.getDefaultPhoneCode
import com.norvino.xmaterialccp.data.utils.getLibCountries

@Composable
fun PhoneNumberPicker( onChange: (phoneNumber: String, isValid: Boolean) -> Unit){
    val context = LocalContext.current
    // The dialing code is saved like defaultLang and phoneNumber, so after recreation
    // it is restored together with them and the two stay in step.
    val phoneCode = rememberSaveable{
        mutableStateOf(context.getDefaultPhoneCode())
    }

    val phoneNumber = rememberSaveable{ mutableStateOf("") }
    val defaultLang = rememberSaveable{ mutableStateOf(context.getDefaultLangCode()) }
    // Not saved across recreation, but the effect below runs on first composition and recomputes
    // it.
    val isValidPhone = remember{ mutableStateOf(true) }
    println(defaultLang.value)
    // Revalidate and report whenever the number or the dialing code changes
    LaunchedEffect(phoneNumber.value, phoneCode.value) {
        // The two parts are joined with no separator, e.g. code "+44" and number "2071234567" give
        // "+442071234567".
        val numberFull = phoneCode.value + phoneNumber.value
        // defaultLang is read here but is not an effect key. It is still current because country
        // selection writes it in the same callback as phoneCode.
        isValidPhone.value = phoneNumber.value.checkPhoneNumber(numberFull, defaultLang.value)
        // This also fires on first composition, so the caller receives the empty number and its
        // validity before any typing.
        onChange(numberFull, isValidPhone.value)
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MaterialCountryCodePicker(
            modifier = Modifier.fillMaxWidth(),
            defaultSelectedCountry = getLibCountries().single {
                // single demands exactly one matching country; no match or several matches throw
                // during composition.
                it.countryCode == defaultLang.value
            },
            text = phoneNumber.value,
            onValueChange = {
                phoneNumber.value = it

            } ,
            onCountrySelected = {
                phoneCode.value = it.countryPhoneCode
                defaultLang.value = it.countryCode
            },

            textFieldColors = ccpDefaultColors().copy(
                backgroundColor = Color.White,
                focusedBorderColor = Color.White,
                caretColor = Color.White
            ),

            showCountryCodePicker = false,
            contentPadding = PaddingValues(start = 12.dp),
            showCountryFlag = true,
            showCountryCode = true,
            trailingIcon = R.drawable.px1,
            label = {
                Text(text = "Номер телефона", style = TextStyle(fontSize = 12.sp))
            }

        )
    }
}
