// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Parts I Payment/cards, K Wallet of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   POST /add/card/  addCard [ApiService.kt]
 *   POST /v3/oscarapi/alfalah/init_transaction  initializeBAF [ApiService.kt]
 *   POST /v3/oscarapi/alfalah/tran_status  transStatusBAF [ApiService.kt]
 *   POST /v3/oscarapi/payment-detail/  addTokenForNewCard [ApiService.kt]
 *   POST /v3/oscarapi/simsim/otp  generateSimSimToken [ApiService.kt]
 *   DELETE /v4/oscarapi/customer/card/{card_id}  deleteCustomerCard [ApiService.kt]
 *   GET /v5/oscarapi/customer/card-list/  getPaymentCards [ApiService.kt]
 *   GET /v7/oscarapi/payment_methods/{partner_id}/  getPaymentMethods [ApiService.kt]
 *   POST /v7/oscarapi/verify/  verify3ds [ApiService.kt]
 *   POST /v8/oscarapi/card3ds/  shouldAskCvv [ApiService.kt]
 *   GET /v3/oscarapi/wallet/balance/  getWalletBalance [ApiService.kt]
 *   GET /v3/oscarapi/wallet/transactions/  getWalletTransactionHistory [ApiService.kt]
 *   GET /v4/oscarapi/wallet/topup-configs/  getWalletTopUpConfigs [ApiService.kt]
 *   POST /v6/oscarapi/wallet/topup/  topUpBalanceToWallet [ApiService.kt]
 *   POST /v6/oscarapi/wallet/verify/  verifyWallet3ds [ApiService.kt]
 */
public final class PaymentsAndWallet implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
