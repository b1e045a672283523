/*
 * Abstract binding for a search screen with an input field, a search button, a list, a screen info
 * widget and several text views. The constructor keeps five of the nine views it receives, and two
 * inflate overloads create the concrete binding from a fixed layout, with or without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchScreenBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final com.app.dravano.v2.widget.ScreenInfo screenInfo;
    @NonNull
    public final TextInputEditText textInput;
    @NonNull
    public final TextView textView;

    static {
        NONE = 0;
    }

    public SearchScreenBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout container
        , TextView errorText
        , TextView searchTxt
        , RecyclerView recyclerView
        , Button searchCta
        , ScreenInfo screenInfo
        , TextInputLayout searchInput
        , TextInputEditText searchinputText
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        // The field button holds the searchCta argument.
        this.button = searchCta;
        this.screenInfo = screenInfo;
        // textInput holds the inner TextInputEditText, not the TextInputLayout that wraps it.
        this.textInput = searchinputText;
        // textView is the last TextView parameter. errorText and searchTxt get no field.
        this.textView = textView;
    }

    public static SearchScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root, and with false root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_upload_prescription, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SearchScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Null parent and false, so the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }
}
