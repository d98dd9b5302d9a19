/*
 * Stand-in for the game's score server, which can't be had: an HTTP server on 127.0.0.1 that
 * answers the game's wapsite/SubmitScore.asp and wapsite/ShowScore.asp. It keeps, per game, each
 * name and score submitted, and lists the best of a game, highest first, as the name and score
 * cells, joined by "~~", that ShowScore.formatScore parses. The game reaches it through the JVM's
 * http.proxyHost and http.proxyPort settings (see pom.xml).
 */
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {

	public static final int PORT = 18040;

	/** Usage: ScoreServer [port], the port 18040 by default. */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
		start(port);
		System.out.println("Score server stand-in listening on 127.0.0.1:" + port);
	}

	public static HttpServer start(int port) throws IOException {
		final Map<String, List<Entry>> games = new HashMap<String, List<Entry>>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/wapsite/SubmitScore.asp", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = query(exchange);
				String name = query.get("name").replace('_', ' ');
				int score = Integer.parseInt(query.get("score"));
				synchronized (games) {
					List<Entry> entries = games.get(query.get("game"));
					if (entries == null) {
						entries = new ArrayList<Entry>();
						games.put(query.get("game"), entries);
					}
					entries.add(new Entry(name, score));
				}
				reply(exchange, "OK");
			}
		});
		server.createContext("/wapsite/ShowScore.asp", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = query(exchange);
				List<Entry> best;
				synchronized (games) {
					List<Entry> entries = games.get(query.get("game"));
					best = entries == null ? new ArrayList<Entry>() : new ArrayList<Entry>(entries);
				}
				Collections.sort(best, new Comparator<Entry>() {
					public int compare(Entry a, Entry b) {
						return b.score - a.score;
					}
				});
				StringBuilder cells = new StringBuilder();
				int top = Integer.parseInt(query.get("top"));
				for (int i = 0; i < best.size() && i < top; i++) {
					cells.append(i == 0 ? "" : "~~").append(best.get(i).name).append("~~").append(best.get(i).score);
				}
				reply(exchange, cells.toString());
			}
		});
		server.start();
		return server;
	}

	static class Entry {
		final String name;
		final int score;

		Entry(String name, int score) {
			this.name = name;
			this.score = score;
		}
	}

	static Map<String, String> query(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : (raw == null ? "" : raw).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return query;
	}

	static void reply(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes("ISO-8859-1");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
