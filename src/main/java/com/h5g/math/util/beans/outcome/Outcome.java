package com.h5g.math.util.beans.outcome;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base of every outcome of a spin: the credits it won, and the bonus spins it won.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.SIMPLE_NAME, property = "type")
public class Outcome {
	/**
	 * Already multiplied by the bet: pay 20 with multiplier 2 gives 40.
	 */
	private long creditsValue;
	private int spinsWon;

	public long getCreditsValue() {
		return creditsValue;
	}

	public int getSpinsWon() {
		return spinsWon;
	}

	public void setCreditsValue(long creditsValue) {
		this.creditsValue = creditsValue;
	}

	public void setSpinsWon(int spinsWon) {
		this.spinsWon = spinsWon;
	}
}
