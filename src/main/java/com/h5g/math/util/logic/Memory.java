/*
 * Wraps a block memory matrix in a MatrixContext and swaps a newer matrix into an existing one.
 * Both keep the array they are given rather than a copy.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.context.Context;
import com.h5g.math.util.beans.context.MatrixContext;
import com.h5g.math.util.beans.context.State;

public class Memory {
	/**
	 * The new context has no state yet and is not final until a spin sets them.
	 */
	public static MatrixContext createNewMatrixContext(int[][] memory) {
		MatrixContext context = new MatrixContext();
		context.setTheMatrix(memory);
		return context;
	}

	/**
	 * Stores the new memory in the context and marks it Updated.
	 */
	public static void updateMatrixContext(Context context, int[][] memory) {
		((MatrixContext) context).setTheMatrix(memory);
		context.setState(State.Updated);
	}
}
