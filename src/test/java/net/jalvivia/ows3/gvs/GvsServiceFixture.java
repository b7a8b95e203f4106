package net.jalvivia.ows3.gvs;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Starts the GVS stand-in (its jar is named by the system property gvs.service.jar) once, on a
 * free port of this machine, and stops it when the workbench exits.
 */
public class GvsServiceFixture {

	private static String url;

	/** Starts the service if needed and points the connector at it. @return its address */
	public static synchronized String connect() throws Exception {
		if (url == null) {
			int port;
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
			final Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
					"-jar", System.getProperty("gvs.service.jar"), Integer.toString(port)).inheritIO().start();
			Runtime.getRuntime().addShutdownHook(new Thread() {
				public void run() {
					process.destroy();
				}
			});
			for (int i = 0; url == null; i++) {
				try (Socket socket = new Socket("localhost", port)) {
					url = "http://localhost:" + port + "/service.asmx";
				} catch (java.io.IOException e) {
					if (i > 100) {
						throw e;
					}
					Thread.sleep(100);
				}
			}
		}
		IntergraphConnector.getInstance().setEndpoint(url);
		return url;
	}
}
