/*
 * Holds one item of a product bundle. Gson fills it from the JSON keys description, image, name,
 * quantity and unit. Gson does not run this constructor when it builds the object, so the null
 * checks apply only to direct calls.
 */
package com.app.dravano.v2.models.commonProduct;

import com.google.gson.annotations.SerializedName;

import app.validation.ParamValidator;

public final class ProductBundleItem {
    public static final int $stable = 0;
    @SerializedName("description")
    private final String description;
    @SerializedName("image")
    private final String image;
    @SerializedName("name")
    private final String name;
    @SerializedName("quantity")
    private final int quantity;
    /**
     * The JSON key unit is stored as attribute and read back through getAttribute.
     */
    @SerializedName("unit")
    private final String attribute;

    public ProductBundleItem(String description, String image, String name, int quantity, String attribute) {
        // Checks the four strings as value and name pairs; quantity is not checked, so zero or a
        // negative number passes.
        ParamValidator.checkNotNullPairs(description, "description", image, "image", name, "name", attribute, "attribute");
        this.description = description;
        this.image = image;
        this.name = name;
        this.quantity = quantity;
        this.attribute = attribute;
    }

    public final String getAttribute() {
        return attribute;
    }

    public final String getDescription() {
        return description;
    }

    public final String getImage() {
        return image;
    }

    public final String getName() {
        return name;
    }

    public final int getQuantity() {
        return quantity;
    }
}
