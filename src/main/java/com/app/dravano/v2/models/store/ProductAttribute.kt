/*
 * Holds one key and value pair of a product attribute, where either part may be null.
 */
package com.app.dravano.v2.models.store

data class ProductAttribute(val key: String?, val value: String?)
