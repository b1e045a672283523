/*
 * Turns a list of payment error codes into user-facing text, one line per code. getErrorMsg looks
 * each code up in the codes table and, for any code the table lacks, builds a readable fallback
 * from the code itself, so every element still produces a line. The table is a fixed map held by a
 * singleton, so it is built once, on first use, and shared by all callers. Callers pass the codes
 * as a possibly null array and get back one newline-separated string, which is empty when there is
 * nothing to show.
 */
package com.app.dravano.v2.models.card

/**
 * Holds no state besides the codes table, and nothing here changes that table after it is built,
 * so getErrorMsg depends only on the array it is given.
 */
object CheckoutError {

    /**
     * Returns an empty string when ss is null, and also when ss is empty, because joining zero
     * elements yields an empty string, so callers cannot tell these two cases apart from the
     * result. Input order is kept and duplicate codes are not merged: each element becomes its own
     * line. For example, ["cvv_invalid", "card_expired"] yields "The CVV is invalid." and "The
     * card is expired." joined by a single newline, with no trailing newline.
     */
    fun getErrorMsg(ss: Array<out String>?): String {
        // The safe call skips the join entirely for a null array, and the elvis operator turns
        // that null into an empty string. Otherwise the lambda maps each element to its message
        // before joinToString places one "\n" between neighbouring messages.
        return ss?.joinToString("\n") {
            // An exact, case-sensitive lookup comes first. On a miss, such as "rate_limit_hit",
            // every underscore becomes a space and only the first character is upper-cased, giving
            // "Rate limit hit". A code that starts with a digit, such as "3ds_unknown", has no
            // letter to raise and comes out as "3ds unknown". An upper- or mixed-case element such
            // as "Card_Expired" matches no key and only loses its underscores, becoming "Card
            // Expired". An empty element gives an empty line.
            codes[it] ?: it.replace("_", " ").capitalize()
        } ?: ""
    }

