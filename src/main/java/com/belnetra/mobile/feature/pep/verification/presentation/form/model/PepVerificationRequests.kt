package com.belnetra.mobile.feature.pep.verification.presentation.form.model

import com.belnetra.mobile.base.data.remote.request.PepVerificationRequest
import com.belnetra.mobile.feature.pep.verification.presentation.form.PepVerificationViewModel.PepVerificationState

/** The ticked sources by name, and each OTHER text only while OTHER is ticked. */
fun PepVerificationState.toRequest() = PepVerificationRequest(
    assetSources.selectedNames(),
    assetSources.otherText(),
    fundSources.selectedNames(),
    fundSources.otherText(),
)

private fun SourceState<*>.selectedNames() = sources.filter { it.selected }.map { it.source.name }

private fun SourceState<*>.otherText() = getOtherInputValue().takeIf { hasSelectedOther() }
