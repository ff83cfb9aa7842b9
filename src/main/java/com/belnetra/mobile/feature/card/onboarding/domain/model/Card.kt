package com.belnetra.mobile.feature.card.onboarding.domain.model

/** The customer's card as the success screen shows it: the image of its design. */
data class Card(val imageUrl: String?)
