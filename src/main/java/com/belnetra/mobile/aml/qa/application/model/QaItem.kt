package com.belnetra.mobile.aml.qa.application.model

import androidx.annotation.StringRes

/** A question with its answer; [open] tells whether the answer is shown. */
data class QaItem(
    @StringRes val questionId: Int,
    @StringRes val answerId: Int,
    val open: Boolean = false,
    val openUrlAction: OpenUrlAction? = null,
) {
    /** A button under the answer that opens [url] in the browser. */
    data class OpenUrlAction(@StringRes val buttonTextId: Int, val url: String)
}
