/*
 * Abstract data-binding base for a toolbar layout. It keeps the Toolbar, two icons, three texts
 * and a nested ImageTextBinding4 header as public final fields. It also declares two bindable
 * variables, enabledFlag and title, whose setters the concrete binding must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivEditProfile;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    /**
     * A nested binding for an included header layout, not a view.
     */
    @NonNull
    public final ImageTextBinding4 toolbarHeader;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvEnd;

    /**
     * Backing field for a bindable variable; it starts as null, and null is an allowed value.
     */
    @Nullable
    public Boolean enabledFlag;

    /**
     * Same rules as enabledFlag, for the title text.
     */
    @Nullable
    public String title;

    /**
     * The arguments arrive in a different order from the field declarations. ivEditProfile and
     * footerText share a type, so a swap would still compile.
     */
    public ToolbarBaseBinding(@NonNull Object component,
                              @NonNull View root,
                              int localFieldCount,
                              @NonNull TextView ivEditProfile,
                              @NonNull ImageView startIcon,
                              @NonNull ImageView endIcon,
                              @NonNull ImageTextBinding4 toolbarHeader,
                              @NonNull Toolbar toolbar,
                              @NonNull AppCompatTextView tvEnd,
                              @NonNull TextView footerText) {
        super(component, root, localFieldCount);
        this.ivEditProfile = ivEditProfile;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.toolbarHeader = toolbarHeader;
        this.toolbar = toolbar;
        this.tvEnd = tvEnd;
        this.footerText = footerText;
    }

    /**
     * Setters the concrete binding must implement for the two variables; both accept null.
     */
    public abstract void setEnabledFlag(@Nullable Boolean value);
    public abstract void setTitle(@Nullable String value);
}
