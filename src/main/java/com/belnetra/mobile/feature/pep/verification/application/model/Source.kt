package com.belnetra.mobile.feature.pep.verification.application.model

import androidx.annotation.StringRes
import com.belnetra.mobile.feature.pep.verification.R

/** A source the customer may tick on the PEP form; [name] is what is sent. */
interface Source {
    val name: String
    @get:StringRes val descriptionId: Int
}

/** Where the customer's assets come from. */
enum class AssetSource(override val descriptionId: Int) : Source {
    EMPLOYMENT(R.string.asset_source_employment),
    BUSINESS_ACTIVITY(R.string.asset_source_business_activity),
    INVESTMENT_INCOME(R.string.asset_source_investment_income),
    FAMILY_ASSETS(R.string.asset_source_family_assets),
    OTHER(R.string.asset_source_other),
}

/** Where the funds the customer uses come from. */
enum class FundsSource(override val descriptionId: Int) : Source {
    EMPLOYMENT(R.string.funds_source_employment),
    BUSINESS_ACTIVITY(R.string.funds_source_business_activity),
    INVESTMENT_INCOME(R.string.funds_source_investment_income),
    FAMILY_ASSETS(R.string.funds_source_family_assets),
    OTHER(R.string.funds_source_other),
}
