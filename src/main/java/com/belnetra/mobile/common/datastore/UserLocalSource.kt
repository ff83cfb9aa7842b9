/*
 * Keeps the user's local protobuf record in a file and mirrors it in a state flow. The file is
 * read once, when the object is built. Each update copies the current message, applies one builder
 * change, and writes the result through a temporary file before publishing it to the flow. A mutex
 * makes updates run one at a time.
 */
package com.belnetra.mobile.common.datastore

import android.content.Context
import com.belnetra.mobile.UserLocal
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The user's data on this device: one [UserLocal] protobuf message in a file of the app's own
 * storage, written whole on every change.
 */
class UserLocalSource(context: Context) {
    private val file = File(context.filesDir, "datastore/user_local.pb")
    private val mutex = Mutex()
    /**
     * file must be declared above this line, because read() runs during construction and uses it.
     * A missing file yields the default message.
     */
    private val state = MutableStateFlow(read())

    fun user(): Flow<UserLocal> = state

    suspend fun updatePinCode(pinCode: String) = update { setPinCode(pinCode) }

    suspend fun updatePinCodeTryCount(count: Int) = update { setPinCodeTryCount(count) }

    suspend fun updateSmsCodeForLogin(code: String) = update { setSmsCodeForLogin(code) }

    suspend fun updateCustomerAccessToken(token: String) = update { setCustomerAccessToken(token) }

    suspend fun updateCustomerRefreshToken(token: String) = update { setCustomerRefreshToken(token) }

    suspend fun updateEmail(email: String) = update { setEmail(email) }

    suspend fun updateDeviceId(deviceId: String) = update { setDeviceId(deviceId) }

    /**
     * Inside the block, clearEmail and clear resolve to the builder's own methods, since the
     * builder is the innermost receiver. As a result, clearAll resets every field to its default.
     */
    suspend fun clearEmail() = update { clearEmail() }

    suspend fun clearAll() = update { clear() }

    private fun read(): UserLocal =
        if (file.exists()) file.inputStream().use { UserLocal.parseFrom(it) } else UserLocal.getDefaultInstance()

    /**
     * Holding the lock across both building and writing stops two concurrent updates from starting
     * from the same old message, which would lose one of the changes.
     */
    private suspend fun update(change: UserLocal.Builder.() -> Unit) = mutex.withLock {
        val user = state.value.toBuilder().apply(change).build()
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            val temp = File(file.path + ".tmp")
            temp.outputStream().use { user.writeTo(it) }
            temp.renameTo(file)
        }
        // The flow is set only after the write returns, so if the write throws, collectors never
        // see a value that was not written.
        state.value = user
    }
}

val dataStoreModule = module {
    // Declared as a Koin single, so the whole process shares one instance and one mutex guards the
    // file.
    single { UserLocalSource(androidContext()) }
}
