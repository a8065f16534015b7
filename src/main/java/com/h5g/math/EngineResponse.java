package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.Symbol;
import com.h5g.math.util.beans.outcome.BlockBucksOutcome;
import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;

/**
 * The spins of one request in order, base spin first and bonus spins after it, and the tally
 * countCriteria makes of them.
 */
public class EngineResponse {
	private List<SpinRecord> spins = new ArrayList<>();
	private long totalWin;
	private int[] winsPerSymbol;

	public void addSpin(SpinRecord spin) {
		spins.add(spin);
	}

	/**
	 * Tallies the finished response: the credits of all outcomes of all spins, and the number of
	 * paying wins per symbol type.
	 */
	public void countCriteria(EngineRequest request, Symbol[] symbols) {
		// Reset on every call, so tallying the same response twice gives the same totals instead
		// of doubling them.
		totalWin = 0;
		winsPerSymbol = new int[symbols.length];
		for(SpinRecord spin : spins) {
			for(Outcome outcome : spin.getOutcomes()) {
				totalWin += outcome.getCreditsValue();
				// A bonus-trigger BlockBucksOutcome carries spins but no credits, so the > 0 test
				// keeps it out of the per-symbol count.
				if(outcome instanceof BlockBucksOutcome && outcome.getCreditsValue() > 0) {
					// symbolType must be below symbols.length, or this throws.
					winsPerSymbol[((BlockBucksOutcome) outcome).getSymbolType()]++;
				}
			}
		}
	}

	public List<SpinRecord> getSpins() {
		return spins;
	}

	public long getTotalWin() {
		return totalWin;
	}

	public int[] getWinsPerSymbol() {
		return winsPerSymbol;
	}
}
