package net.jalvivia.ows3.gvs.stream;

/**
 * Allows for communication to control the stream through to the server.
 * 
 * <p>
 * This interface provides for the following services:
 *  <ul>
 *  <li>request the stream be closed
 *  <li>determine if the stream is active
 *  <li>If supported by the server, request the stream be retasked
 *  </ul>
 */
public interface StreamControl {
    
    /** 
     * Shuts down the stream connection by ending the stream and closing any sockets
     * or other streams causing the stream to spawn the StreamEvent
     * 
     */
    void closeStream();
    
    /** 
     * Provides updated information and instructions to the server. 
     * 
     * @param mapData the new stream url
     * @return true if the server could respond to the retasked stream, false otherwise.
     */
    boolean retaskStream(String mapData);

    /**
     * Returns false if the stream is shutting down, ended, or has closed; true otherwise. 
     */
    boolean isRunning();
    
}
