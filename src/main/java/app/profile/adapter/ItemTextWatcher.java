/*
 * Copies non-blank text typed into an input row into the adapter's item list. Only
 * afterTextChanged does anything. The holder's adapter position is offset by one, so the row at
 * position 3 writes to item 2. The text replaces that item's selection as a one-element list.
 */
package app.profile.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ItemTextWatcher implements TextWatcher {

    public final ProfileSurveyAdapter.InputViewHolder holder;
    public final ProfileSurveyAdapter adapter;

    public ItemTextWatcher(ProfileSurveyAdapter.InputViewHolder holder, ProfileSurveyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // The expression is 0 only for non-null, non-blank text. An empty field, or one holding
        // only spaces such as "   ", leaves the previous selection as it was.
        if ((!(s == null || StringsKt.isBlank(s)) ? 0 : 1) == 0) {
            // A position above 0 skips row 0, which has no item. It also skips RecyclerView's
            // NO_POSITION of -1, which a holder has while it is detached.
            if (this.holder.getAbsoluteAdapterPosition() > 0) {
                this.adapter.getItems().get(this.holder.getAbsoluteAdapterPosition() - 1)
                        .setSelected(CollectionsKt.arrayListOf(s.toString()));
            }
        }

    }

}
