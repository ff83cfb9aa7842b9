package com.belnetra.mobile.common.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest

/**
 * The model that Coil's AsyncImage loads for an image URL, with a cross-fade.
 */
@Composable
fun String?.asImageRequestModel(): ImageRequest =
    ImageRequest.Builder(LocalContext.current)
        .data(this)
        .crossfade(true)
        .build()
