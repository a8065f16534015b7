package com.h5g.math.games.hotblox;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.context.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * Does the game server's part, and no more: loads HotBlox from its math config, initializes it,
 * keeps the player's context, and serves spin requests, one JSON request per line in and one
 * JSON response per line out.
 */
public class HotBloxMain {
	/**
	 * Jackson writes byte[] as a base64 string by default; this serializer makes it a JSON array
	 * of numbers.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new SimpleModule().addSerializer(byte[].class, new StdSerializer<byte[]>(byte[].class) {
		// Symbols, stops and replacements are printed as numbers, not base64.
		@Override
		public void serialize(byte[] value, JsonGenerator generator, SerializerProvider provider) throws IOException {
			generator.writeStartArray();
			for(byte b : value) {
				generator.writeNumber(b);
			}
			generator.writeEndArray();
		}
	}));

	public static HotBlox loadEngine() throws IOException {
		// Read from the classpath root.
		try(InputStream config = HotBloxMain.class.getResourceAsStream("/hotblox.json")) {
			HotBlox engine = MAPPER.readValue(config, HotBlox.class);
			engine.initializeEngine();
			return engine;
		}
	}

	public static void serve(HotBlox engine, BufferedReader in, PrintStream out) throws IOException {
		// One context for the whole stream: every line is treated as the same player, so memory
		// carries from one request to the next.
		Context context = engine.createContext();
		String line;
		while((line = in.readLine()) != null) {
			// Skipped so that a trailing or empty line does not fail parsing.
			if(line.isBlank()) {
				continue;
			}
			// A malformed line throws a JsonProcessingException, which is an IOException, and ends
			// serve.
			EngineRequest request = MAPPER.readValue(line, EngineRequest.class);
			request.setContext(context);
			out.println(MAPPER.writeValueAsString(engine.doSpin(request)));
		}
	}

	public static void main(String[] args) throws IOException {
		serve(loadEngine(), new BufferedReader(new InputStreamReader(System.in)), System.out);
	}
}
