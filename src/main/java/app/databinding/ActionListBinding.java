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
    public final Button btnTrack;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final ScreenInfo screen;

    /**
     * Arguments bind by position: the Button goes to btnTrack, the ImageView to icon, the
     * RecyclerView to recyclerView and the ScreenInfo to screen.
     */
    public ActionListBinding(Object bindingComponent, View view, int localFieldCount, Button button, ImageView imageView, TextView textView, RecyclerView recyclerView, ScreenInfo screenInfo) {
        super(bindingComponent, view, localFieldCount);
        this.btnTrack = button;
        this.icon = imageView;
        this.recyclerView = recyclerView;
        this.screen = screenInfo;
    }
}
