package com.belnetra.mobile.base.common.ext

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Clicks closer together than this after the last handled one are dropped. */
private const val DEBOUNCE_MS = 600L

fun View.setOnDebouncedClickListener(action: () -> Unit) {
    var lastClick = -DEBOUNCE_MS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DEBOUNCE_MS) {
            lastClick = now
            action()
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view; with [keepSpace] it stays in the layout (INVISIBLE) instead of GONE. */
fun View.hide(keepSpace: Boolean = false) {
    visibility = if (keepSpace) View.INVISIBLE else View.GONE
}

fun Activity.toggleKeyboard(show: Boolean) {
    val view = currentFocus ?: window.decorView
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (show) manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    else manager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Lets the neighbouring pages peek in at the sides of the current one. */
fun ViewPager2.setShowSideItems(pageMarginPx: Int = 24, offsetPx: Int = 48) {
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 3
    (getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    setPadding(offsetPx + pageMarginPx, 0, offsetPx + pageMarginPx, 0)
    setPageTransformer { page, position -> page.translationX = -pageMarginPx * position }
}

/** Makes each given part of the text clickable, calling its listener. */
fun TextView.addLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    for ((part, listener) in links) {
        val start = text.toString().indexOf(part)
        if (start < 0) continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}
