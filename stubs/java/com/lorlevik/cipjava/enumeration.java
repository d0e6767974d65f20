// Part of the stand-in for the CAD host: the base of its enumeration classes.
package com.lorlevik.cipjava;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * An enumeration constant carries its number. Subclasses declare their constants as public
 * static final fields of their own type, in value order, and __Last as their count.
 */
public class enumeration
{
    private final int value;

    protected enumeration(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    /** The name of the constant, as the stand-in writes it into model files. */
    @Override
    public String toString()
    {
        for (Field f : getClass().getFields())
            if (Modifier.isStatic(f.getModifiers()) && get(f) == this)
                return f.getName();
        return String.valueOf(value);
    }

    /** The constant of the given class with the given name, or null. */
    public static <E extends enumeration> E named(Class<E> type, String name)
    {
        for (Field f : type.getFields())
            if (f.getName().equals(name) && type.isInstance(get(f)))
                return type.cast(get(f));
        return null;
    }

    private static Object get(Field f)
    {
        try {
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
