/*
 * Lists eight kinds of profile field as plain constants without data.
 */
package com.app.dravano.v2.models;

public enum ProfileFieldType {
    EMAIL,
    PHONE,
    NAME,
    AVATAR,
    CNIC,
    GENDER,
    DOB,
    USERNAME
}
