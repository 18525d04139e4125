/*
 * Holds one list, entries, which different methods read in different shapes. put, append,
 * removeKey and replace treat it as alternating name/value strings, and put and replace first
 * check both through HeaderChecks. findConverter scans it as ConverterEntry records, and
 * findConverters scans it as TypeMapping records. The two lookup methods are synchronized and the
 * string methods are not.
 */
package app.util;

import imageio.ResourceConverter;

import http.HeaderChecks;

import java.util.ArrayList;

import registry.ConverterEntry;

public final class MappingRegistry {
    public final ArrayList entries;

    /**
     * Every case creates an empty list; case 5 only presizes it for 20 elements.
     */
    public MappingRegistry(int i) {
        switch (i) {
            case 5:
                this.entries = new ArrayList(20);
                return;
            case 4:
                this.entries = new ArrayList();
                return;
            case 3:
                this.entries = new ArrayList();
                return;
            case 2:
                this.entries = new ArrayList();
                return;
            case 1:
                this.entries = new ArrayList();
                return;
            default:
                this.entries = new ArrayList();
        }
    }

    public final void put(String key, String value) {
        HeaderChecks.checkName(key);
        HeaderChecks.checkValue(value, key);
        append(key, value);
    }

    public final void append(String key, String value) {
        this.entries.add(key);
        // Only the value is trimmed; the key is stored exactly as given.
        this.entries.add(value.trim());
    }

    public final synchronized ResourceConverter findConverter(Class cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            ConverterEntry entry = (ConverterEntry) this.entries.get(i);
            // The first match in insertion order wins, so an earlier entry for a supertype shadows
            // later, more specific ones.
            if (entry.type.isAssignableFrom(cls)) {
                return entry.converter;
            }
        }
        return null;
    }

    public final synchronized ArrayList findConverters(
            Class cls,
            Class cls2
    ) {
        ArrayList<Class> arrayList = new ArrayList<>();
        boolean isAssignableFrom = cls2.isAssignableFrom(cls);

        // If cls already fits cls2, the result is just cls2 and the mappings are never scanned.
        if (isAssignableFrom) {
            arrayList.add(cls2);
            return arrayList;
        }

        for (TypeMapping mapping : (ArrayList<TypeMapping>) this.entries) {
            boolean matches = mapping.source.isAssignableFrom(cls)
                    && cls2.isAssignableFrom(mapping.target);

            // Targets are deduplicated and kept in first-seen order.
            if (matches && !arrayList.contains(mapping.target)) {
                arrayList.add(mapping.target);
            }
        }

        return arrayList;
    }

    // Entries are stored as key/value pairs, so removal drops two slots at once
    public final void removeKey(String key) {
        int i = 0;
        while (true) {
            if (i >= this.entries.size()) {
                return;
            }
            if (key.equalsIgnoreCase((String) this.entries.get(i))) {
                this.entries.remove(i);
                this.entries.remove(i);
                // Steps back so the following +2 rechecks the same index, which now holds the next
                // pair; removing at 2 from six items leaves four, and i stays 2.
                i -= 2;
            }
            i += 2;
        }
    }

    /**
     * Removes every pair with this name, ignoring case, then appends one, so the name ends with
     * exactly one value at the end of the list.
     */
    public final void replace(String key, String value) {
        HeaderChecks.checkName(key);
        HeaderChecks.checkValue(value, key);
        removeKey(key);
        append(key, value);
    }
}
