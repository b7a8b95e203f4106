package net.jalvivia.ows3.gvs.stream;

/**
 * Allows for monitoring events within the stream.
 */
public interface StreamEvent {

    /** An Error has occurred.  <code>getException()</code> should provide more information */
    public final static int ERROR = 1;

    /** 
     * Indicates that the stream has reached the end of the stream.
     * <p>
     * This event is not the same as an error event and should not be triggered by such.
     * </p>
     */
    public final static int EOS = 2;

    /** 
     * Indicates that the stream has shutdown quietly because it was 
     * explicitly asked to stop.
     */
    public final static int REQUESTED = 3;

    /** 
     * The cause of the event.  Will be one of:
     * <ul>
     * <li>ERROR
     * <li>EOS
     * <li>REQUESTED
     * </ul>
     * 
     * @see #ERROR
     * @see #EOS
     * @see #REQUESTED
     */
    public abstract int getCause();

    /**
     * Returns any exception that may have been generated during the event or
     * null if no exception has been generated.
     * 
     */
    public abstract Throwable getException();
}
