/*
 * Saves a record tree to one JSON file and loads it back. save walks the tree from the root bean
 * through write, which turns each bean, list, map, enum and ElementalType value into a tagged JSON
 * object. load parses the file and rebuilds objects through read by reflection, then calls
 * recordLoaded on every bean. The lastId and saveCount counters are kept in the file and shared by
 * save and load, so ids stay unique across saves of that one file.
 */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.ValueField;
import com.calnobex.commons.data.field.types.ElementalType;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps a whole record tree in one JSON file. A bean met twice in a tree is written once and
 * afterwards by its id, and loads as one object.
 */
public class Database {

    /**
     * Each JSON node carries one tag key; read checks REF, BEAN, LIST, MAP and ENUM in that order
     * and treats anything else as a TYPE node.
     */
    private static final String ROOT = "root", BEAN = "@bean", ID = "@id", REF = "@ref", FIELDS = "fields", LIST = "@list",
            ITEMS = "items", MAP = "@map", ENTRIES = "entries", ENUM = "@enum", NAME = "name", TYPE = "@type",
            VALUE = "value";

    private final File file;

    /**
     * Raised before each save and restored by load; it is handed to each loaded bean as its
     * version.
     */
    private int saveCount;

    /**
     * The highest id handed out so far; with lastId 7, the next unsaved bean gets 8.
     */
    private long lastId;

    public Database(File file) {
        this.file = file;
    }

    public void save(RecordBean root) throws IOException {
        // The count rises even if the write below throws.
        saveCount++;
        JSONObject document = new JSONObject();
        document.put("saveCount", saveCount);
        // A fresh identity map per save, so each bean is written in full once in this file and
        // referenced after that.
        document.put(ROOT, write(root, null, new IdentityHashMap<>()));
        // Written after the tree, because write assigns new ids and raises lastId along the way.
        document.put("lastId", lastId);
        // Replaces the whole file with the new text.
        Files.writeString(file.toPath(), document.toString(), StandardCharsets.UTF_8);
    }

