package com.belnetra.mobile.common.compose.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.Channel

/**
 * Asks a [com.belnetra.mobile.common.compose.ext.shake] modifier to shake. A request is not
 * Compose state, so calling [shake] during composition does not recompose.
 */
class ShakeController {
    internal val requests = Channel<Unit>(Channel.CONFLATED)

    fun shake() {
        requests.trySend(Unit)
    }
}

@Composable
fun rememberShakeController(): ShakeController = remember { ShakeController() }
