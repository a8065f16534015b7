/*
 * Runs a block-based slot in which reels are grouped into fixed-width blocks and each block is
 * reduced to a single symbol type. Paying types are then counted across the whole grid rather than
 * along paylines. In doSpin, checkActivationBlock first advances countdowns in the stored
 * per-block matrix; the base window is then built and scored by evaluateWithWilds, and
 * randomActivator may activate more blocks. A bonus trigger runs a loop of bonus spins, each with
 * its own fresh multiplier array. The per-block matrix is the only state carried between requests:
 * column 0 counts progress toward activeThreshold, and column 1 holds the remaining active spins,
 * or -1 for a block that is activated but not yet started.
 */
package com.h5g.math.games.hotblox;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.Gaffe;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.Symbol;
import com.h5g.math.util.beans.context.Context;
import com.h5g.math.util.beans.context.MatrixContext;
import com.h5g.math.util.beans.context.State;
import com.h5g.math.util.beans.outcome.BlockBucksOutcome;
import com.h5g.math.util.beans.outcome.CaptureOutcome;
import com.h5g.math.util.beans.outcome.ContextOutcome;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.OverlaysOutcome;
import com.h5g.math.util.beans.outcome.RandomMultiplierDisplayOutcome;
import com.h5g.math.util.evaluators.BlockBucksEvaluation;
import com.h5g.math.util.logic.Memory;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HotBlox extends SlotEngine {
	/**
	 * Paytable rows are symbol types and columns are block count minus one; initializeEngine
	 * replaces the configured table with its reparsed form.
	 */
	private int[][] pays;
	private byte[][] schemas;
	private byte[][] bonusSchemas;
	private byte[][] defaultSchemas;
	private byte[][] dynamicSchemas;
	private int[][] pickGame;
	private int[][] multipliers; //[number of active blocks in a win][0: multiplier]
	private List<Integer> schemaWeights;
	private List<Integer> bonusSchemaWeightsS1;
	private List<Integer> bonusSchemaWeightsS2;
	private List<Integer> bonusSchemaWeightsS3;
	private List<Integer> bonusSchemaWeightsS4;
	private List<Integer> bonusSchemaWeightsS5;
	private List<Integer> bonusSchemaWeightsS6;
	private List<Integer> bonusSchemaWeightsS7;
	private List<Integer> versionVIIIReelWeights;
	private List<Integer> versionIXReelWeights;
	private List<Integer> versionXReelWeights;
	private WeightedTable randomActivateWeights;
	/**
	 * Holds one table per bonus spin index, selected with the same capped index as the bonus
	 * schema weights.
	 */
	private WeightedTable[] bonusRandomActivateWeights;
	/**
	 * Number of reels merged into one block; reels left over after integer division belong to no
	 * block.
	 */
	private int blockWidth;
	private int bonusSymbolType;
	private int pickBonusSymbolType;
	/**
	 * doSpin also passes this as the fallback type for mixed blocks, so such blocks advance their
	 * counters like blanks.
	 */
	private int blankSymbolIndex;
	private int wrapRows;
	/**
	 * A block counts as active when its column 0 counter equals this value; every increment in
	 * this class stops at it.
	 */
	private int activeThreshold;
	/**
	 * randomActivator only considers blocks whose counter is at or below this value.
	 */
	private int randomActiveThreshold;
	private int[] bonusSpinAwards;
	private int[] bonusPickAwards;
	private int[] blockPayingSymbols;
	/**
	 * Minimum number of blocks of one paying type needed for a win.
	 */
	private int winOfAKind;
	private int activeSpins;
	private List<Integer> defaultSchemaWeights;
	/**
	 * Built in initializeEngine from the S1 to S7 lists and indexed by bonus spin.
	 */
	private List<Integer>[] bonusSchemaWeights;

	@Override
	public void initializeEngine() {
		setPays(ArrayHelper.reParseIntPaytable(getPays(), getNumberOfSymbols(), getMaxOfAKind()));
		defaultSchemaWeights = getSchemaWeights();
		defaultSchemas = getSchemas();
		// The array length comes from index 2 of bonusSpinAwards, so that value must be at least
		// seven to hold the seven assignments below.
		bonusSchemaWeights = new List[getBonusSpinAwards()[2]];
		bonusSchemaWeights[0] = getBonusSchemaWeightsS1();
		bonusSchemaWeights[1] = getBonusSchemaWeightsS2();
		bonusSchemaWeights[2] = getBonusSchemaWeightsS3();
		bonusSchemaWeights[3] = getBonusSchemaWeightsS4();
		bonusSchemaWeights[4] = getBonusSchemaWeightsS5();
		bonusSchemaWeights[5] = getBonusSchemaWeightsS6();
		bonusSchemaWeights[6] = getBonusSchemaWeightsS7();
	}

	@Override
	public EngineResponse doSpin(EngineRequest request) {
		EngineResponse response = new EngineResponse();
		// Works on a copy of the stored matrix; the context is changed only through
		// Memory.updateMatrixContext near the end, after all per-block updates.
		int[][] activationArray = ArrayHelper.deepCopyIntMatrix(((MatrixContext) request.getContext()).getTheMatrix());

		// Must run before evaluation, so a block marked -1 on the previous request gets its
		// countdown and counts as active in this spin's wins.
		List<Outcome> activationOutcome = checkActivationBlock(activationArray);

		int[] stops = request.getGaffe() != null ? ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
		// Under a gaffe that carries no replacement of its own, the replacement is still drawn at
		// random.
		byte[] replacement = (request.getGaffe() != null && request.getGaffe().getReplacement() != null) ? request.getGaffe().getReplacement() : Replacement.randomReplacement(getRng(), getNumberOfReels(), getSchemas(), getSchemaWeights());
		byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());
		Replacement.performReplacement(visibleWindow, replacement, getBlankSymbolIndex());

		SpinRecord baseSpin = new SpinRecord(stops, replacement);
		baseSpin.addOutcomes(activationOutcome);
		// Mixed blocks take the blank index here, so evaluateWithWilds treats them like blank
		// blocks.
		byte[] blocksWindow = generateBlocksWindow(visibleWindow, getSymbols(), getBlockWidth(), getBlankSymbolIndex());
		baseSpin.setVisibleWindow(visibleWindow);

		// evaluateWithWilds fills this and randomActivator reads it, so the two calls must keep
		// this order; a winning block is never randomly activated in the same spin.
		boolean[] winningBlocks = new boolean[blocksWindow.length];
		baseSpin.addOutcomes(evaluateWithWilds(blocksWindow, request.getBet(), getSymbols(), getBlockPayingSymbols(), getPays(), activationArray, winningBlocks));
		baseSpin.addOutcomes(randomActivator(getRandomActivateWeights(), activationArray, winningBlocks, request.getGaffe()));
		baseSpin.addOutcomes(BlockBucksEvaluation.evaluateBonus(blocksWindow, getSymbols(), getBonusSymbolType(), getBonusSpinAwards()));

		response.addSpin(baseSpin);

		/** Bonus block bucks spins **/

		if(baseSpin.bonusTriggered()) {
			for(int s = 0; s < baseSpin.getSpinsWon(); s++) {
				stops = request.getGaffe() != null ? ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(), s, getRng(), getNumberOfReels()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips());
				// Example: with bonusSpinAwards[2] = 7, spin s = 9 maps to index 6, so every spin
				// after the seventh reuses the last schema weights and activate table.
				int spinIndex = s >= getBonusSpinAwards()[2] ? getBonusSpinAwards()[2] - 1: s;
				replacement = request.getGaffe() != null ? Replacement.gaffeBonusReplacement(request.getGaffe(), s, getRng(), getNumberOfReels(), getBonusSchemas(), getBonusSchemaWeights()[spinIndex]) : Replacement.randomReplacement(getRng(), getNumberOfReels(), getBonusSchemas(), getBonusSchemaWeights()[spinIndex]);
				visibleWindow = VisibleWindow.generateVisibleWindow(stops, getBonusReelStrips(), getNumberOfReels(), getNumberOfStops());
				Replacement.performReplacement(visibleWindow, replacement, getBlankSymbolIndex());

				SpinRecord bonusSpin = new SpinRecord(stops, replacement);
				bonusSpin.setIsBonus();

				// Zeroed afresh for each bonus spin, so bonus activations last only for that spin
				// and never reach activationArray; the carried state comes from the base spin
				// alone.
				int[][] bonusMultiplierArray = new int[activationArray.length][2];
				// This overwrites each block's cells in visibleWindow with its top-left symbol, so
				// the window stored on the spin shows uniform blocks.
				blocksWindow = generateBonusBlocksWindow(visibleWindow);
				bonusSpin.setVisibleWindow(visibleWindow);
				// Runs before evaluation, so blocks activated here already act as multiplier
				// blocks in this same spin, unlike base activations, which take effect on the next
				// request.
				bonusSpin.addOutcomes(bonusRandomActivator(getBonusRandomActivateWeights(), spinIndex, bonusMultiplierArray, request.getGaffe()));
				// Counter increments land in the per-spin array, and the new boolean array is
				// discarded because bonus spins do not call randomActivator.
				bonusSpin.addOutcomes(evaluateWithWilds(blocksWindow, request.getBet(), getSymbols(), getBlockPayingSymbols(), getPays(), bonusMultiplierArray, new boolean[activationArray.length]));

				response.addSpin(bonusSpin);
			}
		}

		Memory.updateMatrixContext(request.getContext(), activationArray);
		// The state resets only when every column 0 counter is zero, for example after all
		// countdowns have expired and no blank or bonus block advanced.
		if(request.getContext().getState() == State.Updated) {
			boolean resetFlag = true;
			for(int i = 0; i < activationArray.length; i++) {
				if(activationArray[i][0] != 0) {
					resetFlag = false;
					break;
				}
			}
			if(resetFlag) {
				request.getContext().setState(State.Reset);
				request.getContext().setFinal(true);
			} else {
				request.getContext().setFinal(false);
			}
		}
		// Added after the state and final flag are set, so the outcome carries the context as this
		// request left it.
		baseSpin.addOutcome(new ContextOutcome(request.getContext()));

		response.countCriteria(request, getSymbols());

		return response;
	}

	/**
	 * Bonus-mode reduction: each block takes the raw symbol index at row 0 of its first reel, not
	 * a basic type as in generateBlocksWindow. Every cell of the block is overwritten in place, so
	 * the caller's window changes.
	 */
	private byte[] generateBonusBlocksWindow(byte[][] visibleWindow) {
		byte[] blockWindow = new byte[visibleWindow.length / blockWidth];

		//fill each block with the symbol at its top-left position
		for(int i = 0; i < blockWindow.length; i++) {
			byte blockType = visibleWindow[i*blockWidth][0];
			for(int j = 0; j < blockWidth; j++) {
				for (int k = 0; k < visibleWindow[i*blockWidth+j].length; k++) {
					visibleWindow[i*blockWidth+j][k] = blockType;
				}
			}
			blockWindow[i] = blockType;
		}
		return blockWindow;
	}

	/**
	 * Activates blocks for one bonus spin by setting column 0 to activeThreshold. A gaffe's
	 * bonusOption lists block indices as comma-separated integers and replaces the random draw
	 * entirely. Column 1 is set to 1, but evaluateWithWilds reads only column 0.
	 */
	private List<Outcome> bonusRandomActivator(WeightedTable[] bonusRandomActivateWeights, int spin, int[][] bonusMultiplierArray, Gaffe gaffe) {
		List<Outcome> list = new ArrayList<>();
		if(gaffe != null && gaffe.getBonusOption() != null) {
			String[] blocks = gaffe.getBonusOption().split(",");
			for(int i = 0; i < blocks.length; i++) {
				int block = Integer.valueOf(blocks[i]);
				bonusMultiplierArray[block][0] = getActiveThreshold();
				bonusMultiplierArray[block][1] = 1;
				list.add(new CaptureOutcome(block, getActiveThreshold()));
			}
			return list;
		}

		int[] randomSpot = new int[bonusMultiplierArray.length];
		for(int i = 0; i < randomSpot.length; i++) {
			randomSpot[i] = i;
		}
		// The number of blocks to activate is drawn from this bonus spin's table; it must not
		// exceed the number of blocks, since each pick shrinks the pool by one.
		int num = bonusRandomActivateWeights[spin].drawValue(0, getRng());
		int randomNum, randomValue;

		int size = randomSpot.length;

		// draw distinct blocks without repetition
		for(int i = 0; i < num; i++) {
			randomNum = getRng().nextRangeLimitedInt(size);
			randomValue = randomSpot[randomNum];
			bonusMultiplierArray[randomValue][0] = getActiveThreshold();
			bonusMultiplierArray[randomValue][1] = 1;
			list.add(new CaptureOutcome(randomValue, getActiveThreshold()));
			// The picked slot is refilled with the last live entry before the pool shrinks.
			// Example: pool [0,1,2,3] with pick index 1 yields block 1, and the pool becomes
			// [0,3,2] with size 3.
			randomSpot[randomNum] = randomSpot[size - 1];
			size--;
		}

		return list;
	}

	/**
	 * Base-mode activation sets column 0 to activeThreshold and column 1 to -1, so
	 * checkActivationBlock starts the countdown on the next request. A gaffe option supplies
	 * comma-separated block indices and skips the random pass.
	 */
	private List<Outcome> randomActivator(WeightedTable randomActivateWeights, int[][] activationArray, boolean[] winningBlocks, Gaffe gaffe) {
		List<Outcome> list = new ArrayList<>();
		if(gaffe != null && gaffe.getOption() != null) {
			String[] blocks = gaffe.getOption().split(",");
			for(int i = 0; i < blocks.length; i++) {
				int block = Integer.valueOf(blocks[i]);
				activationArray[block][0] = getActiveThreshold();
				activationArray[block][1] = -1;
				list.add(new CaptureOutcome(block, getActiveThreshold()));
			}
			return list;
		}

		for(int i = 0; i < activationArray.length; i++) {
			// Condition order matters: the table is drawn only for non-winning blocks at or below
			// randomActiveThreshold, so editing these tests changes how many RNG values a spin
			// uses. The draw receives the block index as its first argument and activates on a
			// value of 1.
			if(!winningBlocks[i] && activationArray[i][0] <= getRandomActiveThreshold() && randomActivateWeights.drawValue(i, getRng()) == 1) {
				activationArray[i][0] = getActiveThreshold();
				activationArray[i][1] = -1;
				list.add(new CaptureOutcome(i, getActiveThreshold()));
			}
		}

		return list;
	}

	/**
	 * Advances only blocks whose counter equals activeThreshold. Trace with activeSpins 3: a block
	 * marked -1 becomes 2 and emits an overlay outcome, then goes to 1, then 0. On the next call
	 * its counter returns to 0 and column 1 to -1, so it is active for three spins. Only newly
	 * started blocks produce outcomes.
	 */
	private List<Outcome> checkActivationBlock(int[][] activationArray) {
		List<Outcome> wins = new ArrayList<Outcome>();

		for(int i = 0; i < activationArray.length; i++) {
			if(activationArray[i][0] == getActiveThreshold()) {
				if(activationArray[i][1] == -1) {
					activationArray[i][0] = getActiveThreshold();
					activationArray[i][1] = getActiveSpins() - 1;
					wins.add(new OverlaysOutcome(getActiveThreshold(), i));
				} else if(activationArray[i][1] == 0) {
					activationArray[i][0] = 0;
					activationArray[i][1] = -1;
				} else {
					activationArray[i][1] -= 1;
				}
			}
		}

		return wins;
	}

	public Context createContext() {
		// One row per block: column 0 is the progress counter starting at 0, column 1 starts at -1
		// like a deactivated block, and column 2 holds activeThreshold.
		int[][] memory = new int[getNumberOfReels()/getBlockWidth()][3];
		for(int i = 0; i < memory.length; i++) {
			memory[i][1] = -1;
			memory[i][2] = getActiveThreshold();
		}
		return Memory.createNewMatrixContext(memory);
	}

	/**
	 * Folds columns into ceil(length / wrapRows) outputs. Output column x joins input columns x,
	 * x+n, x+2n and so on, up to wrapRows of them, where n is the output count. Example: six
	 * inputs with wrapRows 2 give n = 3 and column 0 = input 0 then input 3; with five inputs,
	 * column 2 gets only input 2.
	 */
	private byte[][] reWrapVisibleWindow(byte[][] unwrappedWindow, int wrapRows) {
		byte[][] ret = new byte[(int) Math.ceil((double) unwrappedWindow.length / wrapRows)][];
		for (int x = 0; x < ret.length; x++) {
			List<Byte> column = new ArrayList<Byte>();
			for (int i = 0; i < wrapRows; i++) {
				if (x + i * ret.length < unwrappedWindow.length) {
					for(byte b : unwrappedWindow[x + i * ret.length]) {
						column.add(b);
					}
				}
			}
			ret[x] = new byte[column.size()];
			for (int y = 0; y < ret[x].length; y++) {
				ret[x][y] = column.get(y);
			}
		}
		return ret;
	}

	/**
	 * Basic type 0 is treated as wild. A block keeps its single non-wild type if it has no wilds
	 * or that symbol's wildQuantity is positive; an all-wild block becomes 0; anything else,
	 * including an empty block, becomes dummySymbol. Example: types {3,0,3,3} give 3 only if
	 * symbols[3] has wildQuantity above 0. The basic type is used directly as an index into
	 * symbols.
	 */
	public byte[] generateBlocksWindow(byte[][] visibleWindow, Symbol[] symbols, int blockWidth, int dummySymbol) {
		byte[] blockWindow = new byte[visibleWindow.length / blockWidth];
		for(int block = 0; block < blockWindow.length; block++) {
			Set<Byte> uniqueTypes = new HashSet<>();
			for(int reel = 0; reel < blockWidth; reel++) {
				for(int row = 0; row < visibleWindow[block*blockWidth+reel].length; row++) {
					uniqueTypes.add(symbols[visibleWindow[block*blockWidth+reel][row]].getBasicType());
				}
			}
			byte blockType = (byte) dummySymbol;
			// remove both drops the wild type and reports whether it was present, so the size
			// checks below see only non-wild types.
			boolean hasWild = uniqueTypes.remove((byte) 0);
			if(uniqueTypes.size() == 1) {
				byte possibleType = uniqueTypes.iterator().next();
				if(hasWild && symbols[possibleType].getWildQuantity() > 0 || !hasWild) {
					blockType = possibleType;
				}
			} else if(uniqueTypes.size() == 0 && hasWild){
				blockType = 0;
			}
			blockWindow[block] = blockType;
		}
		return blockWindow;
	}

	/**
	 * For each paying type in order, every unvisited block of that type anywhere in the grid is
	 * collected, not only adjacent ones, and at least winOfAKind blocks make a win. It also
	 * updates column 0: blank and bonus blocks and losing groups gain one step, capped at
	 * activeThreshold, while inactive winning blocks drop back to 0.
	 */
	public List<Outcome> evaluateWithWilds(byte[] blockWindow, Bet bet, Symbol[] symbols, int[] blockPayingTypes, int[][] pays, int[][] activationArray, boolean[] winningBlocks) {
		List<Outcome> wins = new ArrayList<Outcome>();
		byte[][] blockWindow2D = new byte[getWrapRows()][blockWindow.length / getWrapRows()];
		boolean[][] visited = new boolean[blockWindow2D.length][blockWindow2D[0].length];

		for(int i = 0; i < blockWindow.length; i++) {
			// The pos = i * wrapRows + j used below maps a cell back to this same flat index.
			blockWindow2D[i / getWrapRows()][i % getWrapRows()] = blockWindow[i];
			if(blockWindow[i] == getBonusSymbolType()) {
				activationArray[i][0] = activationArray[i][0] == getActiveThreshold() ? activationArray[i][0] : activationArray[i][0] + 1;
			}
		}

		for(int blockPayingType : blockPayingTypes) {
			ArrayList<Integer> blockList = new ArrayList<>();
			for(int i = 0; i < blockWindow2D.length; i++) {
				for(int j = 0; j < blockWindow2D[i].length; j++) {
					if(!visited[i][j]) {
						int pos = i*getWrapRows() + j;
						if(blockWindow2D[i][j] == getBlankSymbolIndex()) {
							// Blanks are marked visited on the first paying-type pass, so each
							// advances its counter once per spin, not once per type; blocks that
							// are neither blank nor paying are never visited and keep their
							// counter.
							visited[i][j] = true;
							activationArray[pos][0] = activationArray[pos][0] == getActiveThreshold() ? activationArray[pos][0] : activationArray[pos][0] + 1;
						} else if(blockWindow2D[i][j] == blockPayingType) {
							blockList.add(pos);
							visited[i][j] = true;
						}
					}
				}
			}
			// Losing blocks are already marked visited, so later paying types cannot count them
			// again.
			if(blockList.size() < getWinOfAKind()) {
				for(int i = 0; i < blockList.size(); i++) {
					int pos = blockList.get(i);
					activationArray[pos][0] = activationArray[pos][0] == getActiveThreshold() ? activationArray[pos][0] : activationArray[pos][0] + 1;
				}
			}

			if(blockList.size() >= getWinOfAKind()) {
				List<Integer> multiplierList = new ArrayList<>();
				for(int i = 0; i < blockList.size(); i++) {
					int pos = blockList.get(i);
					winningBlocks[pos] = true;
					// Active blocks keep their countdown and feed the multiplier, while other
					// winning blocks restart their progress from 0.
					if(activationArray[pos][0] == getActiveThreshold()) {
						multiplierList.add(pos);
					} else {
						activationArray[pos][0] = 0;
					}
				}
				// Columns are block count minus one; five blocks read pays[type][4].
				int blockWin = pays[blockPayingType][blockList.size()-1];
				BlockBucksOutcome thisWin = new BlockBucksOutcome(blockPayingType, blockList.size(), blockList);
				// Rows are indexed by active-block count. Example: pays[type][3] = 10 for four
				// blocks, two of them active with multipliers[2][0] = 3, and a bet multiplier of 2
				// give 10 * 2 * 3 = 60 credits.
				int multiplier = getMultipliers()[multiplierList.size()][0];
				List<int[]> multiplierBlocks = new ArrayList<>();
				for(int i = 0; i < multiplierList.size(); i++) {
					int block = multiplierList.get(i);
					// Each active block is shown as four cells at reels 2*block and 2*block+1 and
					// rows 0 and 1, using a fixed factor of 2 independent of blockWidth. Example:
					// block 3 gives (6,0), (6,1), (7,0), (7,1).
					multiplierBlocks.add(new int[] {block * 2, 0});
					multiplierBlocks.add(new int[] {block * 2, 1});
					multiplierBlocks.add(new int[] {(block * 2) + 1, 0});
					multiplierBlocks.add(new int[] {(block * 2) + 1, 1});
				}
				RandomMultiplierDisplayOutcome multiplierOutcome = new RandomMultiplierDisplayOutcome(multiplier, blockPayingType, multiplierBlocks);

				thisWin.setCreditsValue(blockWin * bet.getMultiplierAsLong() * multiplier);

				wins.add(thisWin);
				// The display outcome is added only when the multiplier actually raises the
				// payout.
				if (multiplier > 1) {
					wins.add(multiplierOutcome);
				}
			}

		}
		return wins;
	}

	public int[][] getPays() {
		return pays;
	}

	public byte[][] getSchemas() {
		return schemas;
	}

	public byte[][] getBonusSchemas() {
		return bonusSchemas;
	}

	public int[][] getPickGame() {
		return pickGame;
	}

	public List<Integer> getSchemaWeights() {
		return schemaWeights;
	}

	public int getBlockWidth() {
		return blockWidth;
	}

	public int getBonusSymbolType() {
		return bonusSymbolType;
	}

	public int getPickBonusSymbolType() {
		return pickBonusSymbolType;
	}

	public int getBlankSymbolIndex() {
		return blankSymbolIndex;
	}

	public int getWrapRows() {
		return wrapRows;
	}

	/**
	 * Index 2 sets both the bonus weight array length in initializeEngine and the cap on the bonus
	 * spin index in doSpin; the whole array also goes to evaluateBonus.
	 */
	public int[] getBonusSpinAwards() {
		return bonusSpinAwards;
	}

	public int[] getBonusPickAwards() {
		return bonusPickAwards;
	}

	public int[] getBlockPayingSymbols() {
		return blockPayingSymbols;
	}

	public byte[][] getDynamicSchemas() {
		return dynamicSchemas;
	}

	public List<Integer> getBonusSchemaWeightsS1() {
		return bonusSchemaWeightsS1;
	}

	public List<Integer> getBonusSchemaWeightsS2() {
		return bonusSchemaWeightsS2;
	}

	public List<Integer> getBonusSchemaWeightsS3() {
		return bonusSchemaWeightsS3;
	}

	public List<Integer> getBonusSchemaWeightsS4() {
		return bonusSchemaWeightsS4;
	}

	public List<Integer> getBonusSchemaWeightsS5() {
		return bonusSchemaWeightsS5;
	}

	public List<Integer> getBonusSchemaWeightsS6() {
		return bonusSchemaWeightsS6;
	}

	public List<Integer> getBonusSchemaWeightsS7() {
		return bonusSchemaWeightsS7;
	}

	/**
	 * Indexed by bonus spin number, with later spins capped at the last entry.
	 */
	public List<Integer>[] getBonusSchemaWeights() { return bonusSchemaWeights; }

	public List<Integer> getVersionVIIIReelWeights() {
		return versionVIIIReelWeights;
	}

	public List<Integer> getVersionIXReelWeights() {
		return versionIXReelWeights;
	}

	public List<Integer> getVersionXReelWeights() {
		return versionXReelWeights;
	}

	public int getActiveThreshold() {
		return activeThreshold;
	}

	/**
	 * Row n's column 0 is the multiplier for a win containing n active blocks, so the table needs
	 * a row for each count up to the largest win; row 0 applies when none are active.
	 */
	public int[][] getMultipliers() {
		return multipliers;
	}

	public int getWinOfAKind() {
		return winOfAKind;
	}

	public int getActiveSpins() {
		return activeSpins;
	}

	public int getRandomActiveThreshold() {
		return randomActiveThreshold;
	}

	public WeightedTable getRandomActivateWeights() {
		return randomActivateWeights;
	}

	/**
	 * One table per bonus spin index; bonusRandomActivator draws the activation count from it.
	 */
	public WeightedTable[] getBonusRandomActivateWeights() { return bonusRandomActivateWeights; }

	public void setBonusRandomActivateWeights(WeightedTable[] bonusRandomActivateWeights) {
		this.bonusRandomActivateWeights = bonusRandomActivateWeights;
	}

	public void setRandomActivateWeights(WeightedTable randomActivateWeights) {
		this.randomActivateWeights = randomActivateWeights;
	}

	public void setRandomActiveThreshold(int randomActiveThreshold) {
		this.randomActiveThreshold = randomActiveThreshold;
	}

	public void setActiveSpins(int activeSpins) {
		this.activeSpins = activeSpins;
	}

	public void setWinOfAKind(int winOfAKind) {
		this.winOfAKind = winOfAKind;
	}

	public void setMultipliers(int[][] multipliers) {
		this.multipliers = multipliers;
	}

	public void setActiveThreshold(int activeThreshold) {
		this.activeThreshold = activeThreshold;
	}

	/**
	 * initializeEngine calls this with the reparsed table, replacing the configured one.
	 */
	public void setPays(int[][] pays) {
		this.pays = pays;
	}

	public void setSchemas(byte[][] schemas) {
		this.schemas = schemas;
	}

	public void setBonusSchemas(byte[][] bonusSchemas) {
		this.bonusSchemas = bonusSchemas;
	}

	public void setPickGame(int[][] pickGame) {
		this.pickGame = pickGame;
	}

	/**
	 * Takes an ArrayList and stores it as a List; doSpin uses it for the base-game random
	 * replacement draw.
	 */
	public void setSchemaWeights(ArrayList<Integer> schemaWeights) {
		this.schemaWeights = schemaWeights;
	}

	public void setBonusSchemaWeightsS1(ArrayList<Integer> bonusSchemaWeightsS1) {
		this.bonusSchemaWeightsS1 = bonusSchemaWeightsS1;
	}

	public void setBonusSchemaWeightsS2(ArrayList<Integer> bonusSchemaWeightsS2) {
		this.bonusSchemaWeightsS2 = bonusSchemaWeightsS2;
	}

	public void setBonusSchemaWeightsS3(ArrayList<Integer> bonusSchemaWeightsS3) {
		this.bonusSchemaWeightsS3 = bonusSchemaWeightsS3;
	}

	public void setBonusSchemaWeightsS4(ArrayList<Integer> bonusSchemaWeightsS4) {
		this.bonusSchemaWeightsS4 = bonusSchemaWeightsS4;
	}

	public void setBonusSchemaWeightsS5(ArrayList<Integer> bonusSchemaWeightsS5) {
		this.bonusSchemaWeightsS5 = bonusSchemaWeightsS5;
	}

	public void setBonusSchemaWeightsS6(ArrayList<Integer> bonusSchemaWeightsS6) {
		this.bonusSchemaWeightsS6 = bonusSchemaWeightsS6;
	}

	public void setBonusSchemaWeightsS7(ArrayList<Integer> bonusSchemaWeightsS7) {
		this.bonusSchemaWeightsS7 = bonusSchemaWeightsS7;
	}

	public void setBlockWidth(int blockWidth) {
		this.blockWidth = blockWidth;
	}

	public void setBonusSymbolType(int bonusSymbolType) {
		this.bonusSymbolType = bonusSymbolType;
	}

	public void setPickBonusSymbolType(int pickBonusSymbolType) {
		this.pickBonusSymbolType = pickBonusSymbolType;
	}

	public void setBlankSymbolIndex(int blankSymbolIndex) {
		this.blankSymbolIndex = blankSymbolIndex;
	}

	public void setWrapRows(int wrapRows) {
		this.wrapRows = wrapRows;
	}

	public void setBonusSpinAwards(int[] bonusSpinAwards) {
		this.bonusSpinAwards = bonusSpinAwards;
	}

	public void setBonusPickAwards(int[] bonusPickAwards) {
		this.bonusPickAwards = bonusPickAwards;
	}

	public void setBlockPayingSymbols(int[] blockPayingSymbols) {
		this.blockPayingSymbols = blockPayingSymbols;
	}

	/**
	 * Fills versionVIIIReelWeights, which is read back through getVersionVIIIReelWeights.
	 */
	public void setVersionVIIISchemaWeights(ArrayList<Integer> versionVIIIReelWeights) {this.versionVIIIReelWeights = versionVIIIReelWeights; }

	public void setVersionIXSchemaWeights(ArrayList<Integer> versionIXReelWeights) {this.versionIXReelWeights = versionIXReelWeights; }

	public void setVersionXSchemaWeights(ArrayList<Integer> versionXReelWeights) {this.versionXReelWeights = versionXReelWeights; }

	public void setDynamicSchemas(byte[][] dynamicSchemas) {
		this.dynamicSchemas = dynamicSchemas;
	}
}
