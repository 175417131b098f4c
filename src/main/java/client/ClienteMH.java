/*
 * Downloads two yearly datasets by HTTP GET and writes each raw response to a dated text file
 * under /vol01; only the anexo response is also parsed into LineaPlanilla objects with Gson. Each
 * public fetch builds the URL from servidor, a fixed path and the year, then calls init. init
 * stores the open connection in the shared fields url and conn, which the fetch then reads and
 * disconnects. Because conn is a single field, fetches on one instance must run one after another,
 * as main does: getAnexo first, then getRemuneraciones.
 */
package client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import model.LineaPlanilla;

public class ClienteMH
{
	protected URL url;
	
	/**
	 * Read from the servidor system property when it is set. The resource paths below have no
	 * leading slash, so this value must end with a slash for the joined URL to be valid.
	 */
	protected String servidor=System.getProperty("servidor", "http://10.20.2.89:8080/");

	protected String remuneraciones="sinarhWSconsultas/rest/sinarh/remuneraciones/";
	protected String anexo="sinarhWSconsultas/rest/sinarh/anioAnexo/";
	
	
	
	/**
	 * Replaced by every init call and closed by the fetch that caused it.
	 */
	protected HttpURLConnection conn;
	
	/**
	 * Opens a GET connection to address asking for JSON and keeps it in conn for the caller to
	 * read. Every exception, including a non-200 status, is printed here and not rethrown; the
	 * result tells the caller whether conn holds a 200 answer to read.
	 */
	private boolean init(String address) {
		try {

			System.out.println("JSON iniciado...:");
			url = new URL(address);
	
			conn = (HttpURLConnection) url.openConnection();
			// The value is in milliseconds, so 12000000 allows up to 12000 seconds, about 200
			// minutes, to connect.
			conn.setConnectTimeout(12000000);
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Accept", "application/json");
	    
			if (conn.getResponseCode() != 200) {
				conn.disconnect();
	    	   		   throw new RuntimeException("Failed : HTTP error code : " + conn.getResponseCode());
			}
			return true;
		       
		} catch (Exception e) {
			e.printStackTrace();
			return false;
	    } 
	    
	}
	
	/**
	 * Writes a Date as its epoch-millisecond count, so a Date 1500 ms after the epoch becomes the
	 * JSON number 1500.
	 */
	JsonSerializer<Date> ser = new JsonSerializer<Date>() {
	@Override
	public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {                                                                                                                              
		return src == null ? null : new JsonPrimitive(src.getTime());  
	}
	};
	
	/**
	 * Reads a JSON number back as epoch milliseconds; this is how the Date fields of LineaPlanilla
	 * are filled.
	 */
	JsonDeserializer<Date> deser = new JsonDeserializer<Date>() {
	@Override
	public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {                                                                                                                         
                return json == null ? null : new Date(json.getAsLong());  
	}
	};
	
	Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, ser).registerTypeAdapter(Date.class, deser).create();
	
	public LineaPlanilla[] getRemuneraciones(Integer anio)
	{
		

		System.out.println(formatFecha(new Date()) + " Llamando a un servicio Restful en  " + " [" + servidor + remuneraciones + anio.toString() + "]" );
		if (!init(servidor+remuneraciones+anio.toString())) {
			return new LineaPlanilla[1];
		}
	
		SimpleDateFormat sf = new SimpleDateFormat("dd_MM_yyyy");
		// One file per calendar day, named from the day, month and four-digit year joined by
		// underscores. FileWriter truncates, so a later call on the same day replaces the earlier
		// content.
		File file = new File("/vol01/remuneracioness" + sf.format(new Date()) + ".txt"); 
		
		
		String apiOutput=null;
		
		try {


            BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));


			// Only the first line of the body is read, so the service must return its JSON on a
			// single line; text after a line break is neither saved nor parsed.
			apiOutput = br.readLine();



          
              file.createNewFile();
              try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
              	if (apiOutput != null) {
              		bw.write(apiOutput );
              	}
              }


        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        		e.printStackTrace();
        }
        
        

		// Both catch blocks above end normally, so this is reached after any read or write failure
		// and the connection opened by init is released.
		conn.disconnect();
		System.out.println(formatFecha(new Date()) +  " Retorno del servicio Restful. ");
		// The response is only saved to disk; no lines are parsed here
		LineaPlanilla[] pla = new LineaPlanilla[1];
		return pla;
	}

	public LineaPlanilla[] getAnexo(Integer anio)
	{
		

		System.out.println(formatFecha(new Date()) + " Llamando a un servicio Restful en  " + " [" + servidor + anexo + anio.toString() + "]" );
		if (!init(servidor+anexo+anio.toString())) {
			// Returns null, not an empty array, when the connection could not be opened or the
			// status was not 200.
			return null;
		}
	
		SimpleDateFormat sf = new SimpleDateFormat("dd_MM_yyyy");
		File file = new File("/vol01/anexo" + sf.format(new Date()) + ".txt"); 
		

		
		String apiOutput=null;
		
		try {


            BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));


			apiOutput = br.readLine();



          
              file.createNewFile();
              try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
              	if (apiOutput != null) {
              		bw.write(apiOutput );
              	}
              }


        } catch (IOException e) {
            e.printStackTrace();
        }
        
	     
		conn.disconnect();
		System.out.println(formatFecha(new Date()) +  " Retorno del servicio Restful. ");
		// If nothing was read, apiOutput is null and Gson returns null. Otherwise each array
		// element becomes a LineaPlanilla whose fields are matched to JSON keys by name.
		LineaPlanilla[] pla = gson.fromJson(apiOutput, LineaPlanilla[].class);
		return pla;
	}
	public static void main(String[] args)
	{
		// A missing or non-numeric first argument throws here, before any request is made.
		System.out.println(Integer.parseInt(args[0]));
		ClienteMH restfulClient = new ClienteMH();
		
		restfulClient.getAnexo(Integer.parseInt(args[0]));
		restfulClient.getRemuneraciones(Integer.parseInt(args[0]));


	}
		private String formatFecha(Date date)
	{
		// Used only to prefix log lines with local date and time; a new formatter is built per
		// call because SimpleDateFormat keeps mutable state.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		String fechaString = sdf.format(date);
		return fechaString;
	}
}
