package app.store.brands;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.dravano.v2.ui.store.fragment.StoreSearchResultFragment;

public final class StoreSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final StoreSearchResultFragment fragment;

    public StoreSpanSizeLookup(StoreSearchResultFragment storeSearchResultFragment) {
        this.fragment = storeSearchResultFragment;
    }

    /**
     * Reads the adapter and view model from the fragment on every call, so both must be available
     * whenever the grid lays out. The full-row span is the store's column count (as the listing's
     * ProductSpanSizeLookup reads it).
     */
    @Override
    public int getSpanSize(int i) {
        // Items of view type 2 take a single column, all others span the full row.
        return this.fragment.getAdapter().getItemViewType(i) == 2 ? 1 : this.fragment.getBrandsViewModel().getStoreColumnCount();
    }
}
