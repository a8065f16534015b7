package com.h5g.math.util.beans;

/**
 * A symbol of the reel strips. Its basic type is itself a symbol index, and type 0 is wild. A
 * wildQuantity above 0 lets wilds stand in for this symbol inside a block.
 */
public class Symbol {
	/**
	 * A byte, so types compare directly with the strip bytes.
	 */
	private byte basicType;
	/**
	 * At 0, a block where a wild stands among this symbol's cells does not reduce to this symbol.
	 */
	private int wildQuantity;

	public byte getBasicType() {
		return basicType;
	}

	public int getWildQuantity() {
		return wildQuantity;
	}

	public void setBasicType(byte basicType) {
		this.basicType = basicType;
	}

	public void setWildQuantity(int wildQuantity) {
		this.wildQuantity = wildQuantity;
	}
}
