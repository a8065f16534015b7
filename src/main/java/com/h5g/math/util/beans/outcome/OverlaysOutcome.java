package com.h5g.math.util.beans.outcome;

/**
 * The overlay shown on a block whose countdown starts this spin.
 */
public class OverlaysOutcome extends Outcome {
	/**
	 * The constructor takes value before block, the reverse of CaptureOutcome's order.
	 */
	private int value;
	private int block;

	public OverlaysOutcome(int value, int block) {
		this.value = value;
		this.block = block;
	}

	public int getValue() {
		return value;
	}

	public int getBlock() {
		return block;
	}
}
