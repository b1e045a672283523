package app.upload.progress;

import android.view.View;

import listeners.ItemClickHandler;

public interface ItemActionListener<T> extends ItemClickHandler<T> {

    /**
     * Receives the clicked child view, its item and its adapter position.
     */
    void onItemClick(View childView, T t, int position);

    void onItemLongClick(View childView, T t, int position);

    /**
     * Receives a tap on the whole row, as opposed to a tap on one of its child views.
     */
    void onItemSelected(View childView, T t, int position);
}
