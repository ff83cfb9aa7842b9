package com.belnetra.mobile.base.presentation.toolbar

/** NONE hides the app toolbar; the card steps show it with their place in the card application. */
enum class ToolbarType(val step: Int) {
    NONE(0),
    CARD_DESIGN(1),
    CARD_CONSENTS(2),
    CARD_ID_DOCUMENT(3),
    CARD_COUNTRY_OF_BIRTH(4),
    CARD_RESIDENTIAL_ADDRESS(5);

    companion object {
        val STEPS = entries.maxOf { it.step }
    }
}
