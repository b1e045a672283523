/*
 * Builds the list of gender option labels in declaration order.
 */
package com.app.dravano.v2.models;

import java.util.ArrayList;
import java.util.List;

public final class UserProfileKt {
    public static final List<String> getGenderList() {
        Gender[] genders = Gender.values();
        List<String> genderList = new ArrayList<>(genders.length);
        for (Gender gender : genders) {
            // String.valueOf gives the constant name, such as Male, not the code 1.
            genderList.add(String.valueOf(gender));
        }
        return genderList;
    }
}
