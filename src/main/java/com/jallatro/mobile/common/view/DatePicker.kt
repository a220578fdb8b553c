/*
 * Shows a bordered field with a formatted date and a calendar icon, and opens the platform date
 * dialog when the field is tapped. The Context extension converts between LocalDate's 1-based
 * months and the dialog's zero-based months, can bound the selectable range, and passes the chosen
 * date to a callback.
 */
package com.jallatro.mobile.common.view

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.silver
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.util.LOCAL_DATE_FORMATTER
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * The shown text comes only from date, so it changes only when the caller updates date from
 * onDatePicked.
 */
@Composable
fun DatePicker(
    modifier: Modifier = Modifier,
    date: LocalDate,
    onDatePicked: (LocalDate) -> Unit
) {
    val context = LocalContext.current

    Row(
        modifier = modifier
            .border(size1, silver, RoundedCornerShape(size8))
            .padding(horizontal = padding8, vertical = padding16)
            .clickable {
                // No minDate or maxDate is passed here, so the dialog allows any date.
                context.showDatePicker(date, onDateSelected = onDatePicked)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 gives the text all remaining width, which pushes the icon to the end of the
        // row.
        Text(
            modifier = Modifier.weight(1f),
            text = LOCAL_DATE_FORMATTER.format(date),
            style = MaterialTheme.typography.body1
        )
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_calendar),
            contentDescription = null
        )
    }
}

fun Context.showDatePicker(
    selectedDate: LocalDate,
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
    onDateSelected: (LocalDate) -> Unit
) {
    // DatePickerDialog uses zero-based months
    val dialog = DatePickerDialog(
        this,
        { _, year, month, dayOfMonth ->
            val date = LocalDate.of(year, month + 1, dayOfMonth)
            // For example, year 2024, month 0 and day 5 become 5 January 2024.
            onDateSelected(date)
        },
        selectedDate.year,
        selectedDate.monthValue - 1,
        selectedDate.dayOfMonth
    )

    if (minDate != null) {
        // Epoch days times 86,400,000 gives UTC midnight in milliseconds, so epoch day 1 becomes
        // 86,400,000.
        dialog.datePicker.minDate = TimeUnit.DAYS.toMillis(minDate.toEpochDay())
    }

    if (maxDate != null) {
        // The bound is UTC midnight at the start of the day after maxDate, so all of maxDate lies
        // inside the range.
        dialog.datePicker.maxDate = TimeUnit.DAYS.toMillis(maxDate.plusDays(1).toEpochDay())
    }

    dialog.show()
}
