package com.belnetra.mobile.aml.qa.application

import android.content.Context
import com.belnetra.mobile.aml.qa.R
import com.belnetra.mobile.aml.qa.application.model.QaItem
import com.belnetra.mobile.resources.R as ResourcesR

/** The AML questions and answers, all closed; the second answer links to the lender's site. */
class AmlQaProvider(private val context: Context) {
    fun provide(): List<QaItem> = listOf(
        QaItem(R.string.question_1, R.string.answer_1),
        QaItem(
            R.string.question_2,
            R.string.answer_2,
            openUrlAction = QaItem.OpenUrlAction(R.string.question_2_open_url_button_title, context.getString(ResourcesR.string.url_main)),
        ),
    )
}
