package com.belnetra.mobile.base.common

/** The demo build talks to the lender's sandbox API (see DemoInterceptor). */
const val IS_DEMO = false
