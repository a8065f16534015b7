package com.h5g.math.util.beans;

import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;

/**
 * One spin: its stops, the replacement written over its blanks, the window shown and the
 * outcomes in the order they were made.
 */
public class SpinRecord {
	private int[] stops;
	private byte[] replacement;
	private byte[][] visibleWindow;
	/**
	 * Order matters: readers pick outcomes by position.
	 */
	private List<Outcome> outcomes = new ArrayList<>();
	/**
	 * False until setIsBonus; nothing sets it back.
	 */
	private boolean isBonus;

	/**
	 * Both arrays are kept by reference, so later changes to the caller's arrays show here.
	 */
	public SpinRecord(int[] stops, byte[] replacement) {
		this.stops = stops;
		this.replacement = replacement;
	}

	public void addOutcome(Outcome outcome) {
		outcomes.add(outcome);
	}

	public void addOutcomes(List<Outcome> outcomes) {
		this.outcomes.addAll(outcomes);
	}

	/**
	 * The spins won by this spin's bonus-trigger outcome, 0 if none.
	 */
	public int getSpinsWon() {
		// Sums over every outcome, so two outcomes with spins would add their spins together.
		int spinsWon = 0;
		for(Outcome outcome : outcomes) {
			spinsWon += outcome.getSpinsWon();
		}
		return spinsWon;
	}

	public boolean bonusTriggered() {
		return getSpinsWon() > 0;
	}

	public void setIsBonus() {
		isBonus = true;
	}

	public boolean isBonus() {
		return isBonus;
	}

	public int[] getStops() {
		return stops;
	}

	public byte[] getReplacement() {
		return replacement;
	}

	/**
	 * Null until setVisibleWindow is called.
	 */
	public byte[][] getVisibleWindow() {
		return visibleWindow;
	}

	public List<Outcome> getOutcomes() {
		return outcomes;
	}

	public void setVisibleWindow(byte[][] visibleWindow) {
		this.visibleWindow = visibleWindow;
	}
}
