/*
 * Holds shared factor type constants, each named by the string it is stored under and typed by the
 * class of its values, such as Integer for the response code and Long for last-modified.
 */
package com.calnobex.factors;

public class SearchEngineFactorsList {

    public static final SearchEngineFactorType<String> CONTENT_TYPE_FACTOR_TYPE = new SearchEngineFactorType<>("CONTENT_TYPE");

    public static final SearchEngineFactorType<Integer> HTTP_RESPONSE_CODE_FACTOR_TYPE = new SearchEngineFactorType<>("HTTP_RESPONSE_CODE");

    /**
     * Epoch milliseconds.
     */
    public static final SearchEngineFactorType<Long> LAST_MODIFIED_FACTOR_TYPE = new SearchEngineFactorType<>("LAST_MODIFIED");

    public static final SearchEngineFactorType<String> ROBOTS_FACTOR_TYPE = new SearchEngineFactorType<>("ROBOTS");
}
