/*
 * Abstract binding holding an image filter view, a chip group, its scrolling container and a
 * search view, all set once in the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class SuggestionChipBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.utils.widget.ImageFilterView filterImage;
    public final com.google.android.material.chip.ChipGroup chipGroup;
    public final android.widget.HorizontalScrollView chipsContainer;
    public final com.app.dravano.v2.widget.SuggestionSearchView searchView;

    /**
     * The chipScroll argument is stored as chipsContainer, so code reading the
     * HorizontalScrollView must use the field name.
     */
    public SuggestionChipBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.utils.widget.ImageFilterView filterImage, com.google.android.material.chip.ChipGroup chipGroup, android.widget.HorizontalScrollView chipScroll, android.widget.LinearLayout chipBar, com.app.dravano.v2.widget.SuggestionSearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterImage = filterImage;
        this.chipGroup = chipGroup;
        this.chipsContainer = chipScroll;
        this.searchView = searchView;
    }
}
