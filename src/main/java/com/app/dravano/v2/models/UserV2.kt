/*
 * Holds a mutable email and numeric id that default to empty and zero; as a plain class, instances
 * compare by reference.
 */
package com.app.dravano.v2.models

class UserV2 (var email: String = "", var id: Int = 0)
