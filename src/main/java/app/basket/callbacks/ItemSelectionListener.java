/*
 * Callback interface that receives a SelectedDairyProduct through its single method,
 * setSelectionListener.
 */
package app.basket.callbacks;

import app.dairy.details.DairyViewModel.SelectedDairyProduct;

public interface ItemSelectionListener {

    void setSelectionListener(SelectedDairyProduct dairyProduct);
}
