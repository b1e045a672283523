/*
 * Holds a chip row's binding and an optional view model that the chip listeners read flags from
 * and call actions on.
 */
package food.review.adapter

import app.databinding.ChipFilterBinding5
import com.app.dravano.v2.ui.food.DashboardListAdapter
import app.filters.FilterChipsViewModel

class ReviewChipViewHolder(
        val binding: ChipFilterBinding5,
        val viewModel: FilterChipsViewModel?
) : DashboardListAdapter.DashboardViewHolder(binding.root)
