package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for a screen with an app bar, a content list, a ScreenInfo, a nested toolbar
 * binding and a title. toolbarReferralContest is a binding object, not a view.
 */
public abstract class AppBarScreenBinding4 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView contentRecycler;
    public final ScreenInfo screenInfo;
    public final ToolbarBaseBinding toolbarReferralContest;
    public final TextView titleText;
    public static final int DEFAULT_INDEX = 0;

    public AppBarScreenBinding4(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            final AppBarLayout appBarLayoutComponent,
            final RecyclerView recyclerViewComponent,
            final ScreenInfo screenInfoComponent,
            final ToolbarBaseBinding toolbarBinding,
            final TextView textViewComponent
    ) {
        super(dataBindingComponent, root, localFieldCount);
        appBar = appBarLayoutComponent;
        contentRecycler = recyclerViewComponent;
        screenInfo = screenInfoComponent;
        toolbarReferralContest = toolbarBinding;
        titleText = textViewComponent;
    }
}
