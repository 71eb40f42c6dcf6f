package com.calnobex.commons.application.modules.factors.data;

import com.calnobex.factors.SearchEngineFactorType;

import java.util.List;

public class CommonDomainStrengthSettings {

    /**
     * The domain factors a new project checks; the code names none.
     */
    public static final List<SearchEngineFactorType<?>> DEFAULT_DOMAIN_FACTORS = List.of();
}
