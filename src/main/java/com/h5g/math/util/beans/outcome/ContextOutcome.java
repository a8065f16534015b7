package com.h5g.math.util.beans.outcome;

import com.h5g.math.util.beans.context.Context;

/**
 * The player's context as it stands after the spin.
 */
public class ContextOutcome extends Outcome {
	/**
	 * Held by reference, not copied: later spins change what it shows.
	 */
	private Context context;

	public ContextOutcome(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
