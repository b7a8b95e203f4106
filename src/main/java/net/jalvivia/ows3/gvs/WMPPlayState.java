/*
 * Enumerates player play states, each holding a human-readable description. createFromValue maps
 * the integer codes 0 to 11 onto the first twelve constants in declaration order and folds every
 * other code into Other.
 */
package net.jalvivia.ows3.gvs;

public enum WMPPlayState {
	UndefinedPlayState		("The control is in an unexpected or undefined state."),
	Stopped					("The clip has been stopped."),
	Paused					("The clip has been paused."),
 	Playing					("The clip is currently playing."),
 	ScanningForward			("The clip is being fast-forwarded."),
 	ScanningBackward		("The clip is being rewound."),
 	Buffering				("The player is getting additional information from the server."),
 	Waiting					("The player is waiting for the server to respond."),
 	MediaEnded				("The clip has ended."),
 	Transitioning			("The clip is being prepared."),
 	Ready					("The clip is ready to be played."),
 	Reconnecting			("The player is attempting to get additional information from the server."),
 	Other					("None of the above.");
	String description;
	
	WMPPlayState(String desc){
		this.description = desc;
	}
	
	public String getDescription(){
		return description;
	}
	
	/**
	 * For example, 3 returns Playing and 10 returns Ready, while -1 or 12 fall through to the
	 * default and return Other. This method never throws, and Other has no code of its own.
	 */
	public static WMPPlayState createFromValue(int value){
		switch(value){
		case 0: return UndefinedPlayState;
		case 1: return Stopped;
		case 2:	return Paused;
 		case 3:	return Playing;			
 		case 4:	return ScanningForward;	
 		case 5:	return ScanningBackward; 
 		case 6:	return Buffering;		
 		case 7:	return Waiting;			
 		case 8:	return MediaEnded;		
 		case 9:	return Transitioning;	
 		case 10: return Ready;			
 		case 11: return Reconnecting;	
		default: return Other;
		}
	}
}
