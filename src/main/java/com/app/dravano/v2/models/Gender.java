/*
 * Pairs each gender with a code string, 1 to 3, returned by getGender.
 */
package com.app.dravano.v2.models;

public enum Gender {
    Male("1"), Female("2"), Other("3");

    private final String gender;

    Gender(String gender) {
        this.gender = gender;
    }

    public final String getGender() {
        return gender;
    }
}
