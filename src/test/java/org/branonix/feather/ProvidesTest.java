/*
 * Reads Provides through reflection to show it survives to run time and that override is false
 * unless set.
 */
package org.branonix.feather;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProvidesTest {

	@Provides
	void plain() {
	}

	@Provides(override = true)
	void overriding() {
	}

	@Test
	public void isReadAtRunTimeWithOverrideDefaultFalse() throws NoSuchMethodException {
		// Without run-time retention getAnnotation returns null and this call throws.
		assertFalse(getClass().getDeclaredMethod("plain").getAnnotation(Provides.class).override());
		assertTrue(getClass().getDeclaredMethod("overriding").getAnnotation(Provides.class).override());
	}
}
