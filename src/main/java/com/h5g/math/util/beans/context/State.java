/*
 * Tells whether a spin left the stored memory updated or reset.
 */
package com.h5g.math.util.beans.context;

public enum State {
	Updated,
	Reset
}
