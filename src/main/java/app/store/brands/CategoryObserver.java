package app.store.brands;

import androidx.lifecycle.Observer;

public final class CategoryObserver implements Observer<String> {
    /**
     * A single shared instance is enough because onChanged keeps no state.
     */
    public static final CategoryObserver INSTANCE = new CategoryObserver();

    @Override
    public final void onChanged(String value) {
        // The emitted value is not used.
    }
}
