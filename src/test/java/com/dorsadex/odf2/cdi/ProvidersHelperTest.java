/*
 * Feeds ProvidersHelper an ordered map mixing qualified, unqualified and named keys. It checks the
 * per-type counts and which keys count as the sole qualified unnamed provider of their type.
 */
package com.dorsadex.odf2.cdi;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

import org.junit.Test;

public class ProvidersHelperTest {

    @Test
    public void findUniqueQualifiedProvidersKeepsOnlySoleQualifiedUnnamedKeysInOrder() {
        Key soleLong = new Key(Long.class, Named.class, null);
        Key soleInteger = new Key(Integer.class, Named.class, null);
        Map<Key, Provider<?>> providers = new LinkedHashMap<>();
        providers.put(soleLong, () -> 1L);
        // Two String keys, one qualified and one plain, make the String count 2, so neither is
        // unique.
        providers.put(new Key(String.class, Named.class, null), () -> "qualified");
        providers.put(new Key(String.class, null, null), () -> "plain");
        // Having a name excludes this Double key even though it is qualified.
        providers.put(new Key(Double.class, Named.class, "named"), () -> 1.0);
        providers.put(soleInteger, () -> 1);

        assertEquals(Integer.valueOf(2), ProvidersHelper.countProvidersByType(providers).get(String.class));
        Map<Key, Provider<?>> unique = new ProvidersHelper(providers).findUniqueQualifiedProviders();
        // LinkedHashMap keeps insertion order, so the expected order is Long then Integer.
        assertEquals(Arrays.asList(soleLong, soleInteger), new ArrayList<>(unique.keySet()));
    }

}
