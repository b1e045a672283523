package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarrierBinding extends ViewDataBinding {
    /**
     * Not a compile-time constant, because it is set in the static block.
     */
    public static final int DEFAULT_VALUE;
    // views
    public final android.widget.Button actionButton;
    public final android.widget.ImageView startIcon;
    public final android.widget.ImageView endIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * startIcon and endIcon are both ImageView, and primaryText and secondaryText are both
     * TextView. A swapped argument compiles silently.
     */
    public ButtonBarrierBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier bottomBarrier, android.widget.Button actionButton, android.widget.ImageView startIcon, android.widget.ImageView endIcon, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView primaryText, android.widget.TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
