// Part of the stand-in for the CAD host: the one implementation behind every sequence type.
package com.lorlevik.cipjava;

import java.util.ArrayList;
import java.util.List;

/**
 * A growable sequence. set at the current size appends; removerange takes an exclusive end.
 */
public class sequence<T>
{
    private final List<T> items = new ArrayList<T>();

    /** The backing list, for the stand-in's own use. */
    public List<T> items()
    {
        return items;
    }

    public int getarraysize() throws jxthrowable
    {
        return items.size();
    }

    public T get(int index) throws jxthrowable
    {
        return items.get(index);
    }

    public void set(int index, T value) throws jxthrowable
    {
        if (index == items.size())
            items.add(value);
        else
            items.set(index, value);
    }

    public void append(T value) throws jxthrowable
    {
        items.add(value);
    }

    public void insert(int index, T value) throws jxthrowable
    {
        items.add(index, value);
    }

    public void insertseq(int index, sequence<T> values) throws jxthrowable
    {
        items.addAll(index, new ArrayList<T>(values.items));
    }

    public void removerange(int from, int to) throws jxthrowable
    {
        items.subList(from, to).clear();
    }
}
