package com.h5g.math.util;

public class ArrayHelper {
	/**
	 * A copy that shares no row with the original.
	 */
	public static int[][] deepCopyIntMatrix(int[][] matrix) {
		int[][] copy = new int[matrix.length][];
		for(int i = 0; i < matrix.length; i++) {
			// Rows are cloned so that editing the copy's counters leaves the original's rows
			// unchanged.
			copy[i] = matrix[i].clone();
		}
		return copy;
	}

	/**
	 * Turns the config's pay rows {symbol, count, pay} into [symbol][count - 1]. Counts with no
	 * row pay 0.
	 */
	public static int[][] reParseIntPaytable(int[][] pays, int numberOfSymbols, int maxOfAKind) {
		int[][] paytable = new int[numberOfSymbols][maxOfAKind];
		for(int[] pay : pays) {
			// Counts start at 1: the row {1, 3, 20} sets paytable[1][2] = 20. A count of 0 or
			// above maxOfAKind throws; for a duplicate row, the last one wins.
			paytable[pay[0]][pay[1] - 1] = pay[2];
		}
		return paytable;
	}
}
