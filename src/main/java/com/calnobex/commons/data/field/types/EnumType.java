/*
 * A field type for constants of one enum class: the class and the description are fixed at
 * construction and returned unchanged by the two overrides.
 */
package com.calnobex.commons.data.field.types;

public abstract class EnumType<E extends Enum<E>> extends ElementalType<E> {

    private final Class<E> enumClass;

    private final String description;

    public EnumType(Class<E> enumClass, String description) {
        this.enumClass = enumClass;
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Class<E> getFieldClass() {
        return enumClass;
    }
}
