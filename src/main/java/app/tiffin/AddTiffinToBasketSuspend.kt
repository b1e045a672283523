/*
 * Sends the chosen plan and tiffin products to the basket endpoint through the view model's
 * network manager. It wraps the reply in a NetworkResponseState that keeps the HTTP outcome, the
 * body's own status flag, a message, the basket and any parsed error as separate fields, so
 * TiffinBasketResultHandler can branch on each.
 */
package app.tiffin

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.tiffin.TiffinAddModel
import com.app.dravano.v2.models.tiffin.TiffinProduct
import app.dravano.extensions.ResponseErrorMessages

class AddTiffinToBasketSuspend(
    val viewModel: TiffinPlanViewModel,
    val products: ArrayList<TiffinProduct>,
    val plan: String,
    val saturdayOnly: Boolean
) {

    suspend fun execute(): NetworkResponseState<Basket> {
        val networkManager = viewModel.networkManager
        val jsonObject = HashMap<String, Any>()
        jsonObject["plan"] = plan
        val productsJson = ArrayList<TiffinAddModel>()
        for (product in products) {
            productsJson.add(
                TiffinAddModel(
                    product.url,
                    product.selectedQuantity,
                    product.orderTime,
                    product.isSaturdayPlan
                )
            )
        }
        jsonObject["products"] = productsJson
        val response = networkManager.execute(networkManager.addTiffinToBasket(jsonObject, saturdayOnly))
        val body = response.body()
        val cartResponseBody = body?.data
        val errorData = ResponseErrorMessages.parseError(response)
        val responseState = response.isSuccessful
        // A missing body counts as status false, so the handler takes the toast branch instead of
        // reading a basket.
        val cartMessage = body?.status ?: false
        // When there is no body, this falls back to the error text parsed from the response.
        val toastMessage = body?.message ?: ResponseErrorMessages.getErrorMessage(response)
        return NetworkResponseState(responseState, cartMessage, toastMessage, cartResponseBody, errorData)
    }
}
