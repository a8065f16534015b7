package com.h5g.math.util.beans.context;

/**
 * What the game keeps for a player between spins. A final context holds nothing that the next
 * spin depends on.
 */
public class Context {
	/**
	 * Null until a spin first updates the context.
	 */
	private State state;
	/**
	 * False by default.
	 */
	private boolean isFinal;

	public State getState() {
		return state;
	}

	public boolean isFinal() {
		return isFinal;
	}

	public void setState(State state) {
		this.state = state;
	}

	public void setFinal(boolean isFinal) {
		this.isFinal = isFinal;
	}
}
