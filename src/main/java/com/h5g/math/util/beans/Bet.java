package com.h5g.math.util.beans;

/**
 * The bet multiplier every pay is multiplied by.
 */
public class Bet {
	private int multiplier;

	/**
	 * Widened to long, so a pay multiplied by this result is computed in long arithmetic.
	 */
	public long getMultiplierAsLong() {
		return multiplier;
	}

	public void setMultiplier(int multiplier) {
		this.multiplier = multiplier;
	}
}
