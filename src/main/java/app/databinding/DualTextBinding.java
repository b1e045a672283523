/*
 * Abstract base that holds a title and a subtitle MaterialTextView along with two public string
 * fields; subclasses must implement setTitleText and setSubtitleText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DualTextBinding extends ViewDataBinding {
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    public String titleText;
    public String subtitleText;

    public DualTextBinding(Object self, View rootNode, int localFieldCount,
            MaterialTextView titleView, MaterialTextView subtitleView) {
        super(self, rootNode, localFieldCount);
        this.subtitleView = subtitleView;
        // The constructor takes the title view before the subtitle view, so callers must pass them
        // in that order.
        this.titleView = titleView;
    }

    public abstract void setTitleText(String titleText);

    public abstract void setSubtitleText(String subtitleText);

}
