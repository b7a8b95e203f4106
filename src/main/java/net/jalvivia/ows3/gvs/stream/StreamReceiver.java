package net.jalvivia.ows3.gvs.stream;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.geom.PrecisionModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import net.jalvivia.ows3.gvs.GVSChangeManager;
import net.jalvivia.ows3.gvs.GeoVideoPlugin;
import net.jalvivia.ows3.gvs.Policy;
import net.jalvivia.udig.project.IBlackboard;
import net.jalvivia.udig.project.IMap;
import net.jalvivia.udig.project.ui.PlatformGIS;

/**
 * Represents a connection to a stream URL.
 */
public class StreamReceiver implements Runnable {
	
    
	private static String ID = "net.jalvivia.ows3.gvs.StreamReceiver";
    
    private URL url;
    private Socket socket;
    private String headers;
    private InputStreamReader in;
    private OutputStreamWriter out;
    private StringBuffer buffer;
    private List<StreamListener> listeners;
    
    volatile boolean loop;

	boolean requested = false;
    
    private List<String> ids;
    
    /**
     * How long to wait for data on a socket before 
     * interpreting this as an error.
     */
    private static final int SOCKET_TIMEOUT = 500;
    
    /**
     * Maximum number of timeouts to allow for
     * before closing the stream.
     */
    private static final int MAX_TIMEOUTS = 5;
    
    public StreamReceiver(IBlackboard blackboard, String connectionString){
        buffer = new StringBuffer();
        ids = new LinkedList<String>();
    		try {
				this.url = new URL(connectionString);
			} catch (MalformedURLException e) {
				// init refuses a receiver with no URL
				GeoVideoPlugin.log(ID + ".StreamReceiver", e);
				return;
			}
		buildHeaders();
    }
    
    private void buildHeaders(){
    	StringBuffer buf = new StringBuffer();
		buf.append("GET ");
		if(url.getPath().length()== 0)
			buf.append("/");
		else
			buf.append(url.getPath());
		buf.append(" HTTP/1.1");
		buf.append('\r');
		buf.append('\n');
		buf.append("Host: ");
		buf.append(url.getHost());
		buf.append('\r');
		buf.append('\n');
		buf.append("Connection: keep-alive");
		buf.append('\r');
		buf.append('\n');
		buf.append('\r');
		buf.append('\n');
		
		headers = buf.toString();
    }
    
    public StreamControl getControl(){
    		return new StreamControl(){
			public void closeStream() {
				requested = true;
				setLoop(false);
			}
			public boolean retaskStream(String url) {
				return redirectStream(url);
			}
			public boolean isRunning(){
				return loop;
			}
    		};
    }
    
    void setLoop(boolean value){
		synchronized(this){
			loop = value;
		}
    }

    public boolean init() {
        if (url == null) {
            return false;
        }

        try {
        	synchronized(this){
	        	socket = new Socket(url.getHost(), url.getPort() == -1 ? 80 : url.getPort());
	        	socket.setSoTimeout(SOCKET_TIMEOUT);
	        	socket.setKeepAlive(true);
	        	in = new InputStreamReader(socket
	        	.getInputStream());
	        	out = new OutputStreamWriter(socket.getOutputStream());
        	}
        } catch (UnknownHostException e) {
            GeoVideoPlugin.log(ID+".init", e);
            return false;
        } catch (IOException e) {
            GeoVideoPlugin.log(ID+".init", e);
            return false;
        }
        return true;
    }
    
    boolean redirectStream(String url){
    	if(loop == false) return false;
    	
    	if(url == null || url.length() == 0)
    		return false;
    	
    	try {
			this.url = new URL(url);
		} catch (MalformedURLException e1) {
            GeoVideoPlugin.log(ID + ".redirectStream", e1);
			return false;
		}
		
		synchronized(this){
			try{
				if (out != null){
					out.close();
				}
				if (in != null){
					in.close();
				}
				if (socket != null){
					socket.close();
				}	
				socket = new Socket(this.url.getHost(), this.url.getPort() == -1 ? 80 : this.url.getPort());
	        	socket.setSoTimeout(SOCKET_TIMEOUT);
	        	socket.setKeepAlive(true);
				in = new InputStreamReader(socket.getInputStream());
				out = new OutputStreamWriter(socket.getOutputStream());	
				// the new connection is asked for the new URL's stream
				buildHeaders();
				out.write(headers);
				out.flush();
	        } catch (UnknownHostException e) {
	            GeoVideoPlugin.log(ID+".init", e);
	            setLoop(false);
	            return false;
	        } catch (IOException e) {
	            GeoVideoPlugin.log(ID+".init", e);
	            setLoop(false);
	            return false;
	        }
		}
		
		return true;
    }
    
