/*
 * Builds a validated text field from XML attributes. The init block reads them once into the
 * private rule fields, then sets up the hint, the input filters, an optional check on focus loss
 * and the mask watcher. Filters and the mask act while the user types. isValid checks the whole
 * value again later from the same fields, and validate only shows or clears the error text. Saved
 * state is kept per instance, so several fields on one screen restore independently.
 */
package com.belnetra.mobile.base.presentation.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.use
import androidx.core.widget.doAfterTextChanged
import com.belnetra.mobile.base.databinding.ViewEditTextValidatedBinding
import com.belnetra.mobile.R
import com.belnetra.mobile.resources.R as ResourcesR

/**
 * A text field that knows the rules its value must follow, set by the `attr_*` attributes:
 * filters restrict what can be typed, [isValid] checks the value and [validate] shows the error.
 */
class EditTextValidated @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewEditTextValidatedBinding.inflate(LayoutInflater.from(context), this, true)

    private var isRequired = false
    /**
     * Zero or less means no length limit, both for the LengthFilter and in isValid.
     */
    private var maxLength = 0
    private var onlyLetters = false
    private var onlyLettersDash = false
    private var noWhiteSpace = false
    /**
     * Null means no mask; when set, isValid requires the value to be exactly as long as the mask,
     * literals included.
     */
    private var mask: String? = null
    private var regex: Regex? = null
    /**
     * The generic error string stays in place unless attr_errorResId names another one.
     */
    private var errorMessage: String = context.getString(ResourcesR.string.error)

    /**
     * Returns an empty string when the inner input has no text.
     */
    var text: String
        get() = binding.input.text?.toString().orEmpty()
        set(value) = binding.input.setText(value)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EditTextValidated).use { a ->
            binding.input.inputType =
                a.getInt(R.styleable.EditTextValidated_android_inputType, InputType.TYPE_CLASS_TEXT)
            // imeOptions are overwritten only when the attribute is present, so otherwise the
            // inner input keeps its own value.
            if (a.hasValue(R.styleable.EditTextValidated_android_imeOptions)) {
                binding.input.imeOptions = a.getInt(R.styleable.EditTextValidated_android_imeOptions, 0)
            }
            isRequired = a.getBoolean(R.styleable.EditTextValidated_attr_isRequired, false)
            maxLength = a.getInt(R.styleable.EditTextValidated_attr_maxLength, 0)
            onlyLetters = a.getBoolean(R.styleable.EditTextValidated_attr_onlyLetters, false)
            onlyLettersDash = a.getBoolean(R.styleable.EditTextValidated_attr_onlyLettersDash, false)
            noWhiteSpace = a.getBoolean(R.styleable.EditTextValidated_attr_noWhiteSpace, false)
            mask = a.getString(R.styleable.EditTextValidated_attr_mask)
            // The pattern is compiled once here; an invalid pattern throws while the view is being
            // inflated.
            regex = a.getString(R.styleable.EditTextValidated_attr_regex)?.toRegex()
            a.getString(R.styleable.EditTextValidated_attr_prefixText)?.let { binding.layout.prefixText = it }
            a.getResourceId(R.styleable.EditTextValidated_attr_errorResId, 0)
                .takeIf { it != 0 }?.let { errorMessage = context.getString(it) }
            setUpHint(
                hint = a.getResourceId(R.styleable.EditTextValidated_attr_hintResId, 0),
                floatingHint = a.getResourceId(R.styleable.EditTextValidated_attr_hintFloatingResId, 0),
                enabled = a.getBoolean(R.styleable.EditTextValidated_attr_hintEnabled, true),
            )
            // Must run after the fields above are read, because setUpFilters uses maxLength and
            // noWhiteSpace.
            setUpFilters(
                lettersDigitsOnly = a.getBoolean(R.styleable.EditTextValidated_attr_onlyLettersDigitsFilter, false),
                noWhiteSpaceAtStart = a.getBoolean(R.styleable.EditTextValidated_attr_noWhiteSpaceAtStart, false),
            )
            if (a.getBoolean(R.styleable.EditTextValidated_attr_hasOnFocusDefaultEvent, false)) {
                binding.input.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) validate(isValid()) }
            }
        }
        // The mask watcher is attached only after all attributes are read and the typed array is
        // recycled.
        mask?.let(::applyMask)
    }

    /**
     * Checks the value against every rule the attributes set; an empty value passes unless required.
     */
    fun isValid(): Boolean {
        val value = text
        // A whitespace-only value counts as blank, so "  " passes when the field is not required,
        // even with noWhiteSpace set.
        if (value.isBlank()) return !isRequired
        // Every enabled rule must hold; e.g. with mask "##-###", "12-345" (6 chars) passes, while
        // "12-34" fails on length.
        return (maxLength <= 0 || value.length <= maxLength) &&
            (!onlyLetters || value.all { it.isLetter() || it == ' ' }) &&
            (!onlyLettersDash || value.all { it.isLetter() || it == ' ' || it == '-' }) &&
            (!noWhiteSpace || value.none { it.isWhitespace() }) &&
            (mask == null || value.length == mask?.length) &&
            (regex?.matches(value) ?: true)
    }

    /**
     * Shows the error message under the field when [isValid] is false, and clears it otherwise.
     */
    fun validate(isValid: Boolean) {
        binding.layout.error = if (isValid) null else errorMessage
    }

    // The inner views have the same ids in every field, so restored from the shared ids all fields
    // of a screen would get the last one's state: each field keeps its views' state under its own id.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    /**
     * Only reached if this view has an id; the framework's freeze step skips views without one.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("super", super.onSaveInstanceState())
        putSparseParcelableArray("views", SparseArray<Parcelable>().also { binding.root.saveHierarchyState(it) })
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the Bundle built in onSaveInstanceState; any other Parcelable makes this cast
        // throw.
        val saved = state as Bundle
        super.onRestoreInstanceState(saved.getParcelable("super"))
        binding.root.restoreHierarchyState(saved.getSparseParcelableArray("views"))
    }

    private fun setUpHint(hint: Int, floatingHint: Int, enabled: Boolean) {
        binding.layout.isHintEnabled = enabled
        // Three cases. With the hint disabled, a plain hint goes on the input. With a floating
        // hint, that text is the label and any plain hint becomes the placeholder. Otherwise the
        // plain hint is the label.
        when {
            !enabled && hint != 0 -> binding.input.setHint(hint)
            floatingHint != 0 -> {
                binding.layout.hint = context.getString(floatingHint)
                if (hint != 0) binding.layout.placeholderText = context.getString(hint)
            }
            hint != 0 -> binding.layout.hint = context.getString(hint)
        }
    }

    private fun setUpFilters(lettersDigitsOnly: Boolean, noWhiteSpaceAtStart: Boolean) {
        val filters = mutableListOf<InputFilter>()
        // Filters run in list order, so length is limited before characters are removed.
        if (maxLength > 0) filters += InputFilter.LengthFilter(maxLength)
        if (lettersDigitsOnly) filters += InputFilter { source, start, end, _, _, _ ->
            source.subSequence(start, end).filter { it.isLetterOrDigit() }
        }
        if (noWhiteSpace) filters += InputFilter { source, start, end, _, _, _ ->
            source.subSequence(start, end).filterNot { it.isWhitespace() }
        }
        if (noWhiteSpaceAtStart) filters += InputFilter { source, start, end, _, dstart, _ ->
            if (dstart == 0) source.subSequence(start, end).trimStart() else null
        }
        binding.input.filters = filters.toTypedArray()
    }

    /**
     * Re-lays the typed characters into [mask]: each '#' takes one of them and the mask's other
     * characters are put in between, e.g. "12345" with "##-###" becomes "12-345".
     */
    private fun applyMask(mask: String) {
        // Characters that appear as mask literals are stripped from the input, so with "##-###" a
        // typed '-' is dropped, and the mask adds it back itself.
        val literals = mask.filter { it != '#' }.toSet()
        // Replacing the text fires this watcher again; the flag makes that nested call return at
        // once.
        var formatting = false
        binding.input.doAfterTextChanged { editable ->
            if (formatting || editable == null) return@doAfterTextChanged
            val typed = editable.filterNot { it in literals }
            val masked = StringBuilder()
            var next = 0
            for (slot in mask) {
                // Stops at the first slot that has no typed character left, so trailing literals
                // are not added: "12" stays "12", not "12-".
                if (next >= typed.length) break
                masked.append(if (slot == '#') typed[next++] else slot)
            }
            // Replaces the text only when it differs, which avoids an endless series of edits.
            if (masked.toString() != editable.toString()) {
                formatting = true
                editable.replace(0, editable.length, masked)
                formatting = false
            }
        }
    }
}