    public RecordBean load() throws IOException {
        try {
            JSONObject document = new JSONObject(Files.readString(file.toPath(), StandardCharsets.UTF_8));
            // Both counters are restored first, so ids handed out after this load continue past
            // the highest saved id.
            saveCount = document.getInt("saveCount");
            lastId = document.getLong("lastId");
            List<RecordBean> loaded = new ArrayList<>();
            // The id map resolves REF nodes; the list collects beans in the order they finish
            // reading.
            RecordBean root = (RecordBean) read(document.get(ROOT), null, new HashMap<>(), loaded);
            // Runs only once the whole tree is built, so each hook sees all its fields; inner
            // beans finish first, so their hooks run before their owner's.
            loaded.forEach(RecordBean::recordLoaded);
            return root;
        } catch (JSONException | ReflectiveOperationException | ClassCastException e) {
            // Parse, reflection and cast failures become an IOException naming the file; an
            // IOException from reading the file passes through unchanged.
            throw new IOException("Cannot load " + file, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object write(Object value, ElementalType type, Map<RecordBean, Boolean> written) throws IOException {
        JSONObject json = new JSONObject();
        if (value instanceof RecordBean) {
            RecordBean bean = (RecordBean) value;
            // A bean already written in this save becomes a REF node with its id; identity, not
            // equals, decides.
            if (written.containsKey(bean)) {
                return json.put(REF, bean.getRecordId());
            }
            written.put(bean, true);
            // Id 0 marks a bean never saved; it takes the next id here, so ids start at 1.
            if (bean.getRecordId() == 0) {
                bean.setRecordId(++lastId);
            }
            JSONArray fields = new JSONArray();
            for (Map.Entry<ValueField<?, ?>, Object> entry : bean.getValues().entrySet()) {
                // The field's own type is passed down, so e.g. a GzipStringField value is
                // compressed rather than stored by the type its class would find.
                Object item = write(entry.getValue(), entry.getKey().getType(), written);
                fields.put(new JSONArray().put(entry.getKey().getName()).put(item));
            }
            return json.put(BEAN, bean.getClass().getName()).put(ID, bean.getRecordId()).put(FIELDS, fields);
        }
        if (value instanceof RecordList) {
            JSONArray items = new JSONArray();
            for (Object item : (RecordList<?>) value) {
                // List items carry no field type, so each item's class picks its storage; null
                // items become JSON null.
                items.put(item == null ? JSONObject.NULL : write(item, null, written));
            }
            return json.put(LIST, value.getClass().getName()).put(ITEMS, items);
        }
        if (value instanceof RecordMap) {
            JSONArray entries = new JSONArray();
            for (Map.Entry<String, ?> entry : ((RecordMap<?>) value).entrySet()) {
                // Entries are [key, node] pairs in the map's order; a null value becomes JSON
                // null.
                Object item = entry.getValue() == null ? JSONObject.NULL : write(entry.getValue(), null, written);
                entries.put(new JSONArray().put(entry.getKey()).put(item));
            }
            return json.put(MAP, value.getClass().getName()).put(ENTRIES, entries);
        }
        // Reached for list and map items and for fields with a null type, such as
        // SearchEngineTypeValueField.
        if (type == null) {
            type = ElementalType.getType(value.getClass());
        }
        // An enum with no registered type is stored by class and constant name; getDeclaringClass
        // gives the enum class even for constants with their own bodies, which Enum.valueOf needs.
        if (type == null && value instanceof Enum) {
            return json.put(ENUM, ((Enum<?>) value).getDeclaringClass().getName()).put(NAME, ((Enum<?>) value).name());
        }
        if (type == null) {
            // Any other class stops the save here, before the file is written.
            throw new IOException("No type stores " + value.getClass().getName());
        }
        // e.g. an Integer 5 on a field without a type becomes {"@type":"integer","value":"5"}.
        return json.put(TYPE, type.getDescription()).put(VALUE, type.store(value));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object read(Object json, Record parent, Map<Long, RecordBean> beans, List<RecordBean> loaded)
            throws IOException, ReflectiveOperationException {
        // A JSON null, from a null list item or map value, reads as null.
        if (json == JSONObject.NULL) {
            return null;
        }
        JSONObject object = (JSONObject) json;
        if (object.has(REF)) {
            // Returns the bean read earlier under that id; a reference met before its bean yields
            // null.
            return beans.get(object.getLong(REF));
        }
        if (object.has(BEAN)) {
            Class<?> beanClass = Class.forName(object.getString(BEAN));
            long id = object.getLong(ID);
            // Each stored bean class needs a public (Database, long, int) constructor; the current
            // saveCount goes in as version.
            RecordBean bean = (RecordBean) beanClass.getConstructor(Database.class, long.class, int.class)
                    .newInstance(this, id, saveCount);
            // Registered before its fields are read, so a nested reference back to this bean
            // resolves.
            beans.put(id, bean);
            // read in the order written, so that a bean comes before the references to it
            for (Object item : object.getJSONArray(FIELDS)) {
                JSONArray entry = (JSONArray) item;
                // Looks up the name through the class and its superclasses; a name no class
                // declares is skipped.
                ValueField field = ValueField.find(beanClass, entry.getString(0));
                if (field != null) {
                    // The bean becomes the parent of nested lists and maps; a null result leaves
                    // the field unset, so it reads as its default.
                    bean.set(field, read(entry.get(1), bean, beans, loaded));
                }
            }
            // Added after its fields, so beans nested inside it come earlier in the list.
            loaded.add(bean);
            return bean;
        }
        if (object.has(LIST)) {
            // List and map classes need a public constructor taking a Record parent; items go back
            // in file order.
            RecordList list = (RecordList) Class.forName(object.getString(LIST)).getConstructor(Record.class).newInstance(parent);
            for (Object item : object.getJSONArray(ITEMS)) {
                list.add(read(item, list, beans, loaded));
            }
            return list;
        }
        if (object.has(MAP)) {
            RecordMap map = (RecordMap) Class.forName(object.getString(MAP)).getConstructor(Record.class).newInstance(parent);
            for (Object item : object.getJSONArray(ENTRIES)) {
                JSONArray entry = (JSONArray) item;
                // LinkedHashMap keeps the file order; a repeated key keeps its last value.
                map.put(entry.getString(0), read(entry.get(1), map, beans, loaded));
            }
            return map;
        }
        if (object.has(ENUM)) {
            // The raw Class cast lets Enum.valueOf take a class found by name at run time.
            return Enum.valueOf((Class) Class.forName(object.getString(ENUM)), object.getString(NAME));
        }
        // Matched by description, so restore uses the type that stored the text, e.g. "gzipString"
        // text is decompressed.
        ElementalType<?> type = ElementalType.getType(object.getString(TYPE));
        if (type == null) {
            throw new IOException("Unknown stored type " + object.getString(TYPE));
        }
        return type.restore(object.getString(VALUE));
    }
}