    /**
     * @return false when the request could not be sent; the stream is then closed and the
     * listeners are told of the error
     */
    private boolean writeRequest(){
    	synchronized(this){
    		try {
				out.write(headers);
				out.flush();
    		} catch (IOException ex) {
                GeoVideoPlugin.log(ID+".run", ex );
                try{
                    this.close();
                }catch (IOException e){
                	//Ignore
                }
                this.notifyClosed(StreamEvent.ERROR, ex);
                return false;
            }
    	}
    	return true;
    }

	/**
	 * Assumes init has been called already and a socket contains a open connection.
	 * see init()
	 *
	 * Reads data from the socket and parses it into locations
	 * that are placed on the blackboard of the active map.
	 *
	 */
    public void run() {
        if (!writeRequest())
        	return;
        setLoop(true);
		int timeouts = 0;
		IOException error = null;
		while (loop) {
        	char[]  ar = new char[1024];
        	int val = 0;
        	InputStreamReader reader = in;
        	try{
				if (!loop)
					continue;
				val = reader.read(ar, 0, 1024);
				timeouts = 0;
				if (val == -1) {
					setLoop(false);
				} else
					this.buffer.append(ar, 0, val);
        	}catch (SocketTimeoutException ex){
        		//We timed out trying to read data from
        		//the socket.
        		timeouts++;
        		if (timeouts > MAX_TIMEOUTS)
        			setLoop(false);
        		
        		continue;
        		
        	}catch (IOException ex) {
        		// A retask closes the reader in use and puts a new one in its place; an error
        		// on the current one ends the stream.
        		synchronized(this){
        			if (reader == in) {
        				error = ex;
        				setLoop(false);
        			}
        		}
            } 
        	    parseBuffer();
        }
        try {
			close();
		} catch (IOException e) {
			//Ignore
		}
        IMap map = PlatformGIS.getActiveMap();
        if( map != null ){
        	IBlackboard blackboard = map.getBlackboard();
        	if( blackboard != null ){
        		GVSChangeManager man = (GVSChangeManager) blackboard.get( GVSChangeManager.key );
        		if( man != null ){
        			man.removeLocations(ids);
        		}
        	}
        }
        if(requested)
        	notifyClosed(StreamEvent.REQUESTED, null);
        else if(error != null)
        	notifyClosed(StreamEvent.ERROR, error);
        else
        	notifyClosed(StreamEvent.EOS, null);
    }

    private void close() throws IOException {
    	IOException cause = null;	
    	if ( socket != null)
    		if(!socket.isClosed())
    			try {
    				socket.close();
				} catch (IOException e) {
					cause = e;
				}
    	
    	if ( in != null ){    		
    		try {
    			in.close();
			} catch (IOException e) {
				if(cause == null)
					cause = e;
			}    	 
    		in = null;    		
    	}
    		
    	
    	if ( out != null ) {
    		try {
    			out.close();
			} catch (IOException e) {
				if(cause == null)
					cause = e;
			}
			out = null;
    	}
    	
    	if(cause != null){
			IOException ex =  new IOException(Policy.bind("StreamReceiver.closeError"));
			ex.initCause(cause);
			throw ex;
    	}
    }
    
    private void notifyClosed(final int cause, final Throwable error){
    	StreamEvent event = new StreamEvent(){
    		public int getCause(){
    			return cause;
    		}
    		public Throwable getException(){
    			return error;
    		}
    	};
    	if(listeners == null)
    		return;
    	for(StreamListener listen: listeners){
    		listen.streamClosed(event);
    	}
    }
    
