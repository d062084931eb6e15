/*
 * Plain holder that pairs a country code, used to find its resources, with the name shown in
 * lists.
 */
package com.velnovex.capitals;

public class Country {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public String getName() {
        return name;
    }



    public void setName(String name) {
        this.name = name;
    }



}