    /**
     * Keys are the exact strings that getErrorMsg matches, so a new code needs an entry here with
     * the same lower-case, underscore spelling. A code that is left out still shows, but only in
     * its plain fallback form. mapOf keeps entries in the order written, and if a key were listed
     * twice, the later value would silently replace the earlier one. Some different codes share
     * one message, such as city_invalid and billing_descriptor_city_invalid. The map is public, so
     * other code can read a message by its code without going through getErrorMsg.
     */
    val codes = mapOf(
        "action_failure_limit_exceeded" to "The quota of failed payment actions has been exceeded.",
        "address_invalid" to "The shipping address is invalid.",
        "amount_exceeds_balance" to "The payment amount exceeds the balance.",
        "amount_invalid" to "The payment amount is invalid.",
        "api_calls_quota_exceeded" to "The quota for API calls has been exceeded.",
        "billing_descriptor_city_invalid" to "The city from which the charge originated is invalid.",
        "billing_descriptor_city_required" to "The city from which the charge originated is required.",
        "billing_descriptor_name_invalid" to "The dynamic description of the charge is invalid.",
        "billing_descriptor_name_required" to "A dynamic description of the charge is required.",
        "business_invalid" to "The business settings are invalid.",
        "business_settings_missing" to "The business settings are missing.",
        "capture_value_greater_than_authorized" to "The capture value is greater than the authorized value.",
        "capture_value_greater_than_remaining_authorized" to "The capture value is greater than the remaining authorized value.",
        "card_authorization_failed" to "The card authorization has failed.",
        "card_disabled" to "The card is disabled.",
        "card_expired" to "The card is expired.",
        "card_expiry_month_invalid" to "The two-digit expiry month is invalid.",
        "card_expiry_month_required" to "A two-digit expiry month is required.",
        "card_expiry_year_invalid" to "The four-digit expiry year is invalid.",
        "card_expiry_year_required" to "A four-digit expiry year is required.",
        "card_holder_invalid" to "The cardholder is invalid.",
        "card_not_found" to "The card is not found.",
        "card_number_invalid" to "The card number is invalid.",
        "card_number_required" to "The card number is required.",
        "channel_details_invalid" to "The channel details are invalid.",
        "channel_url_missing" to "The channel URL is missing.",
        "charge_details_invalid" to "The charge details are invalid.",
        "city_invalid" to "The city from which the charge originated is invalid.",
        "country_address_invalid" to "The first or second line of the payment source owner's billing address is invalid.",
        "country_invalid" to "The two-letter ISO country code of the payment source owner's billing address is invalid.",
        "country_phone_code_invalid" to "The international country calling code is invalid.",
        "country_phone_code_length_invalid" to "The international country calling code length is invalid.",
        "currency_invalid" to "The three-letter ISO currency code is invalid. See currency codes for a full list of valid currency codes.",
        "currency_required" to "The three-letter ISO currency code is required.",
        "customer_already_exists" to "The customer details already exist.",
        "customer_email_invalid" to "The email address associated with the customer is invalid.",
        "customer_id_invalid" to "The customer identifier is invalid.",
        "customer_mismatch" to "The customer ID you provided does not match the ID associated with the payment source.",
        "customer_not_found" to "The customer's details cannot be found.",
        "customer_number_invalid" to "The customer number is invalid.",
        "customer_plan_edit_failed" to "Editing the customer plan has failed.",
        "customer_plan_id_invalid" to "The customer plan identifier is invalid.",
        "cvv_invalid" to "The CVV is invalid.",
        "destination_amount_invalid" to "The payout destination amount is invalid.",
        "destination_id_invalid" to "The payout destination identifier is invalid.",
        "destination_token_required" to "The payout destination token is required.",
        "destination_token_invalid" to "The payout destination token is invalid.",
        "email_in_use" to "The email address is already in use.",
        "email_invalid" to "The email address is invalid.",
        "email_required" to "The email address is required.",
        "endpoint_invalid" to "The endpoint is invalid.",
        "expiry_date_format_invalid" to "The expiry date format is invalid.",
        "fail_url_invalid" to "The failure URL is invalid.",
        "first_name_required" to "The account holder's first name is required.",
        "last_name_required" to "The account holder's last name is required.",
        "ip_address_invalid" to "The IP address used to make the payment is invalid.",
        "issuer_network_unavailable" to "The issuer network is unavailable.",
        "metadata_key_invalid" to "The metadata key is invalid.",
        "parameter_invalid" to "The parameter is invalid.",
        "password_invalid" to "The password is invalid.",
        "payment_expired" to "The payment has expired.",
        "payment_invalid" to "The payment is invalid.",
        "payment_method_invalid" to "The payment method is invalid.",
        "payment_source_required" to "The payment source linked to a specific customer is required.",
        "payment_type_invalid" to "The payment type is invalid.",
        "phone_number_invalid" to "The phone number associated with the shipping address is invalid.",
        "phone_number_length_invalid" to "The length of the phone number associated with the shipping address is invalid.",
        "previous_payment_id_invalid" to "The previous payment identifier is invalid.",
        "recipient_account_number_invalid" to "The recipient's account number is invalid.",
        "recipient_account_number_required" to "The recipient's account number is required.",
        "recipient_dob_invalid" to "The recipient's date of birth (YYYY-MM-DD) is invalid.",
        "recipient_dob_required" to "The recipient's date of birth (YYYY-MM-DD) is required.",
        "recipient_last_name_required" to "The recipient's last name is required.",
        "recipient_zip_invalid" to "The first part of the recipient's UK postcode is invalid.",
        "recipient_zip_required" to "The first part of the recipient's UK postcode is required.",
        "recurring_plan_exists" to "The recurring plan exists.",
        "recurring_plan_not_exist" to "The recurring plan does not exist.",
        "recurring_plan_removal_failed" to "Removing the recurring plan has failed.",
        "request_invalid" to "The request is invalid.",
        "request_json_invalid" to "The JSON in the request is invalid.",
        "risk_enabled_required" to "The risk check that is enabled is required.",
        "server_api_not_allowed" to "The full API is not enabled on your sandbox account. To enable it, please contact our Integration team at integration@checkout.com",
        "source_email_invalid" to "The payment source owner's email address is invalid.",
        "source_email_required" to "The payment source owner's email address is required.",
        "source_id_invalid" to "The payment source identifier is invalid.",
        "source_id_or_email_required" to "The payment source identifier or email address is required.",
        "source_id_required" to "The payment source identifier is required.",
        "source_id_unknown" to "The payment source identifier is unknown.",
        "source_invalid" to "The payment source is invalid.",
        "source_or_destination_required" to "The payment source or destination is required.",
        "source_token_invalid" to "The Checkout.com token is invalid.",
        "source_token_required" to "The Checkout.com token number is required.",
        "source_token_type_required" to "The source token type is required.",
        "source_token_type_invalid" to "The source token type is invalid.",
        "source_type_required" to "The payment source type is required.",
        "success_url_invalid" to "The success URL provided is invalid.",
        "3ds_malfunction" to "3DS has malfunctioned.",
        "3ds_not_configured" to "3DS is not configured.",
        "3ds_not_enabled_for_card" to "3DS is not enabled for card.",
        "3ds_not_supported" to "3DS is not supported.",
        "3ds_payment_required" to "3DS payment required.",
        "token_expired" to "The Checkout.com token has expired.",
        "token_in_use" to "The Checkout.com token is in use.",
        "token_invalid" to "The Checkout.com token is invalid.",
        "token_required" to "The Checkout.com token is required.",
        "token_type_required" to "The Checkout.com token type is required.",
        "token_used" to "The Checkout.com token has already been used.",
        "void_amount_invalid" to "The void request amount is invalid.",
        "wallet_id_invalid" to "The wallet identifier is invalid.",
        "zip_invalid" to "The first part of the UK postcode is invalid.",
        "processing_key_required" to "The processing key is required.",
        "processing_value_required" to "The processing value is required.",
        "3ds_version_invalid" to "The 3DS version is invalid.",
        "3ds_version_not_supported" to "The 3DS version is not supported."
    )
}
