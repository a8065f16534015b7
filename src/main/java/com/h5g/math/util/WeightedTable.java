package com.h5g.math.util;

import java.util.List;

/**
 * Rows of values with a weight for each value. A draw from a row picks one of its values with
 * probability weight / row total.
 */
public class WeightedTable {
	private int[][] values;
	private List<List<Integer>> weights;

	public int drawValue(int row, Rng rng) {
		return values[row][drawIndex(rng, weights.get(row))];
	}

	/**
	 * The weighted draw every table and schema choice uses: index i with probability
	 * weights[i] / total.
	 */
	public static int drawIndex(Rng rng, List<Integer> weights) {
		int total = 0;
		for(int weight : weights) {
			total += weight;
		}
		// A total of 0 makes this throw, so every drawn row needs some positive weight.
		int draw = rng.nextRangeLimitedInt(total);
		int index = 0;
		// Weights [2, 3]: draws 0-1 give index 0 and draws 2-4 give index 1. A weight of 0 is
		// never picked, since draw >= 0 always steps past it.
		while(draw >= weights.get(index)) {
			draw -= weights.get(index);
			index++;
		}
		return index;
	}

	public int[][] getValues() {
		return values;
	}

	public List<List<Integer>> getWeights() {
		return weights;
	}

	public void setValues(int[][] values) {
		this.values = values;
	}

	public void setWeights(List<List<Integer>> weights) {
		this.weights = weights;
	}
}
