/*
 * Converts resource sources to and from stored text for record fields, leaving the subclass to
 * supply the source class and its description.
 */
package com.calnobex.websiteauditor.data.types;

import com.calnobex.commons.data.field.types.ElementalType;
import com.calnobex.websiteauditor.data.ResourceSource;

import java.io.IOException;

/**
 * Stores a resource source by its kind alone: the class is the whole value.
 */
public abstract class AbstractResourceSourceType<T extends ResourceSource> extends ElementalType<T> {

    private final Class<T> sourceClass;

    private final String description;

    protected AbstractResourceSourceType(Class<T> sourceClass, String description) {
        this.sourceClass = sourceClass;
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Class<T> getFieldClass() {
        return sourceClass;
    }

    /**
     * Writes nothing for the value itself. The class given to the constructor is what identifies
     * the source.
     */
    @Override
    public String serialize(T value) {
        return "";
    }

    /**
     * Ignores the stored text and builds a new instance through the class's public no-argument
     * constructor. If that constructor is missing or fails, the reflective error is rethrown as an
     * IOException.
     */
    @Override
    public T deserialize(String value) throws IOException {
        try {
            return sourceClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
