/*
 * Keeps two separate in-memory maps, one of descriptors and one of ad load results, each keyed by
 * the object's own getKey() value. Adding an item whose key already exists replaces the old one,
 * and the list getters return new lists.
 */
package app.archive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PageCache {
    public Map<String, Descriptor> entries; // Key: Descriptor key, Value: Descriptor
    public Map<String, AdLoadResult> pages; // Key: AdLoadResult key, Value: AdLoadResult

    public PageCache() {
        this.entries = new HashMap<>();
        this.pages = new HashMap<>();
    }

    /**
     * Removing a name that is not present does nothing.
     */
    public void removePage(String pageName) {
        if (pages.containsKey(pageName)) {
            pages.remove(pageName);
        }
    }

    /**
     * A descriptor whose key is already stored replaces the earlier one.
     */
    public void storeEntry(Descriptor descriptor) {
        entries.put(descriptor.getKey(), descriptor);
    }

    public boolean hasPage(String pageName) {
        return pages.containsKey(pageName);
    }

    public boolean hasEntry(String entryName) {
        return entries.containsKey(entryName);
    }

    /**
     * Checks every page in turn, comparing getPageName rather than the map key, and collects the
     * matching pages' keys; no match gives an empty list.
     */
    public List<String> findPageNames(String entryName) {
        List<String> result = new ArrayList<>();
        Iterator<AdLoadResult> setIt = pages.values().iterator();
        while (setIt.hasNext()) {
            AdLoadResult o = setIt.next();
            if (o.getPageName().equals(entryName)) {
                result.add(o.getKey());
            }
        }
        return result;
    }

    public Descriptor getEntry(String key) {
        return entries.get(key);
    }

    /**
     * Changing the returned copy leaves the cache unchanged.
     */
    public List<AdLoadResult> getPages() {
        return new ArrayList<>(pages.values());
    }

    public AdLoadResult getPage(String pageName) {
        return pages.get(pageName);
    }

    public void addPage(AdLoadResult result) {
        pages.put(result.getKey(), result);
    }

    public List<String> getPageNames() {
        List<String> names = new ArrayList<>();
        names.addAll(pages.keySet());
        return names;
    }
}
