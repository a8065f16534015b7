/*
 * Records a win or bonus trigger by block count: the symbol type, how many blocks showed it, and
 * which ones. EngineResponse tallies the paying ones per symbolType.
 */
package com.h5g.math.util.beans.outcome;

import java.util.List;

/**
 * count blocks of symbolType, anywhere on the grid.
 */
public class BlockBucksOutcome extends Outcome {
	private int symbolType;
	private int count;
	/**
	 * In evaluateBonus these are grid indices in ascending order.
	 */
	private List<Integer> blocks;

	public BlockBucksOutcome(int symbolType, int count, List<Integer> blocks) {
		this.symbolType = symbolType;
		this.count = count;
		this.blocks = blocks;
	}

	public int getSymbolType() {
		return symbolType;
	}

	public int getCount() {
		return count;
	}

	public List<Integer> getBlocks() {
		return blocks;
	}
}
