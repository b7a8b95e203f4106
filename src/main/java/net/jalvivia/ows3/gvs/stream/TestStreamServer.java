package net.jalvivia.ows3.gvs.stream;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;

import net.jalvivia.ows3.gvs.GeoVideoPlugin;

public class TestStreamServer implements Runnable{
	public static int PORT = 12345;
	public static long TIMEOUT = 100;
	
	private boolean loop = true;
	ServerSocket serverSocket;
	public boolean init(){
		try {
			serverSocket = new ServerSocket(PORT);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public void setLoop(boolean value){
		synchronized(this){
		loop = value;	
		}
		
	}
	
	public void run(){

		
		while(loop){
			try{
				Socket socket = serverSocket.accept();
				spawn(socket);
			}catch (NullPointerException ex){
				return;
			}catch (IOException e) {
				e.printStackTrace();
				break;
			}
		}
		try {
			serverSocket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void spawn(final Socket socket){
		Runnable child = new Runnable(){
			public void run(){
				int i = 0;
				OutputStreamWriter out = null;
				try{
					out = new OutputStreamWriter(socket.getOutputStream());
				}catch (IOException ex){
					ex.printStackTrace();
					return;
				}
				
				while(true){
					try {
						Thread.sleep(TIMEOUT);
					} catch (InterruptedException e) {
						//Ignore and resume
					}
					
					for(int j = 0; j < 9; j++){
						String output = get4CoordString(i, j, xoffsets[j], yoffsets[j]);
						try {
							out.write(output);
							out.flush();
						} catch (IOException e) {
							try {
								socket.close();
							} catch (IOException ex) {
								//Ignore, the client is gone
							}
							GeoVideoPlugin.log("");
							return;
						}
						
						long wait = (long)(Math.random() * 10.0);
						try {
							Thread.sleep(wait);
						} catch (InterruptedException e) {
							//Ignore and resume
						}
					}
					i++;
					i %= pointCount;
				}
			}
		};
		Thread thread = new Thread(child, "");
		thread.start();
	}
	
	
	double []xoffsets = {
		0.0,
		0.01,
		-0.01,
		0.0,
		0.01,
		-0.01,
		0.0,
		0.01,
		-0.01};
	double []yoffsets = {
			0.0,
			0.0,
			0.0,
			0.01,
			0.01,
			0.01,
			-0.01,
			-0.01,
			-0.01};
	public static int counter = 0;
	
	String spaceString(String input){
		StringBuffer buff = new StringBuffer();
		for(int i = 0; i < input.length(); i++){
			buff.append(input.charAt(i));
			buff.append('\u0000');
		}
		return buff.toString();
	}
	
	synchronized String get4CoordString (int i, int j, double offsetX, double offsetY ){
		
		double x = -122.77 + offsetX;
		double y = 49.1 + offsetY;
		double radius = 0.004;
		double[] coord = getCoord(i,x,y,radius);
		
		double dx1 = 0.0004;
		double dx2 = 0.001;
		double dy1 = 0.0004;
		double dy2 = 0.001;
		
		switch(counter){
		case 1:
			dy1 *= -1;
			dy2 *= -1;
		case 2:
			dx1 *= -1;
			dx2 *= -1;
			break;
		case 3:	
			dy1 *= -1;
			dy2 *= -1;
			break;
		default:
			break;
		}
		counter = (counter + 1) % 4;
		
		
		
		String output = "#####$ " + j + 
			":*,4," + (coord[1])+
			"," + (coord[0])+
			"," + (coord[1] + dy1 + dy2)+
			"," + (coord[0] + dx1)+
			"," + (coord[1] + 2 * dy1+  dy2)+
			"," + (coord[0] + 2 * dx1 + dx2)+
			"," + (coord[1] + dy2)+
			"," + (coord[0] + dx1 + dx2)
			;
		return spaceString(output + '\u0000');
	}
	
	synchronized String getCoordString (int i, int j, double offsetX, double offsetY ){
			
			double x = -122.77 + offsetX;
			double y = 49.1 + offsetY;
			double radius = 0.004;
			double[] coord = getCoord(i,x,y,radius);
			
			double dx1 = 0.001;
			double dx2 = 0.001;
			double dy1 = 0.001;
			double dy2 = 0.001;
			
			
				switch(counter){
				case 0:
					dy1 = 0;
					dx2 = 0;
					break;
				case 1:
					dy2 = 0;
					dx1  = 0;
					break;
				case 2:	
					dy1 = 0;
					dx2 = 0;
					dx1 *= -1;
					break;
				case 3:
					dy2 = 0;
					dx1  = 0;
					dx2 *= -1;
					break;	
				
				case 4:
					dy1 = 0;
					dx2 = 0;
					dy2 *= -1;
					break;
				case 5:
					dy2 = 0;
					dx1  = 0;
					dy1 *= -1;
					break;
				case 6:
					dy1 = 0;
					dx2 = 0;
					dx1 *= -1;
					dy2 *= -1;
					break;
				case 7:
					dy2 = 0;
					dx1  = 0;
					dx2 *= -1;
					dy1 *= -1;
					break;
				case 8:
					dx1 *= -1;
					break;
				case 9:	
					dx2 *= -1;
					break;
				
				case 10:
					dy1 *= -1;
					
					break;
				case 11:
					dy2 *= -1;
					
					break;
				case 12:
					dx1 *= -1;
					dy1 *= -1;
					
					break;
				case 13:
					dx1 *= -1;
					dy2 *= -1;
					
					break;	
				
				case 14:
					dx2 *= -1;
					dy1  *= -1;
					
					break;
				case 15:
					dx2 *= -1;
					dy2  *= -1;
					
					break;
				
				default:
					break;
				
				}
				counter = (counter + 1) % 16;
		
			String output = "" + j + 
				"" + (coord[1])+
				"" + (coord[0])+
				"" + (coord[1] + dy1)+
				"" + (coord[0] + dx1)+
				"" + (coord[1] + dy2)+
				"" + (coord[0] + dx2)
				;
			return spaceString("" + output);
	}
	
	static int  pointCount = 8;
	private double[] getCoord(int i, double xCen, double yCen, double radius){
		   double rt2o2= 0.70710678118654752440084436210485;
		   double []result = new double[2];
		   switch(i){
		   case 0:
		   result[0] = xCen - radius;
		   result[1] = yCen;
		   break;
		   case 1:
			   result[0] = xCen-radius*rt2o2;
			   result[1] = yCen+radius*rt2o2;
			   break;
		   case 2:
			   result[0] = xCen;
			   result[1] = yCen+radius;
			   break;
		   case 3:
			   result[0] = xCen+radius*rt2o2;
			   result[1] = yCen+radius*rt2o2;
			   break;
		   case 4:
			   result[0] = xCen+radius;
			   result[1] = yCen;
			   break;
		   case 5:
			   result[0] = xCen+radius*rt2o2;
			   result[1] = yCen-radius*rt2o2;
			   break;
		   case 6:
			   result[0] = xCen;
			   result[1] = yCen-radius;
			   break;
		   case 7:
			   result[0] = xCen-radius*rt2o2;
			   result[1] = yCen-radius*rt2o2;
			   break;
			   default:
		   result[0] = xCen;
		   result[1] = yCen;
		   break;
		   }
		return result;
	}
}
