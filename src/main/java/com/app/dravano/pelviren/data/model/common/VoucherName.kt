package com.app.dravano.pelviren.data.model.common

/**
 * One entry of the meta info's "voucher_names" list. No screen reads its fields, so none are
 * mapped.
 */
class VoucherName
