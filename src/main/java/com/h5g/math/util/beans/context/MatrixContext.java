package com.h5g.math.util.beans.context;

/**
 * A context whose memory is an int matrix, one row per block.
 */
public class MatrixContext extends Context {
	/**
	 * updateMatrixContext swaps in a new matrix; anyone still holding the old one keeps stale
	 * rows.
	 */
	private int[][] theMatrix;

	public int[][] getTheMatrix() {
		return theMatrix;
	}

	public void setTheMatrix(int[][] theMatrix) {
		this.theMatrix = theMatrix;
	}
}
