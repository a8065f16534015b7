package com.h5g.math.util;

import java.security.SecureRandom;

/**
 * The engine's random source, backed by a secure random generator.
 */
public class Rng {
	private final SecureRandom random = new SecureRandom();

	/**
	 * A uniform int in [0, limit).
	 */
	public int nextRangeLimitedInt(int limit) {
		// SecureRandom.nextInt throws IllegalArgumentException unless limit is positive.
		return random.nextInt(limit);
	}
}
