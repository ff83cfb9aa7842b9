package com.belnetra.mobile.networking.oauth

import com.belnetra.mobile.common.datastore.UserLocalSource
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/** The customer's access token as kept in the user store (blocking reads and writes). */
class AccessTokenDelegate(private val userLocalSource: UserLocalSource) : ReadWriteProperty<Any?, String?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
        runBlocking { userLocalSource.user().first().customerAccessToken }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) =
        runBlocking { userLocalSource.updateCustomerAccessToken(value.orEmpty()) }
}

/** The customer's refresh token as kept in the user store (blocking reads and writes). */
class RefreshTokenDelegate(private val userLocalSource: UserLocalSource) : ReadWriteProperty<Any?, String?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
        runBlocking { userLocalSource.user().first().customerRefreshToken }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) =
        runBlocking { userLocalSource.updateCustomerRefreshToken(value.orEmpty()) }
}

/**
 * Makes token grants and refreshes take turns, so that requests failing together refresh once and
 * requests sent meanwhile wait for the new token.
 */
class WeekTokenHolder {
    val mutex = Mutex()
}
