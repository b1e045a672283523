/*
 * Abstract data binding base that holds the start icon and twenty-one skeleton placeholder views
 * as public final fields. A subclass looks the views up and hands them to the constructor, which
 * only stores them. The base therefore has no binding logic of its own, and callers use the fields
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the loading skeleton: the start icon and the placeholder views shown while the
 * screen's content loads.
 */
public abstract class DairyHomeBaseBinding extends ViewDataBinding {

    /**
     * Every field is typed as plain View, so callers can use only View methods on it without a
     * cast, whatever the concrete widget is.
     */
    public final View startIcon;
    public final View skeleton1;
    public final View skeleton2;
    public final View skeleton3;
    public final View skeleton4;
    public final View skeleton5;
    public final View skeleton6;
    public final View skeleton7;
    public final View skeleton8;
    public final View skeleton9;
    public final View skeleton10;
    public final View skeleton11;
    public final View skeleton12;
    public final View skeleton13;
    public final View skeleton14;
    public final View skeleton15;
    public final View skeleton16;
    public final View skeleton17;
    public final View skeleton18;
    public final View skeleton19;
    public final View skeleton20;
    public final View skeleton21;

    /**
     * Views are matched to fields by position alone. All twenty-two view parameters share the type
     * View, so a subclass that passes them in a different order still compiles and silently
     * assigns the wrong placeholder to a field.
     */
    public DairyHomeBaseBinding(Object bindingComponent, View root, int localFieldCount, View startIcon, View skeleton1, View skeleton2, View skeleton3, View skeleton4, View skeleton5, View skeleton6, View skeleton7, View skeleton8, View skeleton9, View skeleton10, View skeleton11, View skeleton12, View skeleton13, View skeleton14, View skeleton15, View skeleton16, View skeleton17, View skeleton18, View skeleton19, View skeleton20, View skeleton21) {
        super(bindingComponent, root, localFieldCount);
        this.startIcon = startIcon;
        this.skeleton1 = skeleton1;
        this.skeleton2 = skeleton2;
        this.skeleton3 = skeleton3;
        this.skeleton4 = skeleton4;
        this.skeleton5 = skeleton5;
        this.skeleton6 = skeleton6;
        this.skeleton7 = skeleton7;
        this.skeleton8 = skeleton8;
        this.skeleton9 = skeleton9;
        this.skeleton10 = skeleton10;
        this.skeleton11 = skeleton11;
        this.skeleton12 = skeleton12;
        this.skeleton13 = skeleton13;
        this.skeleton14 = skeleton14;
        this.skeleton15 = skeleton15;
        this.skeleton16 = skeleton16;
        this.skeleton17 = skeleton17;
        this.skeleton18 = skeleton18;
        this.skeleton19 = skeleton19;
        this.skeleton20 = skeleton20;
        this.skeleton21 = skeleton21;
    }
}
