/*
 * Compound search box that inflates a text field and a button into this LinearLayout and keeps a
 * search history in preferences as a JSON string list, under a key built from the identifier.
 * Typing toggles the button and forwards trimmed text to onTextChange. addSuggestion,
 * removeSuggestionAt and selectItem each read the stored list, change it and write it back, so no
 * list is cached between calls. Construction needs the search_id attribute.
 */
package com.app.dravano.v2.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.DeferredUiAction
import com.app.dravano.R
import com.app.dravano.utils.PreferencesManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding.SearchInputBinding2 as SearchInputBinding
import androidx.databinding.DataBindingUtil
import app.gift.listing.FocusChangeListener
import app.ramadan.widgets.BackClickListener

class SuggestionSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set at the start of init; searchHint's setter and the text watcher read it, so neither may
     * run before that.
     */
    lateinit var binding: SearchInputBinding

    private val searchInputLazy = lazy { binding.text }

    var displayClearButtonOnFocus: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Zero or above is accepted, a negative value throws, and an unchanged value is ignored; it
     * forms the preference key, so identifier 3 uses _KEY_SUGGESTIONS_FOR_SEARCH_3 and views with
     * different identifiers keep separate histories.
     */
    var identifier: Int = 1
        set(value) {
            if (value >= 0) {
                if (field != value) {
                    field = value
                    invalidate()
                }
            } else {
                throw RuntimeException("Generic unique id is compulsory and must be greater than Zero!!!")
            }
        }

    var searchHint: String = ""
        set(value) {
            // The hint is replaced only while the field is empty; the value is stored either way.
            if (TextUtils.isEmpty(binding.text.text)) {
                binding.text.hint = value
            }
            field = value
        }

    var enableSuggestion = true

    var onTextChange: ((String) -> Unit)? = null

    var onFocusChange: ((String, Boolean) -> Unit)? = null

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = binding.text.text.toString()
            // Visibility follows the raw text while the callback gets it trimmed, so typing two
            // spaces shows the button and passes an empty string.
            binding.button.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            onTextChange?.invoke(text.trim())
        }
    }

    init {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_suggestion_search_view, this, true)
        // A missing search_id throws IllegalArgumentException out of the constructor; the finally
        // block still recycles the typed array.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SuggestionSearchView, 0, 0).apply {
            try {
                enableSuggestion = getBoolean(R.styleable.SuggestionSearchView_enable_suggestion, true)
                if (hasValue(R.styleable.SuggestionSearchView_search_id)) {
                    identifier = getInteger(R.styleable.SuggestionSearchView_search_id, DEFAULT_INT)
                } else {
                    throw IllegalArgumentException("Attribute not defined in set.")
                }
            } finally {
                recycle()
            }
        }
        binding.text.addTextChangedListener(textWatcher)
        binding.text.onFocusChangeListener = FocusChangeListener(this)
        binding.button.setOnClickListener(BackClickListener(this))
        binding.text.post(DeferredUiAction(this))
    }

    val searchInputText: EditText get() = searchInputLazy.value

    private class SuggestionListTypeToken : TypeToken<List<String>>()

    private fun getSuggestionsFromPrefs(): MutableList<String> {
        val suggestionsJsonString = PreferencesManager.getString("_KEY_SUGGESTIONS_FOR_SEARCH_" + identifier)
        /**
         * An empty stored string is parsed as an empty list, and a null parse result falls back to
         * a new ArrayList, so callers can change the returned list.
         */
        return Gson().fromJson<MutableList<String>>(suggestionsJsonString.ifEmpty { "[]" }, SuggestionListTypeToken().type) ?: ArrayList()
    }

    val searchSuggestions: List<String> get() = getSuggestionsFromPrefs()

    fun removeSuggestionAt(position: Int) {
        val suggestions = getSuggestionsFromPrefs()
        // A position outside the stored list throws here, before anything is written back.
        suggestions.removeAt(position)
        PreferencesManager.persistString(
            "_KEY_SUGGESTIONS_FOR_SEARCH_" + identifier,
            Gson().toJson(suggestions)
        )
    }

    fun addSuggestion(text: String) {
        if (enableSuggestion) {
            val suggestions = getSuggestionsFromPrefs()
            // Inserting first and then keeping only first occurrences moves a repeated entry to
            // the front: stored [b, a, c] plus a gives [a, b, a, c], then [a, b, c].
            suggestions.add(0, text)
            // Keeps the five most recent distinct suggestions, newest first.
            val updatedSuggestions = suggestions.distinct()
            PreferencesManager.persistString(
                "_KEY_SUGGESTIONS_FOR_SEARCH_" + identifier,
                Gson().toJson(updatedSuggestions.take(5))
            )
        }
    }

    /** Puts the stored suggestion at [position] into the field and moves it to the front of the history. */
    fun selectItem(position: Int) {
        // An out-of-range position leaves both the field and the history unchanged.
        val suggestion = getSuggestionsFromPrefs().getOrNull(position) ?: return
        searchText = suggestion
        addSuggestion(suggestion)
    }

    var searchText: String
        get() {
            return binding.text.text.toString()
        }
        set(value) {
            // Empty input is ignored, so this setter cannot clear the field; otherwise the cursor
            // goes to the end of the new text.
            if (value.isEmpty()) return
            binding.text.setText(value)
            binding.text.setSelection(value.length)
        }

    companion object {
        const val DEFAULT_INT = 0
    }
}
