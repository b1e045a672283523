package com.app.dravano.v2.models.alfalah

/**
 * Payload of the Alfalah init-transaction response (BAFResponse.data). No code reads a field of
 * it: callers only pass it through as the data of a NetworkResponseState, so it declares none.
 */
class AlfalahAccount
