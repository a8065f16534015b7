/*
 * Checks HotBlox as loaded from its bundled config, mostly with gaffe-forced spins on one context
 * per test, so each test's spins share block memory. Every spin bets multiplier 2 unless it goes
 * through serve. The memory matrix has one row per block; column 0 acts as a counter, and column 1
 * counts down while a block is active and holds -1 otherwise.
 */
package com.h5g.math.games.hotblox;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.context.Context;
import com.h5g.math.util.beans.context.MatrixContext;
import com.h5g.math.util.beans.context.State;
import com.h5g.math.util.beans.outcome.BlockBucksOutcome;
import com.h5g.math.util.beans.outcome.CaptureOutcome;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.OverlaysOutcome;
import com.h5g.math.util.beans.outcome.RandomMultiplierDisplayOutcome;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class HotBloxTest {
	private HotBlox engine;
	private Context context;

	@BeforeEach
	void load() throws IOException {
		engine = HotBloxMain.loadEngine();
		// No random activation, so that forced spins give exact counters.
		engine.setRandomActiveThreshold(-1);
		// The context is created fresh for each test, so no memory leaks from one test into
		// another.
		context = engine.createContext();
	}

	/** A gaffe whose reels all show blanks (stop 29 wraps round the strip), replaced by one symbol per block. */
	private static String gaffe(String blockSymbols, String more) {
		StringBuilder replacement = new StringBuilder();
		for(char symbol : blockSymbols.toCharArray()) {
			// Each symbol is written twice because a block spans two adjacent reels, so nine block
			// symbols fill all 18 reels.
			replacement.append(',').append(symbol).append(',').append(symbol);
		}
		// The extra JSON is appended as given, so it must start with a comma when it is not empty.
		return "{\"stops\":[" + "29,".repeat(17) + "29],\"replacement\":[" + replacement.substring(1) + "]" + more + "}";
	}

	private EngineResponse spin(String gaffe) throws IOException {
		// With bet 2, each expected credit below is a pay value times 2. A null gaffe leaves the
		// spin fully random.
		EngineRequest request = new ObjectMapper().readValue("{\"bet\":{\"multiplier\":2}" + (gaffe == null ? "" : ",\"gaffe\":" + gaffe) + "}", EngineRequest.class);
		request.setContext(context);
		return engine.doSpin(request);
	}

	private int[][] memory() {
		// This reads the live matrix; a spin installs a new one, so tests read memory() again
		// after each spin instead of keeping the array.
		return ((MatrixContext) context).getTheMatrix();
	}

	@Test
	void loadingReParsesPaysAndFillsBonusWeights() {
		// Pays are [symbol][count - 1], so this is three blocks of symbol 1, and [5][8] is nine
		// blocks of symbol 5; [1][1] has no config row and stays 0.
		assertEquals(20, engine.getPays()[1][2]);
		assertEquals(200, engine.getPays()[5][8]);
		assertEquals(0, engine.getPays()[1][1]);
		assertEquals(7, engine.getBonusSchemaWeights().length);
		// The list for each bonus spin is the very object the config loaded, not a copy.
		assertSame(engine.getBonusSchemaWeightsS1(), engine.getBonusSchemaWeights()[0]);
		assertSame(engine.getBonusSchemaWeightsS7(), engine.getBonusSchemaWeights()[6]);
	}

	@Test
	void createContextHasOneRowPerBlock() {
		assertEquals(9, memory().length);
		for(int[] row : memory()) {
			assertArrayEquals(new int[] {0, -1, 6}, row);
		}
	}

	@Test
	void baseSpinPaysBlockWinAndRaisesCounters() throws IOException {
		// Kept to prove that the spin replaces the matrix rather than editing it.
		int[][] before = memory();
		// Blocks 0-2 win with symbol 1; 3 is a bonus block, 4 blank, 5-6 and 7-8 fall short.
		EngineResponse response = spin(gaffe("111672233", ""));
		Outcome win = response.getSpins().get(0).getOutcomes().get(0);
		assertEquals(List.of(0, 1, 2), ((BlockBucksOutcome) win).getBlocks());
		// pays[1][2] is 20, times bet 2 gives 40; it is the only paying outcome, so the total is
		// 40 as well.
		assertEquals(20 * 2, win.getCreditsValue());
		assertEquals(40, response.getTotalWin());
		assertEquals(1, response.getWinsPerSymbol()[1]);
		assertNotSame(before, memory());
		int[] counters = new int[9];
		for(int i = 0; i < 9; i++) {
			counters[i] = memory()[i][0];
		}
		// The winning blocks 0-2 stay at 0, while every other block, including the bonus and blank
		// ones, goes up by one.
		assertArrayEquals(new int[] {0, 0, 0, 1, 1, 1, 1, 1, 1}, counters);
		assertEquals(State.Updated, context.getState());
		assertFalse(context.isFinal());
	}

	@Test
	void activatedBlockCountsDownMultipliesAndResets() throws IOException {
		// Option "0" forces block 0 to activate, which sets its counter to 6 with no countdown
		// yet.
		List<Outcome> outcomes = spin(gaffe("777777777", ",\"option\":\"0\"")).getSpins().get(0).getOutcomes();
		assertEquals(0, ((CaptureOutcome) outcomes.get(0)).getBlock());
		assertArrayEquals(new int[] {6, -1}, new int[] {memory()[0][0], memory()[0][1]});

		outcomes = spin(gaffe("111111111", "")).getSpins().get(0).getOutcomes();
		assertEquals(0, ((OverlaysOutcome) outcomes.get(0)).getBlock());
		// Nine blocks of symbol 1 pay 1000, times bet 2, times block 0's multiplier 2, giving
		// 4000.
		assertEquals(1000 * 2 * 2, outcomes.get(1).getCreditsValue());
		RandomMultiplierDisplayOutcome display = (RandomMultiplierDisplayOutcome) outcomes.get(2);
		assertEquals(2, display.getMultiplier());
		// Block 0's display cells are reels 0-1, rows 0-1.
		assertArrayEquals(new int[][] {{0, 0}, {0, 1}, {1, 0}, {1, 1}}, display.getCells().toArray(new int[0][]));
		assertArrayEquals(new int[] {6, 2}, new int[] {memory()[0][0], memory()[0][1]});
		assertFalse(context.isFinal());

		// Two more spins take block 0's countdown from 2 to 0.
		spin(gaffe("111111111", ""));
		spin(gaffe("111111111", ""));
		assertEquals(0, memory()[0][1]);
		// With the countdown spent, this spin pays 1000 times 2 with no extra multiplier and
		// resets block 0, so the context turns Reset and final.
		outcomes = spin(gaffe("111111111", "")).getSpins().get(0).getOutcomes();
		assertEquals(2000, outcomes.get(0).getCreditsValue());
		assertArrayEquals(new int[] {0, -1}, new int[] {memory()[0][0], memory()[0][1]});
		assertEquals(State.Reset, context.getState());
		assertTrue(context.isFinal());
	}

	@Test
	void bonusBlocksAwardFlaggedSpinsMultipliedByBonusOption() throws IOException {
		// Three bonus blocks win 8 spins, past the seven weight lists. The first shows blanks replaced by symbol 1.
		EngineResponse response = spin(gaffe("777666777", ",\"bonusStops\":[[" + "0,".repeat(17) + "0]],\"bonusReplacements\":[[" + "1,".repeat(17) + "1]],\"bonusOption\":\"0,4\""));
		List<SpinRecord> spins = response.getSpins();
		// Blocks 3-5 show the bonus symbol 6, and three of them award 8 spins.
		assertEquals(8, spins.get(0).getSpinsWon());
		// That is one base spin plus eight bonus spins. Only bonus spin 0 is forced; spins 1-7
		// draw random stops and replacements.
		assertEquals(1 + 8, spins.size());
		assertFalse(spins.get(0).isBonus());
		// Nine blocks of symbol 1, two of them active: multiplier 3.
		assertEquals(1000 * 2 * 3, spins.get(1).getOutcomes().get(2).getCreditsValue());
		// Every bonus spin, the random ones included, must show one symbol in all four cells of
		// each block.
		for(SpinRecord bonusSpin : spins.subList(1, spins.size())) {
			assertTrue(bonusSpin.isBonus());
			byte[][] window = bonusSpin.getVisibleWindow();
			for(int block = 0; block < 9; block++) {
				byte symbol = window[block * 2][0];
				assertArrayEquals(new byte[] {symbol, symbol, symbol, symbol}, new byte[] {window[block * 2][1], window[block * 2 + 1][0], window[block * 2 + 1][1], symbol});
			}
		}
		assertEquals(1, memory()[4][0]);
	}

	@Test
	void plainSpinRunsAndSavesContext() throws IOException {
		// This reload keeps the config's own activation threshold, while the context still comes
		// from the engine made in load.
		engine = HotBloxMain.loadEngine();
		int[][] before = memory();
		EngineResponse response = spin(null);
		// One column per reel: 18 reels, two per block.
		assertEquals(18, response.getSpins().get(0).getVisibleWindow().length);
		assertNotSame(before, memory());
		assertNotNull(context.getState());
	}

	@Test
	void startAnswersEachLineAndCarriesContext() throws IOException {
		String line = "{\"bet\":{\"multiplier\":1},\"gaffe\":" + gaffe("777777777", "") + "}\n";
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// serve makes its own context from the engine and reuses it for both lines, not the test's
		// context field.
		HotBloxMain.serve(engine, new BufferedReader(new StringReader(line + line)), new PrintStream(out));
		String[] responses = out.toString().split("\n");
		assertEquals(2, responses.length);
		JsonNode second = new ObjectMapper().readTree(responses[1]);
		// byte arrays come out as number arrays, so the window can be read as an int.
		assertEquals(7, second.at("/spins/0/visibleWindow/0/0").intValue());
		// Block 0's counter is 2: each of the two non-winning all-7 spins raised it by one, which
		// proves the context carried over between lines.
		assertEquals(2, second.at("/spins/0/outcomes/0/context/theMatrix/0/0").intValue());
	}

	@Test
	void blocksWindowReducesEachBlockToOneType() {
		byte[][] window = new byte[18][];
		// one type; type 2 with a wild (wildQuantity 1); type 1 with a wild (wildQuantity 0); all wild; mixed
		byte[][] blocks = {{2, 2, 2, 2}, {2, 0, 2, 2}, {1, 1, 0, 1}, {0, 0, 0, 0}, {2, 3, 2, 2}};
		for(int block = 0; block < 9; block++) {
			byte[] cells = block < blocks.length ? blocks[block] : new byte[] {7, 7, 7, 7};
			window[block * 2] = new byte[] {cells[0], cells[1]};
			window[block * 2 + 1] = new byte[] {cells[2], cells[3]};
		}
		assertArrayEquals(new byte[] {2, 2, 7, 0, 7, 7, 7, 7, 7}, engine.generateBlocksWindow(window, engine.getSymbols(), 2, 7));
	}

	@Test
	void randomActivationSkipsWinningAndChargedBlocks() throws IOException {
		WeightedTable always = new WeightedTable();
		// Value 0 has weight 0 in every row, so each block's draw always gives 1.
		always.setValues(new int[][] {{0, 1}, {0, 1}, {0, 1}, {0, 1}, {0, 1}, {0, 1}, {0, 1}, {0, 1}, {0, 1}});
		always.setWeights(List.of(List.of(0, 1), List.of(0, 1), List.of(0, 1), List.of(0, 1), List.of(0, 1), List.of(0, 1), List.of(0, 1), List.of(0, 1), List.of(0, 1)));
		engine.setRandomActivateWeights(always);
		engine.setRandomActiveThreshold(2);
		// Block 8's counter is put at the threshold 2, so it is not activated and only rises to 3.
		memory()[8][0] = 2;
		List<Outcome> outcomes = spin(gaffe("111777777", "")).getSpins().get(0).getOutcomes();
		for(int block = 3; block < 8; block++) {
			// Outcome 0 is the win on blocks 0-2, so block b's capture sits at index b - 2.
			assertEquals(block, ((CaptureOutcome) outcomes.get(block - 2)).getBlock());
		}
		// the win, blocks 3-7 activated, the context
		assertEquals(7, outcomes.size());
		assertEquals(3, memory()[8][0]);
	}

	@Test
	void gaffeOptionOutOfRangeThrows() {
		// Option "9" names a block past the last index, 8.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> spin(gaffe("777777777", ",\"option\":\"9\"")));
	}
}
