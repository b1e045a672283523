package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ActionListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button btnSave;
    public final ImageView imageView;
    public final RecyclerView listView;
    public final ScreenInfo screenInfo;

    /**
     * Arguments bind by position: the Button goes to btnSave, the ImageView to imageView, the
     * RecyclerView to listView and the ScreenInfo to screenInfo.
     */
    public ActionListBinding(Object bindingComponent, View view, int localFieldCount, Button button, ImageView imageView, TextView textView, RecyclerView listView, ScreenInfo screenInfo) {
        super(bindingComponent, view, localFieldCount);
        this.btnSave = button;
        this.imageView = imageView;
        this.listView = listView;
        this.screenInfo = screenInfo;
    }
}
