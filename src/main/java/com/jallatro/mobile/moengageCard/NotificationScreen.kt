package com.jallatro.mobile.moengageCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.moengage.cards.core.MoECardHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The MoEngage cards delivered to this user, newest campaign first as the SDK lists them.
 */
@Composable
fun NotificationScreen() {
    val context = LocalContext.current
    var cards by remember { mutableStateOf<List<MoengageCard>>(emptyList()) }
    LaunchedEffect(Unit) {
        cards = withContext(Dispatchers.IO) {
            MoECardHelper.getCardsInfo(context, MoEngageClass.APP_ID)?.cards.orEmpty()
                .mapNotNull { card -> runCatching { card.toMoengageCard("notifications") }.getOrNull() }
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(id = R.string.navigation_item_notifications),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
            modifier = Modifier.padding(padding16)
        )
        LazyColumn(
            contentPadding = PaddingValues(horizontal = padding16),
            verticalArrangement = Arrangement.spacedBy(padding8)
        ) {
            items(cards) { card ->
                Card(modifier = Modifier.fillMaxWidth(), elevation = 3.dp) {
                    Column(modifier = Modifier.padding(padding16)) {
                        card.header?.let {
                            Text(text = it, color = Color(card.titleColor), style = MaterialTheme.typography.subtitle1)
                        }
                        card.message?.let {
                            Text(text = it, color = Color(card.subTitleColor), style = MaterialTheme.typography.body2)
                        }
                        card.createdDate?.let {
                            Text(text = it, color = Color(card.subTitleColor), style = MaterialTheme.typography.caption)
                        }
                    }
                }
            }
        }
    }
}
