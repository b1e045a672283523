package api

/** The transport the checkout event logger sends its log batches through. */
interface NetworkApi
