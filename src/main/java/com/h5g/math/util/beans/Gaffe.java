package com.h5g.math.util.beans;

/**
 * A forced outcome a tester sends in a request. stops and replacement hold one entry per reel;
 * bonusStops and bonusReplacements one row per bonus spin; option and bonusOption are block
 * indices such as "0,4".
 */
public class Gaffe {
	/**
	 * Used as given. Any non-negative stop works, because the window takes (stop + row) modulo the
	 * strip length; a negative stop throws.
	 */
	private int[] stops;
	private byte[] replacement;
	private String option;
	/**
	 * A null list, a null row, or a spin past the last row falls back to random stops.
	 */
	private int[][] bonusStops;
	/**
	 * Same fallback as bonusStops: where no row is given, the replacement is drawn at random.
	 */
	private byte[][] bonusReplacements;
	private String bonusOption;

	public int[] getStops() {
		return stops;
	}

	public byte[] getReplacement() {
		return replacement;
	}

	public String getOption() {
		return option;
	}

	public int[][] getBonusStops() {
		return bonusStops;
	}

	public byte[][] getBonusReplacements() {
		return bonusReplacements;
	}

	public String getBonusOption() {
		return bonusOption;
	}

	public void setStops(int[] stops) {
		this.stops = stops;
	}

	public void setReplacement(byte[] replacement) {
		this.replacement = replacement;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public void setBonusStops(int[][] bonusStops) {
		this.bonusStops = bonusStops;
	}

	public void setBonusReplacements(byte[][] bonusReplacements) {
		this.bonusReplacements = bonusReplacements;
	}

	public void setBonusOption(String bonusOption) {
		this.bonusOption = bonusOption;
	}
}
