/*
 * Default Locale holding only the Polish language code, with no region.
 */
package com.belnetra.mobile.aml.birthcountry.application

import java.util.Locale

val DEFAULT_LANGUAGE = Locale("pl")
