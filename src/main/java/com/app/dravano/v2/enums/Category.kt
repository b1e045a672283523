/*
 * Enum of the app's categories with companion lookups: getId and getName map each constant to a
 * fixed id string and display label, and getType parses a name back into a constant. Parsing
 * ignores case, so the labels returned by getName, such as "Active_Cart", map back to their own
 * constants.
 */
package com.app.dravano.v2.enums

import com.app.dravano.data.enums.PartnerCategory
import java.util.Locale

enum class Category {
    FOOD, TIFFIN, PANTRY, PHARMA, ERRAND, DAIRY, FESTIVAL, RAMADAN, PELVIREN, GIFT,PARCEL, HOME, DEALS, SEARCH, ACTIVE_CART, SAVED_CARTS, NONE;


    companion object {
        /**
         * Ids do not follow declaration order; for example DAIRY is "13" while ERRAND is "5", and
         * 9 is not used.
         */
        fun getId(category: Category): String {
            return when(category) {
                FOOD -> "1"
                TIFFIN -> "2"
                PANTRY -> "3"
                PHARMA -> "4"
                DAIRY -> "13"
                ERRAND -> "5"
                HOME -> "6"
                DEALS -> "7"
                SEARCH -> "8"
                ACTIVE_CART -> "10"
                SAVED_CARTS -> "11"
                FESTIVAL -> "12"
                RAMADAN -> "14"
                PELVIREN -> "15"
                GIFT -> "16"
                PARCEL -> "17"
                NONE -> ""
            }
        }
        fun getName(category: Category): String {
            return when(category) {
                FOOD -> "Food"
                TIFFIN -> "Tiffin"
                PANTRY -> "Pantry"
                PHARMA -> "Pharma"
                DAIRY -> "Dairy"
                ERRAND -> "Errand"
                HOME -> "Home"
                DEALS -> "Deals"
                SEARCH -> "Search"
                ACTIVE_CART -> "Active_Cart"
                SAVED_CARTS -> "Saved_Carts"
                FESTIVAL -> "Festival"
                RAMADAN -> "Ramadan"
                PELVIREN -> "Pelviren"
                // Unlike the other labels, GIFT's label is all capitals.
                GIFT -> "GIFT"
                PARCEL -> "Parcel"
                NONE -> ""
            }
        }

        /**
         * A null PartnerCategory becomes a null name and therefore NONE.
         */
        fun getType(category: PartnerCategory?): Category {
            return getType(category?.category)
        }
        fun getType(categoryName: String?): Category {
            // Uppercasing with Locale.ENGLISH avoids locale-specific case rules; a null name
            // matches no branch and gives NONE, as does any unknown name.
            return when(categoryName?.uppercase(Locale.ENGLISH)) {
                FOOD.name -> FOOD
                TIFFIN.name -> TIFFIN
                PANTRY.name -> PANTRY
                PHARMA.name -> PHARMA
                DAIRY.name -> DAIRY
                ERRAND.name -> ERRAND
                HOME.name -> HOME
                DEALS.name -> DEALS
                SEARCH.name -> SEARCH
                SAVED_CARTS.name -> SAVED_CARTS
                FESTIVAL.name -> FESTIVAL
                RAMADAN.name -> RAMADAN
                PELVIREN.name -> PELVIREN
                GIFT.name -> GIFT
                PARCEL.name -> PARCEL
                ACTIVE_CART.name -> ACTIVE_CART
                NONE.name -> NONE
                else -> NONE
            }
        }
    }
}
