/*
 * Stand-in for the uDig host: a catalog service, the source of geo resources.
 */
package net.jalvivia.udig.catalog;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IService extends IResolve {

    List<? extends IGeoResource> members( IProgressMonitor monitor ) throws IOException;
}
