/*
 * Abstract data-binding base for a calendar screen. It holds a CalendarView, a FrameLayout, a
 * ScreenInfo and two texts, plus two nested bindings for included layouts: a StatusRowBinding and
 * a BaseOrderSummaryBinding. The static inflate builds the concrete binding for the screen's
 * layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;
import com.kizitonwose.calendarview.CalendarView;

public abstract class ScreenCalendarBaseBinding extends ViewDataBinding {

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final FrameLayout deliveryContent;

    /**
     * A nested binding for an included layout rather than a view; its views are reached through
     * its own fields.
     */
    @NonNull
    public final StatusRowBinding headerInclude;

    /**
     * Also a nested binding; its root layout is reached as bodyInclude.layoutRoot.
     */
    @NonNull
    public final BaseOrderSummaryBinding bodyInclude;

    @NonNull
    public final ScreenInfo screenInfo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public static final int STATE_NONE = 0;

    /**
     * The argument names differ from the fields. headerToolbar goes to headerInclude, bodyList to
     * bodyInclude, and progressBar to deliveryContent.
     */
    public ScreenCalendarBaseBinding(@NonNull Object component,
                                     @NonNull View root,
                                     int localFieldCount,
                                     @NonNull StatusRowBinding headerToolbar,
                                     @NonNull BaseOrderSummaryBinding bodyList,
                                     @NonNull CalendarView calendarView,
                                     @NonNull FrameLayout progressBar,
                                     @NonNull ScreenInfo screenInfo,
                                     @NonNull TextView titleText,
                                     @NonNull TextView subtitleText) {
        super(component, root, localFieldCount);
        this.headerInclude = headerToolbar;
        this.bodyInclude = bodyList;
        this.calendarView = calendarView;
        this.deliveryContent = progressBar;
        this.screenInfo = screenInfo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ScreenCalendarBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root the view is not attached; otherwise attachToRoot decides whether it is
        // added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dairy_calendar_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
