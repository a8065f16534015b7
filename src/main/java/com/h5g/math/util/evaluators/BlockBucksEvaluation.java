package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Symbol;
import com.h5g.math.util.beans.outcome.BlockBucksOutcome;
import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;

public class BlockBucksEvaluation {
	/**
	 * Counts the blocks of the bonus type anywhere on the grid. bonusSpinAwards[count] is the
	 * number of bonus spins won; when that is above 0 one outcome of the bonus blocks carries
	 * them, else the list is empty.
	 */
	public static List<Outcome> evaluateBonus(byte[] blocksWindow, Symbol[] symbols, int bonusSymbolType, int[] bonusSpinAwards) {
		List<Outcome> list = new ArrayList<>();
		List<Integer> bonusBlocks = new ArrayList<>();
		for(int i = 0; i < blocksWindow.length; i++) {
			// A byte compared with an int, so bonusSymbolType must fit in a byte to ever match.
			if(blocksWindow[i] == bonusSymbolType) {
				bonusBlocks.add(i);
			}
		}
		// bonusSpinAwards needs an entry for every possible count, up to blocksWindow.length; a
		// count past its end throws. In the tests, three bonus blocks win 8 spins.
		int spinsWon = bonusSpinAwards[bonusBlocks.size()];
		if(spinsWon > 0) {
			// Credits stay at 0, so this outcome adds nothing to totalWin.
			BlockBucksOutcome bonus = new BlockBucksOutcome(bonusSymbolType, bonusBlocks.size(), bonusBlocks);
			bonus.setSpinsWon(spinsWon);
			list.add(bonus);
		}
		return list;
	}
}
