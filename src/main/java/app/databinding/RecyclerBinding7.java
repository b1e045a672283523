/*
 * Abstract holder that exposes an ImageView and a RecyclerView to subclasses. The constructor
 * stores both after passing the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding7 extends ViewDataBinding {

    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public RecyclerBinding7(Object _bindingComponent, View _root
        , int _localFieldCount
        , ImageView imageView
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
