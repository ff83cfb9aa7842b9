package com.belnetra.mobile.base.common.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.InputStream

fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.openUrlInBrowser(url: String) = startExternal(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

fun Context.openUrlInBrowser(@StringRes url: Int) = openUrlInBrowser(getString(url))

fun Context.dialNumber(number: String) = startExternal(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))

fun Context.openEmailApp(email: String) = startExternal(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))

/** Starts an outside app; there may be none for the intent, which is then ignored. */
private fun Context.startExternal(intent: Intent) {
    try {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (ignored: ActivityNotFoundException) {
    }
}

/** Writes the stream to a file of the given name in the cache folder that the FileProvider shares. */
fun Context.saveFileInCache(input: InputStream, name: String): File {
    val dir = File(cacheDir, SHARED_FILES_DIR).apply { mkdirs() }
    return File(dir, name).apply { outputStream().use { input.copyTo(it) } }
}

fun Context.getUriForFile(file: File): Uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)

private const val SHARED_FILES_DIR = "shared"
