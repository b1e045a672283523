/*
 * Holds a date as month text, day number and year.
 */
package app.binding.view

data class MonthDayOrdinalYear(val month:String,val day:Int,val year:Int)
