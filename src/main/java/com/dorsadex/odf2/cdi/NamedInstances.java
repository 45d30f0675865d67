package com.dorsadex.odf2.cdi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public class NamedInstances<T> {
	private final Map<String, Provider<T>> providerMap;

	public NamedInstances(Map<String, Provider<T>> providerMap) {
		this.providerMap = providerMap;
	}

	public Set<String> getNames() {
		return Collections.unmodifiableSet(providerMap.keySet());
	}

	/**
	 * An unknown name gives a null provider, so the resulting NullPointerException is rethrown as
	 * IllegalArgumentException; one thrown by a provider passes on.
	 */
	public T get(String name) {
		try {
			return providerMap.get(name).get();
		} catch (NullPointerException e) {
			if (providerMap.get(name) != null) {
				throw e;
			}
			throw new IllegalArgumentException(String.format("There is no provider named '%s'", name));
		}
	}

	/**
	 * Every provider is called again on each call, so values are whatever the providers return
	 * now.
	 */
	public Map<String, T> getAll() {
		Map<String, T> result = new HashMap<>(providerMap.size());
		for (Map.Entry<String, Provider<T>> entry : providerMap.entrySet()) {
			result.put(entry.getKey(), entry.getValue().get());
		}
		return result;
	}

}
