/*
 * Picks out, from a map of providers keyed by Key, the ones whose type has exactly one provider
 * and whose key has a qualifier but no name. The constructor counts keys per type once, and
 * findUniqueQualifiedProviders reads those counts.
 */
package com.dorsadex.odf2.cdi;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

class ProvidersHelper {

    private final Map<Key, Provider<?>> providers;
    private final Map<Class<?>, Integer> typeCounters;

    ProvidersHelper(Map<Key, Provider<?>> providers) {
        this.providers = providers;
        typeCounters = countProvidersByType(providers);
    }

    Map<Key, Provider<?>> findUniqueQualifiedProviders() {
        // LinkedHashMap keeps the results in the iteration order of providers.
        Map<Key, Provider<?>> result = new LinkedHashMap<>();
        for (Map.Entry<Key, Provider<?>> entry : providers.entrySet()) {
            Key key = entry.getKey();
            Integer numOfProviders = typeCounters.get(key.type);
            // If two keys share type A, A's count is 2 and neither key is picked.
            if (numOfProviders == 1 && key.qualifier != null && key.name == null) {
                result.put(key, entry.getValue());
            }
        }
        return result;
    }

    static Map<Class<?>, Integer> countProvidersByType(Map<Key, Provider<?>> providers) {
        Map<Class<?>, Integer> counters = new HashMap<>();
        for (Key key : providers.keySet()) {
            Class<?> type = key.type;
            Integer counter = counters.get(type);
            if (counter == null) {
                counters.put(type, 1);
            } else {
                counters.put(type, counter + 1);
            }
        }
        return counters;
    }

}
