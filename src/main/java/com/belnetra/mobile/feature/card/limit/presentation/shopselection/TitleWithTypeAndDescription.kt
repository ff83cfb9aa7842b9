package com.belnetra.mobile.feature.card.limit.presentation.shopselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.theme.PP_green_600
import com.belnetra.mobile.common.compose.theme.body2Bold
import com.belnetra.mobile.common.compose.theme.body2Medium

/** A header: the title, a coloured kind line under it, then the description. */
@Composable
internal fun TitleWithTypeAndDescription(title: String, type: String, description: String) {
    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        Text(text = title, style = MaterialTheme.typography.h2)
        Text(text = type, color = PP_green_600, style = MaterialTheme.typography.body2Bold, modifier = Modifier.padding(top = 8.dp))
        Text(text = description, style = MaterialTheme.typography.body2Medium, modifier = Modifier.padding(top = 8.dp))
    }
}
