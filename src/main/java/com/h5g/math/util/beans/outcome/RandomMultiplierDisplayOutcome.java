package com.h5g.math.util.beans.outcome;

import java.util.List;

/**
 * The multiplier of a win of symbolType, shown on the display cells of its active blocks.
 */
public class RandomMultiplierDisplayOutcome extends Outcome {
	private int multiplier;
	private int symbolType;
	/**
	 * Two-element cells in the visible window; for block 0 they are {0,0}, {0,1}, {1,0} and {1,1}.
	 */
	private List<int[]> cells;

	public RandomMultiplierDisplayOutcome(int multiplier, int symbolType, List<int[]> cells) {
		this.multiplier = multiplier;
		this.symbolType = symbolType;
		this.cells = cells;
	}

	public int getMultiplier() {
		return multiplier;
	}

	public int getSymbolType() {
		return symbolType;
	}

	public List<int[]> getCells() {
		return cells;
	}
}
