/*
 * Tests ClienteMH against a local HTTP service started once for the whole class. Each test passes
 * the service's base address through the servidor system property before it builds a client. The
 * tests check the mapped rows, the order of the requests that main prints, and the files named
 * with today's date under /vol01. Each test starts with those files deleted, so existence checks
 * reflect only that test. Two extra contexts return empty bodies to drive the null and error
 * paths.
 */
package client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import model.LineaPlanilla;
import sinarh.ServicioSinarh;

/**
 * Tests of ClienteMH against the stand-in service of stubs/, started here on a free port and
 * given to ClienteMH through the servidor system property.
 */
public class ClienteMHTest
{
	private static HttpServer servicio;
	private static String direccion;

	/**
	 * The expected file names use today's date as dd_MM_yyyy, so a run that crosses midnight
	 * between setup and the client's write would look for the wrong names.
	 */
	private final String hoy = new SimpleDateFormat("dd_MM_yyyy").format(new Date());
	private final File anexo = new File("/vol01/anexo" + hoy + ".txt");
	private final File remuneraciones = new File("/vol01/remuneracioness" + hoy + ".txt");

	@BeforeAll
	static void iniciar() throws Exception {
		new File("/vol01").mkdirs();
		// Port 0 lets the operating system pick a free port, and the data folder resolves relative
		// to the working directory.
		servicio = ServicioSinarh.iniciar(0, Paths.get("stubs"));
		direccion = "http://localhost:" + servicio.getAddress().getPort() + "/";
		// Answers with no body: 200 under vacio/, 204 under sinContenido/.
		servicio.createContext("/vacio/", intercambio -> {
			// A length of -1 sends the status with no response body.
			intercambio.sendResponseHeaders(200, -1);
			intercambio.close();
		});
		servicio.createContext("/sinContenido/", intercambio -> {
			intercambio.sendResponseHeaders(204, -1);
			intercambio.close();
		});
	}

	@AfterAll
	static void detener() {
		servicio.stop(0);
	}

	@BeforeEach
	void limpiar() {
		// The property is reset here because some tests point it at other addresses.
		System.setProperty("servidor", direccion);
		anexo.delete();
		remuneraciones.delete();
	}

	@Test
	void mainEscribeLosArchivosDelAnio() throws Exception {
		PrintStream salida = System.out;
		ByteArrayOutputStream capturada = new ByteArrayOutputStream();
		// Output is captured to check the printed URLs, and the finally block restores it even
		// when main throws.
		System.setOut(new PrintStream(capturada, true));
		try {
			ClienteMH.main(new String[] {"2025"});
		} finally {
			System.setOut(salida);
		}
		String texto = capturada.toString();
		assertTrue(texto.startsWith("2025"));
		assertTrue(texto.indexOf("[" + direccion + "sinarhWSconsultas/rest/sinarh/anioAnexo/2025]")
				< texto.indexOf("[" + direccion + "sinarhWSconsultas/rest/sinarh/remuneraciones/2025]"));
		for (File archivo : List.of(anexo, remuneraciones)) {
			String linea = Files.readString(archivo.toPath());
			assertTrue(linea.contains("\"anio\":2025"), archivo + ": " + linea);
			assertFalse(linea.contains("\"anio\":2024"), archivo + ": " + linea);
		}
	}

	@Test
	void getAnexoMapeaLasFilas() throws Exception {
		LineaPlanilla[] filas = new ClienteMH().getAnexo(2025);
		assertEquals(2, filas.length);
		LineaPlanilla fila = filas[0];
		assertEquals("2345678", fila.getCedula());
		assertEquals(2025, fila.getAnio());
		assertEquals(1436918400000L, fila.getFechaIngreso().getTime());
		assertEquals(45600000.75, fila.getMontoAnual());
		assertEquals("TECNICO II", fila.getDescripcionCategoria());
		assertEquals("TEC. II", fila.getDescripCategoria());
		assertTrue(anexo.exists());

		// This context answers 200 with no body, so getAnexo is expected to return null while
		// still leaving an empty file behind.
		System.setProperty("servidor", direccion + "vacio/");
		assertNull(new ClienteMH().getAnexo(2025));
		assertEquals("", Files.readString(anexo.toPath()));
	}

	@Test
	void getRemuneracionesGuardaLaRespuesta() throws Exception {
		assertEquals(1, new ClienteMH().getRemuneraciones(2024).length);
		JsonArray filas = JsonParser.parseString(Files.readString(remuneraciones.toPath())).getAsJsonArray();
		assertEquals(1, filas.size());
		assertEquals("1234567", filas.get(0).getAsJsonObject().get("cedula").getAsString());
		assertEquals(2024, filas.get(0).getAsJsonObject().get("anio").getAsInt());
	}

	@Test
	void losErroresNoEscribenNiInterrumpen() throws Exception {
		int puertoLibre;
		// Binding port 0 and closing the socket yields a port that is most likely unused, so the
		// third case's connections are refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			puertoLibre = socket.getLocalPort();
		}
		// A year with no rows (404), a 204 answer, then a port where nothing listens.
		for (Object[] caso : new Object[][] {{direccion, 1999}, {direccion + "sinContenido/", 2025},
				{"http://localhost:" + puertoLibre + "/", 2025}}) {
			System.setProperty("servidor", (String) caso[0]);
			ClienteMH cliente = new ClienteMH();
			assertNull(cliente.getAnexo((Integer) caso[1]));
			// Even when the request fails, getRemuneraciones is expected to return a one-element
			// array rather than null.
			assertEquals(1, cliente.getRemuneraciones((Integer) caso[1]).length);
			// None of the three cases may create either file, and the message names the address
			// that broke this.
			assertFalse(anexo.exists() || remuneraciones.exists(), String.valueOf(caso[0]));
		}
	}
}
