// Stand-in for the app maker's config server (https://api.adconfig.example/dataserver/), which can't
// be had here. datalive.php answers {"data":[row]} for a known pgname and {"data":null} otherwise;
// maketable.php adds a default row (live "0", empty ids) for the pgname. The rows come from a
// tab-separated file: a header line of keys, then one row a line. Plain JDK, on 127.0.0.1:
//   java stubs/configserver/ConfigServer.java stubs/configserver/rows.tsv 8765
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class ConfigServer {

	private final List<String> keys;
	private final Map<String, Map<String, String>> rows = new LinkedHashMap<>();
	private final HttpServer server;

	public ConfigServer(Path rowsFile, int port) throws IOException {
		List<String> lines = Files.readAllLines(rowsFile, StandardCharsets.UTF_8);
		keys = Arrays.asList(lines.get(0).split("\t"));
		for (String line : lines.subList(1, lines.size())) {
			if (!line.isBlank()) {
				String[] values = line.split("\t", -1);
				Map<String, String> row = new LinkedHashMap<>();
				for (int i = 0; i < keys.size(); i++) {
					row.put(keys.get(i), i < values.length ? values[i] : "");
				}
				rows.put(row.get("pgname"), row);
			}
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/dataserver/datalive.php", exchange -> answer(exchange, dataLive(pgname(exchange))));
		server.createContext("/dataserver/maketable.php", exchange -> answer(exchange, makeTable(pgname(exchange))));
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	synchronized String dataLive(String pgname) {
		Map<String, String> row = rows.get(pgname);
		System.out.println("[config server] datalive.php pgname=" + pgname + (row == null ? ": unknown" : ": found"));
		if (row == null) {
			return "{\"data\":null}";
		}
		StringJoiner json = new StringJoiner(",", "{\"data\":[{", "}]}");
		row.forEach((key, value) -> json.add(quote(key) + ":" + quote(value)));
		return json.toString();
	}

	synchronized String makeTable(String pgname) {
		Map<String, String> row = new LinkedHashMap<>();
		for (String key : keys) {
			row.put(key, "");
		}
		row.put("pgname", pgname);
		row.put("live", "0");
		row.put("fullads", "0");
		row.put("gameison", "0");
		row.put("qureca", "0");
		rows.putIfAbsent(pgname, row);
		System.out.println("[config server] maketable.php pgname=" + pgname + ": row added");
		return "{\"status\":\"ok\"}";
	}

	private static String pgname(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			String[] parts = pair.split("=", 2);
			if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals("pgname")) {
				return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
			}
		}
		return "";
	}

	private static void answer(HttpExchange exchange, String json) throws IOException {
		byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static String quote(String value) {
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	public static void main(String[] args) throws IOException {
		ConfigServer server = new ConfigServer(Path.of(args[0]), Integer.parseInt(args[1]));
		System.out.println("[config server] listening on 127.0.0.1:" + server.port());
	}
}
