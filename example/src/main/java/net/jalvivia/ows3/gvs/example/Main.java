package net.jalvivia.ows3.gvs.example;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.adaptor.EclipseStarter;

/**
 * Does the host's part: starts Equinox with every bundle in the given folders and runs an
 * application, by default the uDig stand-in's workbench. Exits with the application's code.
 * <p>
 * Arguments: work folder, application id, bundle folders.
 */
public class Main {

	public static void main(String[] args) throws Exception {
		File work = new File(args[0]).getAbsoluteFile();
		StringBuilder bundles = new StringBuilder();
		for (int i = 2; i < args.length; i++) {
			File[] jars = new File(args[i]).listFiles();
			Arrays.sort(jars);
			for (File jar : jars) {
				String name = symbolicName(jar);
				if (name == null || name.equals("org.eclipse.osgi")) { //$NON-NLS-1$
					continue;
				}
				bundles.append(bundles.length() == 0 ? "" : ",").append("reference:") //$NON-NLS-1$ //$NON-NLS-2$
						.append(jar.getAbsoluteFile().toURI());
				if (name.equals("org.apache.felix.scr") || name.equals("org.eclipse.equinox.common") //$NON-NLS-1$ //$NON-NLS-2$
						|| name.equals("org.eclipse.equinox.event")) { //$NON-NLS-1$
					bundles.append("@2:start"); //$NON-NLS-1$
				} else if (name.equals("org.eclipse.core.runtime")) { //$NON-NLS-1$
					bundles.append("@4:start"); //$NON-NLS-1$
				}
			}
		}
		Map<String, String> props = new HashMap<String, String>();
		props.put("osgi.bundles", bundles.toString()); //$NON-NLS-1$
		props.put("osgi.bundles.defaultStartLevel", "4"); //$NON-NLS-1$ //$NON-NLS-2$
		props.put("osgi.install.area", new File(work, "install").toURI().toString()); //$NON-NLS-1$ //$NON-NLS-2$
		props.put("osgi.configuration.area", new File(work, "configuration").toURI().toString()); //$NON-NLS-1$ //$NON-NLS-2$
		props.put("osgi.instance.area", new File(work, "workspace").toURI().toString()); //$NON-NLS-1$ //$NON-NLS-2$
		props.put("osgi.clean", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		props.put("eclipse.application", args[1]); //$NON-NLS-1$
		props.put("eclipse.consoleLog", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		EclipseStarter.setInitialProperties(props);
		Object result = EclipseStarter.run(new String[0], null);
		EclipseStarter.shutdown();
		System.exit(result instanceof Integer ? (Integer) result : 0);
	}

	/** The jar's Bundle-SymbolicName without its attributes, or null for a plain jar. */
	private static String symbolicName(File jar) throws IOException {
		try (JarFile file = new JarFile(jar)) {
			Manifest manifest = file.getManifest();
			String name = manifest == null ? null
					: manifest.getMainAttributes().getValue("Bundle-SymbolicName"); //$NON-NLS-1$
			return name == null ? null : name.split(";")[0].trim(); //$NON-NLS-1$
		}
	}
}
