/*
 * Groups the configuration lists and optional feature blocks that Gson reads from one JSON
 * response. Each field is bound to its snake_case key by SerializedName.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * Constants, currencyInfo, images, emptyTransactions and voucherNames have no default, so this
 * class has no no-arg constructor. Gson therefore builds it without running this constructor,
 * which means the null defaults written here are not what fills missing keys.
 */
data class PelviRenCurrencyData(

    @SerializedName("constants")
    val constants: List<PelvirenMetaInfoConstant>,
    @SerializedName("currency_info")
    val currencyInfo: List<CurrencyInfo>,
    @SerializedName("goodies_bag")
    val goodieBagInfo: List<GoodieBagInfo>? = null,
    @SerializedName("daily_loot")
    val landaTroInfo: LandaTroInfo? = null,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("empty_transactions")
    val emptyTransactions : List<EmptyTransactions> ,
    @SerializedName("pelviren_card_info")
    val pelvirenCardInfo: PelviRenCardInfo? = null,
    @SerializedName("chest_errors")
    val chestErrors : List<CurrencyInfo>? = null,
    @SerializedName("currency_exchange_limit_error")
    val currencyExchangeErrors: ArrayList<DialogInfo>? = null,
    @SerializedName("annual_contest")
    val annualContest: AnnualContest? = null,
    @SerializedName("voucher_names")
    val voucherNames: List<VoucherName>,
    @SerializedName("fantasy_data")
    val fantasyData: FantasyData? = null,
    @SerializedName("mission_milestone_info")
    val missionMilestoneInfo: MissionMilestoneInfo? = null,
)
