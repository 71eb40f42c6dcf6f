/*
 * Models one URL of a project's site as a stored record. A new instance records its URL, its kind,
 * a fresh popularity map owned by this record and the time it was created. The database
 * constructor leaves every value to be read from storage. The kind can be changed later through
 * setResourceType, and the trial flag is set by the caller.
 */
package com.calnobex.websiteauditor.data;

import com.calnobex.commons.application.modules.io.searchengine.data.PopularityMap;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.ValueField;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.UnicodeURL;

import java.util.Date;

/**
 * A URL of a project's site, with its kind and the factors checked for it.
 */
public class Resource extends RecordBean {

    private static final URLValueField<Resource> url = new URLValueField<>("url", Resource.class);
    // stored by its constant name
    private static final ValueField<Resource, ResourceType> resourceType = new ValueField<>("resourceType", Resource.class, null, ResourceType.UNKNOWN);
    private static final ModifiableField<Resource, PopularityMap> popularityMap = new ModifiableField<>("popularityMap", Resource.class, PopularityMap.class);
    private static final BooleanValueField<Resource> trial = new BooleanValueField<>("trial", Resource.class);
    private static final LongValueField<Resource> entranceDate = new LongValueField<>("entranceDate", Resource.class);

    /**
     * Builds a resource that was not loaded from a database. The popularity map is given this
     * resource as its parent, and the entrance date is the current clock time in milliseconds.
     */
    public Resource(Record parent, UnicodeURL url, ResourceType resourceType) {
        super(parent);
        set(Resource.url, url);
        set(Resource.resourceType, resourceType);
        set(popularityMap, new PopularityMap(this));
        set(entranceDate, System.currentTimeMillis());
    }

    /**
     * Used when loading: no field is set here, so every value comes from what was stored.
     */
    public Resource(Database database, long id, int version) {
        super(database, id, version);
    }

    public UnicodeURL getUrl() {
        return get(url);
    }

    public ResourceType getResourceType() {
        return get(resourceType);
    }

    public void setResourceType(ResourceType resourceType) {
        set(Resource.resourceType, resourceType);
    }

    public PopularityMap getPopularityMap() {
        return get(popularityMap);
    }

    /**
     * Whether the resource was found while the program ran as a trial.
     */
    public boolean isTrial() {
        return get(trial);
    }

    public void setTrial(boolean trial) {
        set(Resource.trial, trial);
    }

    /**
     * Wraps the stored milliseconds in a new Date on each call, so changing the returned Date does
     * not change the stored value.
     */
    public Date getEntranceDate() {
        return new Date(get(entranceDate));
    }
}
