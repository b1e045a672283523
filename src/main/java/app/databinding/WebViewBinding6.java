/*
 * Abstract binding shared by several item layouts whose four constructors store their views in the
 * same four untyped fields, so what container, itemView1, leftImage and rightImage hold depends on
 * which constructor a subclass called. Readers must cast each field to the type that constructor
 * received.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewBinding6 extends ViewDataBinding {
    public final Object container;
    public final Object itemView1;
    /**
     * Not final because the two-view constructor leaves leftImage and rightImage unassigned, which
     * Java allows only for non-final fields, and in that case they are null.
     */
    public Object leftImage;
    public Object rightImage;

    public WebViewBinding6(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = divider;
        this.itemView1 = title;
    }

    public WebViewBinding6(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView image, ImageView shortcutImage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = description;
        this.itemView1 = image;
        this.leftImage = shortcutImage;
        this.rightImage = title;
    }

    /**
     * Here the last three fields hold nested LinearTextBinding2 instances rather than views.
     */
    public WebViewBinding6(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container2, LinearTextBinding2 priceMakerEn, LinearTextBinding2 priceFullEn, LinearTextBinding2 priceMakerAr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.itemView1 = priceMakerEn;
        this.leftImage = priceFullEn;
        this.rightImage = priceMakerAr;
    }

    /**
     * Takes the same argument order as WebProgressBinding: app bar, progress bar, toolbar binding,
     * then web view.
     */
    public WebViewBinding6(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ProgressBar progressBar, ToolbarBaseBinding content, AdvancedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = appBar;
        this.itemView1 = progressBar;
        this.leftImage = content;
        this.rightImage = webView;
    }
}
