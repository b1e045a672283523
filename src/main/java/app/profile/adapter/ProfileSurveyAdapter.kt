/*
 * Feeds a RecyclerView with a profile header followed by one row per survey item, choosing a form
 * row or a multiple-choice row from each item's type. getItemViewType and onCreateViewHolder share
 * the numeric type codes. onBindViewHolder maps adapter position p to items[p - 1] because the
 * header takes position 0. The editable flag switches every row between an editable field and
 * read-only text, and it also decides whether the header shows the last item's progress.
 */
package app.profile.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FormBinding
import app.databinding.ProgressImageBinding
import app.databinding.SearchFieldBinding
import app.dravano.extensions.loadImageDefaults
import app.listeners.SurveyItemClickListener
import app.store.ui.BaseViewHolder
import com.app.dravano.profile.data.model.ProfileSurveyList
import com.app.dravano.v2.models.User

class ProfileSurveyAdapter(
    val items: ArrayList<ProfileSurveyList>,
    val editable: Boolean,
    val onItemClick: (ProfileSurveyList) -> Unit,
    val user: User?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a form row; textWatcher remembers the watcher attached to etInput so that the next
     * bind of this holder can detach it.
     */
    inner class InputViewHolder(val binding: FormBinding) : BaseViewHolder(binding.root) {
        var textWatcher: TextWatcher? = null
    }
    inner class MultipleChoiceViewHolder(val binding: SearchFieldBinding) : BaseViewHolder(binding.root)
    inner class HeaderViewHolder(val binding: ProgressImageBinding) : BaseViewHolder(binding.root) {
        /**
         * Shows the user's avatar, or the fallback resource when there is no user or no avatar. In
         * read-only mode it also shows the last item's percentage after toInt, so a percentage of
         * 40 sets the progress to 40 and the text to "40%".
         */
        fun bindHeader() {
            user?.avatarImg?.let {
                binding.ivAvatar.loadImageDefaults(it, 2131231756)
            } ?: run {
                binding.ivAvatar.setImageResource(2131231756)
            }
            if (editable) {
                binding.progressBar.visibility = View.GONE
                binding.tvPercentageValue.visibility = View.GONE
            }
            else {
                binding.progressBar.visibility = View.VISIBLE
                binding.tvPercentageValue.visibility = View.VISIBLE
                // items is non-empty here because getItemCount yields no header row for an empty
                // list, so last() cannot throw.
                items.last().percentage?.toInt()?.let {
                    binding.progressBar.progress = it
                    binding.tvPercentageValue.text = "$it%"
                }
            }
        }
    }

    // Position 0 is the header; survey items start at position 1.
    override fun getItemViewType(position: Int): Int {
        // Codes used: 1 for the header, 4 for "single" and "multiple" items, and 3 for "input" and
        // any other type.
        return when(position) {
            0 -> 1
            else -> {
                when(items[position - 1].type) {
                    "single" -> 4
                    "multiple" -> 4
                    "input" -> 3
                    else -> 3
                }
            }
        }
    }

    // The header row comes before the questions; without questions there is no header either.
    override fun getItemCount() = if (items.isEmpty()) 0 else items.count() + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder extends BaseViewHolder, so the cast holds; the
        // is-checks then choose the binding for each holder class.
        with(holder as BaseViewHolder) {
            when(position) {
                0 -> {
                    if (this is HeaderViewHolder) {
                        bindHeader()
                    }
                }
                else -> {
                    if (this is InputViewHolder) {
                        // Example: with 3 items getItemCount is 4, and position 2 binds items[1].
                        with(items[position - 1]) {
                            binding.tvEmailVerify.visibility = View.GONE
                            binding.atTitleIcon.loadImageDefaults(icon ?: "", 2131231437)
                            binding.atTitle.text = title
                            if (editable) {
                                binding.etInput.hint = hint
                                binding.etInput.visibility = View.VISIBLE
                                // In edit mode only the first selected value goes into the field;
                                // any later values are not shown.
                                selected?.firstOrNull()?.let {
                                    binding.etInput.setText(it)
                                }
                                binding.tvValue.visibility = View.GONE
                            }
                            else {
                                binding.etInput.visibility = View.GONE
                                binding.tvValue.visibility = View.VISIBLE
                                // A null or blank first value clears tvValue.
                                if (!selected?.firstOrNull().isNullOrBlank()) {
                                    binding.tvValue.text = selected?.first()
                                } else binding.tvValue.text = ""
                                binding.ivPlaceHolder.visibility = View.GONE
                            }
                        }
                        // The earlier watcher is removed first so that a recycled holder never
                        // carries two watchers on etInput; the new watcher is tied to this holder
                        // and this adapter.
                        textWatcher?.let { binding.etInput.removeTextChangedListener(it) }
                        textWatcher = ItemTextWatcher(this, this@ProfileSurveyAdapter)
                        binding.etInput.addTextChangedListener(textWatcher)
                    }
                    else if (this is MultipleChoiceViewHolder) {
                        with(items[position - 1]) {
                            binding.atTitleIcon.loadImageDefaults(icon ?: "", 2131231437)
                            binding.atTitle.text = title
                            if (editable) {
                                binding.etInput.hint = hint
                                binding.tvValue.visibility = View.GONE
                                binding.etInput.visibility = View.VISIBLE
                                // Several answers are joined with ", " for both the edit field and
                                // the read-only text.
                                selected?.let {
                                    binding.etInput.setText(joinSelectedValues(it))
                                }
                            }
                            else {
                                binding.tvValue.visibility = View.VISIBLE
                                binding.etInput.visibility = View.GONE
                                selected?.let {
                                    binding.tvValue.text = joinSelectedValues(it)
                                }
                            }
                        }
                        // Clicking the field hands the adapter and this row's item to
                        // SurveyItemClickListener; each bind sets a fresh listener, which replaces
                        // the previous one.
                        binding.etInput.setOnClickListener(
                            SurveyItemClickListener(
                                this@ProfileSurveyAdapter,
                                items[position - 1]))
                    }
                    else if (this is HeaderViewHolder) {
                        bindHeader()
                    }
                }
            }
        }
    }

    /**
     * Code 1 inflates the header, 4 inflates the multiple-choice row, and every other code falls
     * back to the form row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> HeaderViewHolder(
                ProgressImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            4 -> MultipleChoiceViewHolder(
                SearchFieldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> InputViewHolder(
                FormBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Joins values with ", " and no trailing separator: ["a", "b", "c"] gives "a, b, c", a single
     * value comes back unchanged, and an empty list gives an empty string.
     */
    fun joinSelectedValues(selectedValues: ArrayList<String>): String {
        return buildString {
            for (i in selectedValues.indices) {
                append(
                    if (i == selectedValues.lastIndex) {
                        selectedValues[i]
                    } else {
                        "${selectedValues[i]}, "
                    }
                )
            }
        }
    }
}