    public void addListener(StreamListener listen){
    	if(listeners == null)
    		listeners = new LinkedList<StreamListener>();
    	
    	listeners.add(listen);
    }
    
    public boolean removeListener(StreamListener listen){
    	if(listeners == null)
    		return false;
    	
    	return listeners.remove(listen);
    }
    
    public Iterator<String> getHeaders(){
    	return inHeaders.iterator();
    }
    private boolean isHeader = false;
    private List <String> inHeaders = new LinkedList<String>();
    private void parseBuffer(){
    	while(buffer.length() != 0){
    		int index;
    		if(isHeader){
    			index = buffer.indexOf("\r\n");
    			if(index == 0){
    				isHeader = false;
    				buffer.delete(0, 2);
    			}else if(index != -1){
    				inHeaders.add(buffer.substring(0, index));
    				buffer.delete(0, index + 2);
    			}else
    				break;
    		}else{
    			String start = "";
    			String end = "\u0000\u0000\u0000";
    			index = buffer.indexOf(start);
    			if(index != 0 && index != -1){
    				buffer.delete(0, index);
    			}else if(index != 0){
					index = buffer.lastIndexOf("");
					if(index != 0 && index != -1){
						buffer.delete(0, index);
					}else {
						index = buffer.lastIndexOf("");
						if(index != 0 && index != -1){
							buffer.delete(0, index);
						}else if (index == -1){
							buffer.delete(0, buffer.length());
						}
					}
    			}
				
    			index = buffer.indexOf(start);
    			
    			int eindex = buffer.indexOf(end, index + start.length() + 3);
    			
    			
    			if(index == -1 || eindex == -1)
    				break;
    			
				String pointString = buffer.substring(index, eindex);
				buffer.delete(0, eindex);
				parseString(pointString);
				
				if(buffer.length() > 1){
					buffer.delete(0, end.length());
				}else if(buffer.length() == 1){
					buffer.deleteCharAt(0);
				}else
					break;
    		}
    	}
    }
    
    private void addID(String id){
    	if(!ids.contains(id))
    		ids.add(id);
    }
    
    private void parseString(String pointString){
    	IMap map = PlatformGIS.getActiveMap();
    	if( map == null ){
    		return;
    	}
    	IBlackboard blackboard = map.getBlackboard();    	
    	if( blackboard == null ){
    		return;
    	}
		StringBuffer newString = new StringBuffer();
		for(int i = 0; i < pointString.length(); i++){
			if(pointString.charAt(i) != '\u0000')
				newString.append(pointString.charAt(i));
		}
		pointString = newString.toString().substring(5);
		
		
		
		GeometryFactory factory = new GeometryFactory( new PrecisionModel( PrecisionModel.FLOATING), GeoVideoPlugin.gvs_srid);		
		List<Point> points = new LinkedList<Point>();
		double y;
		double x;
		
		int index = pointString.indexOf(' ');
		
		if(index == -1)
			return;
		
		String pre = pointString.substring(0, index);
		pointString = pointString.substring(index);
		if(pre.indexOf("") == -1)
			return;
		
		index = pointString.indexOf(":");
		if(index == -1)
			return;
		
		String id = pointString.substring(0, index).trim();
		pointString = pointString.substring(index + 1);
		
		addID(id);
		
		
		StringTokenizer tok = new StringTokenizer(pointString, ",");
		
		try{
			String crs = tok.nextToken().trim();
			
			int pointCount = Integer.parseInt(tok.nextToken().trim());
			for(int i = 0; i < pointCount; i++){
				y = Double.parseDouble(tok.nextToken().trim());
				x = Double.parseDouble(tok.nextToken().trim());
				points.add(factory.createPoint(new Coordinate(x,y)));
			}
		}catch(NoSuchElementException ex){
			GeoVideoPlugin.log(ID + ".parseString", ex);
            return;
		}catch (NumberFormatException e){
			return;
		}
		
		if( blackboard != null ){
			GVSChangeManager man = (GVSChangeManager) blackboard.get( GVSChangeManager.key );
			if( man != null ){
				synchronized(man){
					man.setLocationDeferred( id, points );
				}
				blackboard.put(GVSChangeManager.key, man);
			}
		}
    }  

}
