package com.calnobex.factors;

/**
 * A kind of factor checked for a resource, with values of class T; stored by its name.
 */
public class SearchEngineFactorType<T> {

    private final String name;

    public SearchEngineFactorType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
