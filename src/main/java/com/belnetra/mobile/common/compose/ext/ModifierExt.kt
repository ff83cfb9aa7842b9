/*
 * Compose modifiers: one makes content clickable without press feedback, the other plays a
 * horizontal shake whenever its ShakeController receives a request. Both use composed, so their
 * remembered state belongs to each element they are applied to.
 */
package com.belnetra.mobile.common.compose.ext

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.model.ShakeController

/**
 * Clickable without the ripple indication.
 */
fun Modifier.clickableWithoutRippleEffect(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/**
 * Moves the content left and right once each time [ShakeController.shake] is called.
 */
fun Modifier.shake(controller: ShakeController): Modifier = composed {
    val offsetX = remember { Animatable(0f) }
    LaunchedEffect(controller) {
        // Suspends on the channel and plays one animation per request received; the loop ends when
        // the effect leaves composition or the controller changes.
        for (request in controller.requests) {
            // The target is 0, so each shake ends at rest; the keyframes swing by 16, 12 and then
            // 6 dp each way within 400 ms.
            offsetX.animateTo(0f, keyframes {
                durationMillis = 400
                -16f at 50
                16f at 100
                -12f at 150
                12f at 200
                -6f at 250
                6f at 300
            })
        }
    }
    // The lambda form of offset reads the value during layout, so the animation moves the content
    // without recomposing.
    offset { IntOffset(offsetX.value.dp.roundToPx(), 0) }
}
