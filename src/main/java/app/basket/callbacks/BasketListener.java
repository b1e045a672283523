/*
 * Callback interface that hands its implementer an updated Basket.
 */
package app.basket.callbacks;

import com.app.dravano.v2.models.order.Basket;

public interface BasketListener {

    void onBasketUpdated(Basket basket);

}
