package com.belnetra.mobile.feature.dashboard.presentation.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

/** The overview's toolbar (limit, debt, shop tabs); without a motion scene it lays out as a ConstraintLayout. */
class OverviewCollapsableToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MotionLayout(context, attrs)
