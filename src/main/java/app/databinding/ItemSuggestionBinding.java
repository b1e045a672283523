/*
 * Holds an inflated row's root together with its label. inflate builds the view unattached,
 * optionally adds it to the parent, then delegates to bind, which looks the label up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dravano.R;

/**
 * View binding of item_suggestion: one search suggestion row and its label.
 */
public final class ItemSuggestionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView label;

    private ItemSuggestionBinding(@NonNull View rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the root, not the parent, comes back for bind;
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_suggestion, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestionBinding bind(@NonNull View rootView) {
        TextView label = rootView.findViewById(R.id.label);
        if (label == null) {
            // A root without the label fails here, and the message carries the label's resource
            // name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.label)));
        }
        return new ItemSuggestionBinding(rootView, label);
    }
}
