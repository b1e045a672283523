/*
 * Holds a catalog product read by Gson, with optional child variants, and works out which variant
 * the shopper has picked. initializeHashMap indexes the children's class_based_attributes into
 * attributesParent, attributesMap, attributeCodeMap and defaultSelectedAttributes.
 * setSelectableOptions then uses attributesParent to build attributesXMap, the options shown per
 * attribute key. setDefaultAttrSelection and validateVariantSelection use both results, so these
 * three calls only give useful results in that order. Each click flips the isSelected and
 * isSelectable flags and resolves selectdChildren. Price, currency, stock and text getters prefer
 * the selected or matching child and fall back to the product's own fields.
 */
package com.app.dravano.v2.models.commonProduct

import app.dravano.extensions.toEnglishLowerCase
import com.app.dravano.v2.enums.DrugType
import com.app.dravano.v2.models.ProductLoyaltyCurrency
import com.app.dravano.v2.models.brands.BrandInfo
import com.google.gson.annotations.SerializedName

data class CommonProduct(
    val id: Long = 0,
    @SerializedName("stockrecord_id")
    var stockRecordId: Long? = null,
    val title: String = "",
    val description: String = "",
    val is_favourite: Boolean? = false,
    val price: Price? = null,
    val attributes: HashMap<String, String>,
    val images: List<String>,
    val children: List<ProductX>,
    var selectedAttributes: ArrayList<Attribute>,
    var selectdChildren: ProductX? = ProductX(),
    var attributesMap : HashMap<Pair<String,String>, HashSet<Pair<String,String>>> = HashMap<Pair<String,String>, HashSet<Pair<String,String>>>(),
    var selectedAttributesX: ArrayList<AttributeX>?,
    var attributeCodeMap : HashMap<String,HashMap< String,HashSet< HashSet<Pair<String,String>>>>> = HashMap<String,HashMap< String,HashSet< HashSet<Pair<String,String>>>>>(),
    var attributesXMap: LinkedHashMap<String, ArrayList<AttributeX>> = LinkedHashMap(),
    var attributesParent : ArrayList<Variant> = ArrayList<Variant>(),
    var remainingSelectableAttributes : ArrayList<String> = ArrayList<String>(),
    var defaultSelectedAttributes : HashMap<String, String> = HashMap<String, String>(),
    var drug_type: String = "",
    val partner: ProductPartner? = null,
    @SerializedName("x_deal")
    private val xoomDeal: Boolean? = false,
    @SerializedName("is_notified")
    var isNotified: Boolean = false,
    @SerializedName("ingredients")
    val bundleItems: List<ProductBundleItem>? = null,
    @SerializedName("find_a_cheetah_promotion")
    val cheetahInfo: CheetahInfo? = null,
    @SerializedName("brand")
    val promoBrand: BrandInfo? = null,
    @SerializedName("stamp_tiles")
    val stampTiles: ArrayList<StampTiles>? = null
){
    // The selected child's price wins whenever it is non-null; otherwise the product price is
    // used, and 0 is returned when neither exists.
    fun currencyFactor(): Long {
        return if(selectdChildren?.price != null){
            selectdChildren!!.price!!.currencyFactor()
        }else{
            price?.currencyFactor() ?: 0L
        }
    }

    // Reads the amount from the currency getter, so a selected child's currency takes precedence;
    // 0 when no currency or amount exists.
    fun currencyAmount() = currency?.amount?.toLong() ?: 0L

    // A selected variant with its own non-zero price overrides the product price
    fun getTotalPrice(quantity: Int): Float {
        // Example: quantity 3 and product priceExclTax 10 gives 30; a selected child with id 5 and
        // price 12 replaces this with 36. A child whose id is 0 or whose price is 0 is ignored.
        var total = if(price != null) quantity * (price.priceExclTax ?: 0f) else 0f
        selectdChildren?.let {
            if(it.id != 0L && (it.price?.priceExclTax ?: 0f) != 0f) total = quantity * (it.price?.priceExclTax ?: 0f)
        }
        return total
    }



    // Rebuilds selectedAttributes from the selected child's attributes map when that map is
    // non-empty; otherwise it uses the product's own attributes.
    private fun setAttributeList(){
        selectedAttributes = ArrayList()
        if(selectdChildren?.attributes?.size ?: 0 > 0){
            selectdChildren?.attributes!!.forEach{
                selectedAttributes.add(Attribute(it.key, it.value))
            }
        }else{
            attributes.forEach{
                selectedAttributes.add(Attribute(it.key, it.value))
            }
        }
    }

    val productUrl: String get() {
        return "/oscarapi/products/" + (if(children.isEmpty()) id.toString() else selectdChildren?.id.toString()) + "/"
    }

    // This and the two lookups below return the matching child's field, or the product's field
    // when there are no children or no child has that id.
    fun getItemDescription(itemID: Long?): String {
        return if (children.isEmpty()) {
            description
        } else {
            children.firstOrNull { it.id == itemID }?.description ?: description
        }
    }

    fun getItemBannerImages(itemID: Long?): List<String> {
        return if (children.isEmpty()) {
            images
        } else {
            children.firstOrNull { it.id == itemID }?.images ?: images
        }
    }

    fun getProductTitle(itemID: Long?): String {
        return if (children.isEmpty()) {
            title
        } else {
            children.firstOrNull { it.id == itemID }?.title ?: title
        }
    }

    // The match ignores case, so "Red" and "red" count as the same option.
    private fun isContain(list: ArrayList<AttributeX>, value: String): Boolean{
        list.forEach {
            if(it.value.equals(value, true))
                return true
        }

        return false
    }

    // For each attribute key, collects the distinct values found across children,
    // case-insensitively. The first child's AttributeX object for a value is stored and marked
    // selectable, so later flag changes act on that same object.
    fun setSelectableOptions(){
        selectedAttributes = ArrayList<Attribute>()
        attributesXMap = LinkedHashMap<String, ArrayList<AttributeX>>()
        attributesParent.forEach{ parent->
            val attrList = ArrayList<AttributeX>()
            children.forEach{ child ->
                if(child.class_based_attributes != null) {
                    child.class_based_attributes?.forEach { sub ->
                        if (parent.key.equals(sub.code, true) && !isContain(attrList, sub.value)) {
                            sub.isSelectable = true
                            val subcode = sub.code.toEnglishLowerCase()
                            val subvalue = sub.value.toEnglishLowerCase()
                            attrList.add(sub)
                        }
                    }
                }
            }
            // Example: children {size S, color red} and {size M, color red} give size → [S, M] and
            // color → [red].
            attributesXMap[parent.key] = attrList
        }
        setAttributeList()
    }

    // On the first click, the remaining values come from the clicked value alone. A value already
    // in the remaining list only updates flags. Otherwise the list is recomputed, and when more
    // than one attribute is selected the other values of the clicked key are disabled.
    fun validateVariantSelection(item: SelectedOptionClicked){
        if(selectedAttributesX.isNullOrEmpty()){
            selectedAttributesX = ArrayList()
            remainingSelectableAttributes = getAvailableVariantsCombination(item.code, item.value)
            updateVariantSelection(item)
        }else{
            if(remainingSelectableAttributes.contains(item.value)){
                updateVariantSelection(item)
            }else{
                remainingSelectableAttributes =  getAvailableVariantsCombination(item.code, item.value)
                updateVariantSelection(item)
                if((selectedAttributesX?.size ?: 0) > 1)
                    attributesXMap.filterKeys{ it == item.code }.values.forEach {
                        it.forEach {
                            if(!it.value.equals(item.value, true))
                                it.isSelectable = false
                        }
                    }
            }
        }
        updateSelectedVariant()
    }

    // Starts from an empty ProductX, so a partial selection leaves no variant chosen. Only when
    // every key has a selected value are the children scanned.
    private fun updateSelectedVariant(){
        selectdChildren = ProductX()
        var count = 0
        val list = ArrayList<AttributeX>()
        attributesParent.forEach{parent->
            attributesXMap[parent.key]?.firstOrNull { it.isSelected }?.let {
                list.add(it)
                count++
            }
        }

        if(attributesParent.size == count){
            for (child in children) {
                var matchingCount = 0
                // return@eachVariant stops the inner loop after the first hit, so each child
                // attribute counts at most once. The first child whose attributes all match
                // becomes selectdChildren.
                child.class_based_attributes?.forEach eachVariant@{ cAttributeX ->
                    list.forEach {
                        if(it.code.equals(cAttributeX.code, true) && it.value.equals(cAttributeX.value, true)){
                            matchingCount++
                            return@eachVariant
                        }
                    }
                }
                if(matchingCount == child.class_based_attributes?.size) {
                    selectdChildren = child
                    setAttributeList()
                    return
                }
            }
        }
    }

    // Returns the clicked value plus every value that appears with it in any child. With the
    // example children, clicking red yields [red, S, M]. Lookup keys are lowercased, but the
    // stored values keep their original case.
    fun getAvailableVariantsCombination(code: String, value: String): ArrayList<String>{
        val list = ArrayList<String>()
        list.add(value)
        attributeCodeMap[code.toEnglishLowerCase()]?.get(value.toEnglishLowerCase())?.forEach{
            it.forEach {
                list.add(it.second)
            }
        }
        return list
    }

    private fun updateVariantSelection(clicked: SelectedOptionClicked) {
        // In the other keys, values still in the remaining list become selectable. The rest are
        // deselected, disabled and removed from selectedAttributesX, and this contains check is
        // case-sensitive.
        attributesXMap.filterKeys { it != clicked.code }.values.forEach {
            it.forEach {
                if(remainingSelectableAttributes.contains(it.value))
                    it.isSelectable = true
                else{
                    if(it.isSelected)
                        selectedAttributesX?.remove(it)
                    it.isSelected = false
                    it.isSelectable = false
                }
            }
        }

        // In the clicked key, the matching value is selected and added. return@forEach skips only
        // that element, and every other value is deselected and removed.
        attributesXMap.filterKeys { it == clicked.code }.values.forEach {
            it.forEach {
                if(it.value.equals(clicked.value, true)){
                    it.isSelectable = true
                    it.isSelected = true
                    selectedAttributesX?.add(it)
                    return@forEach
                }
                if(it.isSelected)
                    selectedAttributesX?.remove(it)

                it.isSelected = false
            }
        }
    }

    // Replays each default attribute as a click, in HashMap iteration order.
    fun setDefaultAttrSelection(){
        defaultSelectedAttributes.forEach {
            validateVariantSelection(
                SelectedOptionClicked(
                    it.key,it.value)
            )
        }
    }

    // Unlike currencyFactor, the product's own price is preferred here when it is non-zero. The
    // child's price is used only otherwise, and an empty Price when neither has a non-zero value.
    val priceObject: Price get() {
        return if(price != null && price.priceExclTax != 0f)
            price
        else if(selectdChildren?.price != null && selectdChildren?.price?.priceExclTax != 0f)
            selectdChildren!!.price!!
        else
            Price()
    }

    // Clears all derived indexes so repeated calls do not accumulate stale entries.
    fun initializeHashMap(initVariantId: Long?){
        attributesMap = HashMap<Pair<String,String>,HashSet<Pair<String,String>>>()
        attributeCodeMap = HashMap<String, HashMap<String,HashSet<HashSet<Pair<String,String>>>>>()
        attributesParent = ArrayList()
        defaultSelectedAttributes = HashMap()
        children.forEach { item ->
            val classAttributes = item.class_based_attributes
            // A child without class attributes can only be chosen here, by exact id match.
            if (classAttributes.isNullOrEmpty() && item.id == initVariantId) {
                selectdChildren = item
            }
            classAttributes?.forEach {

                // Keys are kept in first-seen order with their original case, and this order
                // drives the key loops in setSelectableOptions and updateSelectedVariant.
                if (attributesParent.none { vari -> vari.key == it.code }) {
                    attributesParent.add(Variant(it.code, it.name))
                }

                val code = it.code.toEnglishLowerCase()
                val value = it.value.toEnglishLowerCase()
                val pairM = Pair(code, value)

                // The other attributes of the same child, e.g. (color, red) maps to {(size, S)}.
                val tempData =
                    classAttributes.minus(it).map { Pair<String, String>(it.code, it.value) }
                        .toHashSet()

                attributesMap.put(pairM, tempData)          // Stores each attribute pair with the remaining set of attributes

                // attributesMap keeps only the last child's set for a pair, but attributeCodeMap
                // accumulates one set per child sharing that code and value.
                var temp = attributeCodeMap[code]?.get(value) ?: HashSet()

                var tempmap = attributeCodeMap[code] ?: HashMap()
                val map2 = attributesMap[pairM] ?: HashSet()
                temp.add(map2)
                tempmap.putAll(hashMapOf(value to temp))
                attributeCodeMap[code] = tempmap
                // Defaults are the attributes of the child whose id equals initVariantId.
                if (initVariantId != null && item.id == initVariantId)
                    defaultSelectedAttributes[it.code] = it.value
            }
        }
    }

    fun setVariantNotifiedUnNotified(itemID: Long?, notified: Boolean) {
        children.firstOrNull { it.id == itemID }?.isNotified = notified
    }

    // Falls back to the product's flag when no child has this id.
    fun isVariantNotified(itemID: Long?) = children.firstOrNull { it.id == itemID }?.isNotified ?: this.isNotified

    // For products with children, the result is null when no child matches; the product's own
    // stock record is never used for them.
    fun getStockRecordId(itemID: Long?): Long? {
        return if (children.isNotEmpty()) {
            children.firstOrNull { it.id == itemID }?.stockRecordId
        } else stockRecordId
    }

    fun getStampTiles(itemID: Long?): ArrayList<StampTiles>? =
        children.firstOrNull { it.id == itemID }?.stampTiles ?: stampTiles

    // A key counts as met when at least one of its values is selected. An empty option list is not
    // met, while a key with no entry in attributesXMap compares null to 0 and counts as met.
    fun validateRequirements(){
        attributesParent.forEach {
            var loopCount = 0
            attributesXMap[it.key]?.forEach {
                if(!it.isSelected)
                    loopCount++
            }
            it.isRequirementsMet = !(attributesXMap[it.key]?.size == loopCount)
        }
    }
    val currency: ProductLoyaltyCurrency? get() {
        return if(selectdChildren?.price?.currency != null){
            selectdChildren!!.price!!.currency
        }else{
            price?.currency
        }
    }

    // Whenever selectdChildren is non-null its flag decides, even when it is false or missing.
    fun isVariantXoomDeal(): Boolean {
        val productDefaultDeal = xoomDeal == true
        return selectdChildren?.let { it.xoomDeal == true } ?: productDefaultDeal
    }

    // Unknown ids and missing prices are treated as out of stock.
    fun isItemInStock(itemID: Long?): Boolean {
        return if (children.isNotEmpty()) {
            children.firstOrNull { it.id == itemID }?.price?.inStock ?: false
        } else price?.inStock ?: false
    }

    // The JvmName avoids a JVM signature clash with the getter generated for the cheetahInfo
    // property. Product-level info is returned only for products without children.
    @JvmName("getCheetahInfoFunction")
    fun getCheetahInfo(): CheetahInfo? =
        children.find { it.id == selectdChildren?.id }?.cheetahInfo
            ?: cheetahInfo.takeIf { children.isEmpty() }

    val drugType: DrugType?
        get() = DrugType.getTypeByName(drug_type)
}
