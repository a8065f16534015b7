package com.h5g.math.util.logic;

import com.h5g.math.util.Rng;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.Gaffe;

import java.util.Arrays;
import java.util.List;

public class Replacement {
	/**
	 * Draws one schema row, one symbol per reel, by its weight.
	 */
	public static byte[] randomReplacement(Rng rng, int numberOfReels, byte[][] schemas, List<Integer> weights) {
		// copyOf returns a new array, padding with 0 if the schema row is shorter than
		// numberOfReels and cutting it if longer.
		return Arrays.copyOf(schemas[WeightedTable.drawIndex(rng, weights)], numberOfReels);
	}

	/**
	 * The gaffe's replacement for this bonus spin, a random draw where it has none.
	 */
	public static byte[] gaffeBonusReplacement(Gaffe gaffe, int spin, Rng rng, int numberOfReels, byte[][] bonusSchemas, List<Integer> weights) {
		byte[][] bonusReplacements = gaffe.getBonusReplacements();
		if(bonusReplacements != null && spin < bonusReplacements.length && bonusReplacements[spin] != null) {
			// Returned as given; a row shorter than the reel count makes performReplacement throw.
			return bonusReplacements[spin];
		}
		// The rng is drawn only when the gaffe gives no row for this spin.
		return randomReplacement(rng, numberOfReels, bonusSchemas, weights);
	}

	/**
	 * Writes replacement[reel] over every cell of that reel that shows the blank symbol.
	 */
	public static void performReplacement(byte[][] window, byte[] replacement, int blankSymbolIndex) {
		for(int reel = 0; reel < window.length; reel++) {
			for(int row = 0; row < window[reel].length; row++) {
				// A byte compared with an int: blankSymbolIndex must fit in a byte to match
				// anything.
				if(window[reel][row] == blankSymbolIndex) {
					// Written in place: the caller's window is changed.
					window[reel][row] = replacement[reel];
				}
			}
		}
	}
}
