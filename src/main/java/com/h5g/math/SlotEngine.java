/*
 * Holds the grid settings, reel strips and symbol table that a concrete engine reads back through
 * its getters, plus one random source per engine instance. The getters and setters hand arrays
 * over by reference, so the engine and its callers share them.
 */
package com.h5g.math;

import com.h5g.math.util.Rng;
import com.h5g.math.util.beans.Symbol;

/**
 * Base of every slot engine. The game server fills the settings below from the engine's math
 * config, calls initializeEngine() once, and then sends each spin request to doSpin.
 */
public abstract class SlotEngine {
	private int numberOfSymbols;
	private int maxOfAKind;
	private int numberOfReels;
	private int numberOfStops;
	private byte[][] reelStrips;
	private byte[][] bonusReelStrips;
	private Symbol[] symbols;
	/**
	 * Built with the engine and never replaced, so every draw of every spin of this engine comes
	 * from this one SecureRandom-backed source.
	 */
	private final Rng rng = new Rng();

	public abstract void initializeEngine();

	public abstract EngineResponse doSpin(EngineRequest request);

	public int getNumberOfSymbols() {
		return numberOfSymbols;
	}

	public int getMaxOfAKind() {
		return maxOfAKind;
	}

	public int getNumberOfReels() {
		return numberOfReels;
	}

	public int getNumberOfStops() {
		return numberOfStops;
	}

	/**
	 * Returns the array itself, so writing into it changes the strips for later spins.
	 */
	public byte[][] getReelStrips() {
		return reelStrips;
	}

	public byte[][] getBonusReelStrips() {
		return bonusReelStrips;
	}

	public Symbol[] getSymbols() {
		return symbols;
	}

	public Rng getRng() {
		return rng;
	}

	public void setNumberOfSymbols(int numberOfSymbols) {
		this.numberOfSymbols = numberOfSymbols;
	}

	public void setMaxOfAKind(int maxOfAKind) {
		this.maxOfAKind = maxOfAKind;
	}

	public void setNumberOfReels(int numberOfReels) {
		this.numberOfReels = numberOfReels;
	}

	public void setNumberOfStops(int numberOfStops) {
		this.numberOfStops = numberOfStops;
	}

	public void setReelStrips(byte[][] reelStrips) {
		this.reelStrips = reelStrips;
	}

	public void setBonusReelStrips(byte[][] bonusReelStrips) {
		this.bonusReelStrips = bonusReelStrips;
	}

	public void setSymbols(Symbol[] symbols) {
		this.symbols = symbols;
	}
}
