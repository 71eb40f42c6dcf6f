/*
 * A read-only view of a checked factor: its value and the time it was checked.
 */
package com.calnobex.commons.application.modules.io.searchengine.data.api;

import java.util.Date;

public interface ISearchEngineFactor {

    Object getFactorValue();

    Date getCheckDate();
}
