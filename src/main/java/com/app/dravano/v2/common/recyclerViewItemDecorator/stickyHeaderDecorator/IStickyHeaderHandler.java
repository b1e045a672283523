package com.app.dravano.v2.common.recyclerViewItemDecorator.stickyHeaderDecorator;

import android.view.View;

/**
 * Interface for Sticky Header Decorator
 */
public interface IStickyHeaderHandler {
    /**
    * @param position index of top visible item in recyclerview list
    * @return item itemViewType corresponding to header-viewType
    */
    int getHeaderLayout(int position);

    /**
     *
     * @param position index of top visible item in recyclerview list
     * @param header item on position viewHolder binding
     * @param offset remaining offset from top of recyclerView in pixels
     */
    void bindHeaderData(int position, View header, int offset);

    /**
     *
     * @param itemPosition position of the item to check
     * @return item at itemPosition is a header or not
     */
    boolean isHeader(int itemPosition);
}
