/*
 * Abstract binding for a pager with previous and next buttons; the constructor takes the previous
 * button first, then the ViewPager2, then the next button, and stores each in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final Button next;
    public final Button previous;
    public final ViewPager2 viewPager;

    public PagerButtonBinding(Object obj, View view, int i, Button button, ViewPager2 viewPager2, Button button2) {
        super(obj, view, i);
        this.previous = button;
        this.viewPager = viewPager2;
        this.next = button2;
    }
}
