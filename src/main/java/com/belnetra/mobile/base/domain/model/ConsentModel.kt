package com.belnetra.mobile.base.domain.model

/**
 * A consent the customer can give; [isChecked] tells whether they give it.
 */
data class ConsentModel(
    val slug: String,
    val title: String = "",
    val subtitle: String = "",
    val content: String = "",
    val required: Boolean = false,
    var isChecked: Boolean = false,
)

/** The "select all" row that the registration consent list puts first. */
val consentToggleAll: ConsentModel
    get() = ConsentModel(slug = "ToggleAll")

fun List<ConsentModel>.checkConsentBySlug(slug: String) {
    first { it.slug == slug }.isChecked = true
}

fun List<ConsentModel>.toggleConsentBySlug(slug: String) {
    first { it.slug == slug }.let { it.isChecked = !it.isChecked }
}

/** Every required consent is given. */
fun List<ConsentModel>.isValid(): Boolean = all { !it.required || it.isChecked }

/** What the customer answered for one version of a consent. */
data class CustomerConsentModel(
    val version: Version,
    val value: Boolean,
) {
    data class Version(
        val consentSlug: String,
        val version: Int = 1,
    )
}

/** The card consents on top, the PEP statement below; [resultList] holds both. */
data class CardConsentsAggregate(
    val consentList: List<ConsentModel>,
    val consentListPep: List<ConsentModel>,
) {
    val topList: List<ConsentModel> get() = consentList
    val bottomList: List<ConsentModel> get() = consentListPep
    val resultList: List<ConsentModel> = consentList + consentListPep
}
