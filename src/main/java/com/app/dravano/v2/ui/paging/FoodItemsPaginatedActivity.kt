/*
 * Reads a food type, title and type string from the launching intent, posts the title, and hosts a
 * DealsHostFragment in R.id.content that is built from those three values. When a screen started
 * with request code 1 comes back with RESULT_OK, it passes RESULT_OK on to its own caller and
 * closes. The toolbar home button acts as a back press.
 */
package com.app.dravano.v2.ui.paging

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.databinding.ModelBinding
import app.dravano.extensions.addFragmentToBackStack
import app.food.ui.DealsHostFragment
import app.ui.BaseActivity
import com.app.dravano.v2.models.food.FoodType
import com.app.dravano.v2.models.food.getTitle
import com.app.dravano.R

class FoodItemsPaginatedActivity : BaseActivity() {

    lateinit var binding: ModelBinding
    /**
     * Kept when there are no extras or no "ITEM" extra.
     */
    var foodType: FoodType = FoodType.ALL_RESTAURANT
    var title: String = ""
    var type = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ModelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarDefault(binding.model)

        // Without extras, all three fields keep their defaults, so no title is posted and the
        // fragment gets an empty title and type.
        intent?.extras?.let {
            if (it.containsKey("ITEM")) {
                foodType = (it.getSerializable("ITEM") as FoodType)
            }
            // An explicit "TITLE" wins, and a null value becomes "". Only a missing key falls back
            // to getTitle, which reads the food type already taken from "ITEM".
            title = if (it.containsKey("TITLE")) {
                it.getString("TITLE") ?: ""
            } else {
                foodType.getTitle()
            }
            type = if (it.containsKey("TYPE")) {
                it.getString("TYPE") ?: ""
            } else {
                ""
            }
        }

        if (title.isNotEmpty()) {
            postTitle(title)
        }

        // Built only after the extras are read, so the fragment gets the final values.
        val fragment = DealsHostFragment.newInstance(title, foodType, type)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        addFragmentToBackStack(fragment, R.id.content)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            // Sends home through the back dispatcher, so up and back behave the same.
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
