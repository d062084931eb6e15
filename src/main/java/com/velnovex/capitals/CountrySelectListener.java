/*
 * Callbacks the list fragments use to hand the user's pick to their host activity.
 */
package com.velnovex.capitals;

public interface CountrySelectListener {
    void onCountrySelected(Country c);

    void onCaseSelected(String countryCase);

    void onExtraSelected(String extraTitle, int id);



}
