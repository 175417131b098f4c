/*
 * Stand-in for the payroll REST service (sinarhWSconsultas) that ClienteMH calls. It is not the
 * real service: it serves the rows of anioAnexo.json and remuneraciones.json in a data folder,
 * filtered by year, on localhost.
 */
package sinarh;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ServicioSinarh
{
	private static final String RUTA = "/sinarhWSconsultas/rest/sinarh/";

	/**
	 * args[0] is the port, args[1] the data folder.
	 */
	public static void main(String[] args) throws IOException
	{
		HttpServer server = iniciar(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("Servicio en http://localhost:" + server.getAddress().getPort() + "/");
	}

	public static HttpServer iniciar(int puerto, Path datos) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
		server.createContext(RUTA, exchange -> responder(exchange, datos));
		server.start();
		return server;
	}

	/**
	 * Answers GET RUTA + {anioAnexo|remuneraciones}/{anio} with that file's rows of the year, as
	 * one JSON array on one line; anything else, or a year with no rows, gets 404.
	 */
	private static void responder(HttpExchange exchange, Path datos) throws IOException
	{
		String[] partes = exchange.getRequestURI().getPath().substring(RUTA.length()).split("/");
		JsonArray filas = new JsonArray();
		if (exchange.getRequestMethod().equals("GET") && partes.length == 2
				&& (partes[0].equals("anioAnexo") || partes[0].equals("remuneraciones"))) {
			JsonArray todas = JsonParser.parseString(Files.readString(datos.resolve(partes[0] + ".json"))).getAsJsonArray();
			for (JsonElement fila : todas) {
				if (fila.getAsJsonObject().get("anio").getAsString().equals(partes[1])) {
					filas.add(fila);
				}
			}
		}
		byte[] cuerpo = (filas.isEmpty() ? "Not Found" : filas.toString()).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", filas.isEmpty() ? "text/plain" : "application/json");
		exchange.sendResponseHeaders(filas.isEmpty() ? 404 : 200, cuerpo.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(cuerpo);
		}
	}
}
