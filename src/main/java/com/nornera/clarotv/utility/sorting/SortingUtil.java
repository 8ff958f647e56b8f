package com.nornera.clarotv.utility.sorting;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Sorts a list in ascending order of one field of its items.
 */
public class SortingUtil {

    /**
     * The field holds a text, compared without regard to case.
     */
    public static final int BY_TEXT = 1;
    /**
     * The field holds a date string "dd/MM/yyyy HH:mm:ss" (a number is compared as it is).
     */
    public static final int BY_DATE_STRING = 2;

    public static void sort(List<?> list, final int mode, final String field) {
        Collections.sort(list, new Comparator<Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Object a, Object b) {
                Comparable x = key(a, mode, field);
                Comparable y = key(b, mode, field);
                return x.compareTo(y);
            }
        });
    }

    private static Comparable key(Object item, int mode, String field) {
        try {
            Field f = item.getClass().getDeclaredField(field);
            f.setAccessible(true);
            Object value = f.get(item);
            if (mode == BY_TEXT) {
                return ((String) value).toLowerCase(Locale.ROOT);
            }
            if (mode == BY_DATE_STRING && value instanceof String) {
                return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).parse((String) value);
            }
            return (Comparable) value;
        } catch (NoSuchFieldException | IllegalAccessException | ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
