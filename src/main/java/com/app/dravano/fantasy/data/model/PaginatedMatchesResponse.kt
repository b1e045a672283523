/*
 * Carries one page of MatchInfo entries from the "match_stats" key, with the current page number,
 * page size and total page count.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class PaginatedMatchesResponse(
  @SerializedName("current_page") val currentPage: Int,
  @SerializedName("page_size") val pageSize: Int,
  @SerializedName("total_page_count") val totalPageCount: Int,
  @SerializedName("match_stats") val matchStats: List<MatchInfo>,
)
