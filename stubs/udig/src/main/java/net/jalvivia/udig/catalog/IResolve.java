/*
 * Stand-in for the uDig host: a catalog entry that can be resolved to other objects.
 */
package net.jalvivia.udig.catalog;

import java.io.IOException;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IResolve {

    /**
     * Returns this entry as the given type, or null when it cannot be one.
     */
    <T> T resolve( Class<T> adaptee, IProgressMonitor monitor ) throws IOException;
}
