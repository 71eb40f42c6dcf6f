/*
 * Root record of a project file, holding the list of search engines the project uses. The first
 * constructor builds a new project and seeds that list from a preset. The second is called by
 * Database, which fills the fields from the file and then calls recordLoaded. recordLoaded gives a
 * project with no stored list an empty one. Subclasses can seed per-group settings through
 * initDataGroupSettings.
 */
package com.calnobex.commons.application.data;

import com.calnobex.commons.application.modules.io.searchengine.data.UseSearchEngineList;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.RecordMap;
import com.calnobex.commons.data.field.ModifiableField;

import java.util.Collection;
import java.util.function.Function;

/**
 * A project about one website: the root record of a project file.
 */
public abstract class WebProject extends RecordBean {

    private static final ModifiableField<WebProject, UseSearchEngineList> useSearchEngineList = new ModifiableField<>("useSearchEngineList", WebProject.class, UseSearchEngineList.class);

    protected WebProject(UseSearchEngineList.DefaultEngines defaultEngines) {
        // The project is the root of its tree, so it has no parent record.
        super((Record) null);
        set(useSearchEngineList, new UseSearchEngineList(this, defaultEngines));
    }

    protected WebProject(Database database, long id, int version) {
        super(database, id, version);
    }

    @Override
    public void recordLoaded() {
        // Runs after Database has filled every field; a file without this field reads as null,
        // since a ModifiableField has no default.
        if (getUseSearchEngineList() == null) {
            set(useSearchEngineList, new UseSearchEngineList(this));
        }
    }

    public UseSearchEngineList getUseSearchEngineList() {
        return get(useSearchEngineList);
    }

    public abstract boolean isIgnoreWWW();

    /**
     * Puts the factory's predefined setting for each group that has none yet.
     */
    protected <G extends Enum<G>, V> void initDataGroupSettings(RecordMap<V> settings, Function<G, V> factory, Collection<G> groups) {
        // computeIfAbsent keeps values already loaded, so only missing group names (or ones mapped
        // to null) get the factory's value.
        groups.forEach(group -> settings.computeIfAbsent(group.name(), name -> factory.apply(group)));
    }
}
