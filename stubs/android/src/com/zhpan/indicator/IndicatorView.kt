/*
 * STAND-IN, not the library: no registry serves com.zhpan.indicator. A plain View under the name
 * that the onboarding binding (LayoutFadeInFirstBinding) names, so that the binding compiles and a
 * layout may hold it. It draws nothing.
 */
package com.zhpan.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
