/*
 * Callback interface notified with a StreamEvent when a stream closes.
 */
package net.jalvivia.ows3.gvs.stream;

public interface StreamListener {
    public void streamClosed( StreamEvent event );
}
