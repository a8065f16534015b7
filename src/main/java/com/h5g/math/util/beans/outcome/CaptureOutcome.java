package com.h5g.math.util.beans.outcome;

/**
 * A block activated this spin, its counter set to value.
 */
public class CaptureOutcome extends Outcome {
	/**
	 * An index into the context matrix's rows.
	 */
	private int block;
	private int value;

	public CaptureOutcome(int block, int value) {
		this.block = block;
		this.value = value;
	}

	public int getBlock() {
		return block;
	}

	public int getValue() {
		return value;
	}
}
