package com.belnetra.mobile.feature.card.onboarding.presentation.agreementsuccess

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.base.data.local.UserCardInfoProvider
import com.belnetra.mobile.base.domain.usecase.NotificationsUseCase
import com.belnetra.mobile.feature.card.onboarding.domain.model.Card
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Loads the new card's image for the success screen and marks the notification that led there as read. */
class CardAgreementSuccessViewModel(
    private val cardInfoProvider: UserCardInfoProvider,
    private val notificationsUseCase: NotificationsUseCase,
) : ViewModel() {

    /** Until the card is loaded (or when it cannot be), the image is the placeholder's. */
    data class CardSuccessState(val card: Card = Card(imageUrl = null))

    var state by mutableStateOf(CardSuccessState())
        private set

    init {
        viewModelScope.launch {
            val info = cardInfoProvider.getCard().first()
            state = state.copy(card = Card(imageUrl = info.visualUrl.ifEmpty { null }))
        }
    }

    fun patchNotification(id: String) {
        viewModelScope.launch { notificationsUseCase.patchNotification(id) }
    }
}
