package com.google.android.gcm.server;

import java.io.IOException;
import java.net.*;
import java.util.*;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for GCM's send endpoint, on localhost; it keeps each message it accepts. Starting it
 * routes this JVM's https URLs to it.
 */
public class GCMEndpoint {

	public static List<Map<String, String>> mReceived = new ArrayList<>();

	public static void start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/gcm/send", exchange -> {
			Map<String, String> fields = new HashMap<>();
			for (String field : new String(exchange.getRequestBody().readAllBytes()).split("&"))
				fields.put(field.split("=")[0], URLDecoder.decode(field.split("=", 2)[1], "UTF-8"));
			String answer = "Error=MissingRegistration";
			// Neither an Authorization header nor a sender key is checked here, unlike GCM, which
			// rejects an unauthorized request with 401.
			if (fields.containsKey("registration_id")) {
				mReceived.add(fields);
				answer = "id=" + mReceived.size();
			}
			exchange.sendResponseHeaders(200, answer.length());
			exchange.getResponseBody().write(answer.getBytes());
			exchange.close();
		});
		server.start();
		URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? new URLStreamHandler() {
			protected URLConnection openConnection(URL url) throws IOException {
				return new URL("http", "localhost", server.getAddress().getPort(), url.getFile()).openConnection();
			}
		} : null);
	}

}
