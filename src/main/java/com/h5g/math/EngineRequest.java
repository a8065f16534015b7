package com.h5g.math;

import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.Gaffe;
import com.h5g.math.util.beans.context.Context;

/**
 * One spin request: the bet, the player's context, and in test mode a gaffe (null on a normal
 * spin).
 */
public class EngineRequest {
	private Bet bet;
	/**
	 * serve overwrites this after parsing with the context it keeps, so a context sent in the
	 * request line has no effect.
	 */
	private Context context;
	private Gaffe gaffe;

	public Bet getBet() {
		return bet;
	}

	public Context getContext() {
		return context;
	}

	public Gaffe getGaffe() {
		return gaffe;
	}

	public void setBet(Bet bet) {
		this.bet = bet;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setGaffe(Gaffe gaffe) {
		this.gaffe = gaffe;
	}
}
