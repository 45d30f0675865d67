/*
 * Tests NamedInstances over a map from name to Provider. JUnit builds a new test object per test
 * method, so each test gets its own counter and instance.
 */
package com.dorsadex.odf2.cdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import org.junit.Test;

public class NamedInstancesTest {
	private final AtomicInteger calls = new AtomicInteger();
	/**
	 * calls is declared above, so it is already set when providers() captures it here during field
	 * initialization.
	 */
	private final NamedInstances<Integer> instances = new NamedInstances<>(providers());

	private Map<String, Provider<Integer>> providers() {
		Map<String, Provider<Integer>> map = new HashMap<>();
		map.put("one", () -> 1);
		map.put("counter", calls::incrementAndGet);
		return map;
	}

	@Test
	public void getNamesGivesAllNamesUnmodifiable() {
		// providers() builds a fresh map, so only the key sets are compared, not the provider
		// objects.
		assertEquals(providers().keySet(), instances.getNames());
		assertThrows(UnsupportedOperationException.class, () -> instances.getNames().add("two"));
	}

	@Test
	public void getCallsNamedProviderAndRejectsUnknownName() {
		assertEquals(Integer.valueOf(1), instances.get("one"));
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> instances.get("two"));
		// The error message must quote the unknown name, here as 'two'.
		assertTrue(e.getMessage().contains("'two'"));
		Map<String, Provider<Integer>> failing = new HashMap<>();
		failing.put("failing", () -> {
			throw new NullPointerException();
		});
		// An exception thrown by a provider must reach the caller as the same type, not wrapped.
		assertThrows(NullPointerException.class, () -> new NamedInstances<>(failing).get("failing"));
	}

	@Test
	public void getAllCallsEveryProviderEachTime() {
		// This first getAll calls the counter once, giving 1; the next call below runs it again,
		// giving 2, so results are not cached.
		assertEquals(Integer.valueOf(1), instances.getAll().get("counter"));
		Map<String, Integer> all = instances.getAll();
		assertEquals(2, all.size());
		assertEquals(Integer.valueOf(1), all.get("one"));
		assertEquals(Integer.valueOf(2), all.get("counter"));
	}

}
