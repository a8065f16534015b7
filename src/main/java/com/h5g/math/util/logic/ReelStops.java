package com.h5g.math.util.logic;

import com.h5g.math.util.Rng;
import com.h5g.math.util.beans.Gaffe;

public class ReelStops {
	/**
	 * One uniform stop per reel.
	 */
	public static int[] randomStops(Rng rng, int numberOfReels, byte[][] reelStrips) {
		int[] stops = new int[numberOfReels];
		for(int reel = 0; reel < numberOfReels; reel++) {
			// Each reel uses its own strip length, so strips may differ in length.
			stops[reel] = rng.nextRangeLimitedInt(reelStrips[reel].length);
		}
		return stops;
	}

	public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] reelStrips) {
		return gaffe.getStops();
	}

	/**
	 * The gaffe's stops for this bonus spin, random stops where it has none.
	 */
	public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] bonusReelStrips, int spin, Rng rng, int numberOfReels) {
		int[][] bonusStops = gaffe.getBonusStops();
		// A null list, a list too short for this spin, or a null row each fall back to random
		// stops.
		if(bonusStops != null && spin < bonusStops.length && bonusStops[spin] != null) {
			return bonusStops[spin];
		}
		// The reel count comes from the engine, not from the gaffe's row length.
		return randomStops(rng, numberOfReels, bonusReelStrips);
	}
}
