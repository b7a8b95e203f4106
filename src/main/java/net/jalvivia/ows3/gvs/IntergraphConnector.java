/*
 * Wraps a SOAP client port for a remote geo-video service. It turns JTS envelopes, calendars and
 * query text into request objects, and turns the returned arrays into iterators over the inner
 * wrappers ICFeedObject, ICCameraObject and ICObjectDescriptor. One shared instance comes from
 * getInstance, and every request first calls hasPort, which creates the port on first use and
 * keeps it in a field; setEndpoint redirects that same port. The query methods build a CQueryObj
 * through strToQuery with one space-time bound from envToSTBounds, send it, and hand the reply to
 * a convert method. A RemoteException in the query and lookup methods is logged through
 * GeoVideoPlugin and comes back as a null string or an empty iterator.
 */
package net.jalvivia.ows3.gvs;

import com.vividsolutions.jts.geom.Envelope;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.SimpleTimeZone;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.soap.SOAPFaultException;

import net.jalvivia.ows3.gvs.intergraph.ArrayOfCCamera;
import net.jalvivia.ows3.gvs.intergraph.ArrayOfCFeed;
import net.jalvivia.ows3.gvs.intergraph.ArrayOfCObjectDescr;
import net.jalvivia.ows3.gvs.intergraph.ArrayOfCSpaceTimeBounds;
import net.jalvivia.ows3.gvs.intergraph.CAttrs;
import net.jalvivia.ows3.gvs.intergraph.CBoundBoxLatLong;
import net.jalvivia.ows3.gvs.intergraph.CCamera;
import net.jalvivia.ows3.gvs.intergraph.CFeed;
import net.jalvivia.ows3.gvs.intergraph.CLatLong;
import net.jalvivia.ows3.gvs.intergraph.CObject;
import net.jalvivia.ows3.gvs.intergraph.CObjectDescr;
import net.jalvivia.ows3.gvs.intergraph.CQueryObj;
import net.jalvivia.ows3.gvs.intergraph.CSpaceTimeBounds;
import net.jalvivia.ows3.gvs.intergraph.Service;
import net.jalvivia.ows3.gvs.intergraph.ServiceSoap;
import net.jalvivia.ows3.gvs.intergraph.Service_Impl;

public class IntergraphConnector {
    /**
     * Client stub created lazily by hasPort and reused by every request; it stays null until a
     * port has been obtained.
     */
    private ServiceSoap port;

    /**
     * Prefix for log messages; each caller appends its method name and the exception text.
     */
    private static String ID = "net.jalvivia.ows3.gvs.IntergraphConnector";

    /**
     * Set on the first getInstance call and returned by every later one.
     */
    private static IntergraphConnector instance;

    /**
     * Copies the name, description and attributes of a server object description into plain
     * fields. Built from a null description, it sets the null flag and leaves the other fields
     * null, so only isNull carries information then.
     */
    public class ICObjectDescriptor {
		private boolean nulled;
		private String name;
		private String description;

		private List<ICAttrDescriptor> attrs;

		ICObjectDescriptor(CObjectDescr obj) {
			if(obj != null) {
				this.nulled = false;
				this.name = obj.get_name();
				this.description = obj.get_description();

				this.attrs = new LinkedList<ICAttrDescriptor>();

				// Each server attribute becomes its own ICAttrDescriptor, in the server's order; a
				// null entry yields a descriptor whose isNull is true.
				for(CAttrs attr : obj.get_attributes().getCAttrs()) {
					this.attrs.add(new ICAttrDescriptor(attr));
				}

			} else {
				this.nulled = true;
			}
		}

		public boolean isNull() {
			return nulled;
		}

		public String getName() {
			return name;
		}

		public String getDescription() {
			return description;
		}
		public Iterator<ICAttrDescriptor> getAttributes() {
			return attrs.iterator();
		}
	}
    /**
     * Snapshot of one attribute's name, description, type and default value, taken at
     * construction; a null attribute leaves every field null and sets the null flag.
     */
    public class ICAttrDescriptor {
		private boolean nulled;
		private String name;
		private String description;
		private String type;
		private String defaultValue;

		ICAttrDescriptor(CAttrs attr) {
			if(attr != null) {
				this.nulled = false;
				this.name = attr.get_name();
				this.description = attr.get_description();
				this.type = attr.get_type();
				this.defaultValue = attr.get_defaultValStr();

			} else {
				this.nulled = true;
			}
		}

		public boolean isNull() {
			return nulled;
		}

		public String getName() {
			return name;
		}

		public String getDescription() {
			return description;
		}

		public String getType() {
			return type;
		}

		public String getDefaultValue() {
			return defaultValue;
		}
	}
    /**
     * Base for the object wrappers: isNull is true when the server object was null, and subclasses
     * also set it when the object is not of the type they expect.
     */
    public class ICObject {
		protected boolean nulled;

		ICObject(CObject obj) {
			if(obj == null) {
				this.nulled = true;
			} else {
				this.nulled = false;
			}
		}

		public boolean isNull() {
			return this.nulled;
		}
	}
    public class ICCameraObject extends ICObject {
		private CCamera cam;

		/**
		 * A CObject of another type, or null, leaves cam null and marks the wrapper null, so
		 * callers should check isNull before any getter, since each getter reads cam directly.
		 */
		ICCameraObject(CObject obj) {
			super(obj);
			if(obj instanceof CCamera) {
				this.cam = (CCamera) obj;

			} else {
				this.nulled = true;
			}
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			final StringBuffer buf = new StringBuffer("ICCameraObject:\n");

			// A null wrapper prints only the header and "Null" without touching cam.
			if(this.isNull()) {
				buf.append("Null");
			} else {
				buf.append(Integer.toString(getCameraId()) + ":");
				buf.append(getCanZoom() + ", ");
				buf.append(getCanPan() + ", ");
				buf.append(getCurrentVideoFormat() + ", ");
				buf.append(getCurrentTimeLocationFormat() + ", ");
				buf.append(isProvidingVideo() + ", ");
				buf.append(isProvidingTimeLocation());

			}
			return buf.toString();
		}

		public int getCameraId() {
			return cam.get_cameraId();
		}

		public boolean getCanZoom() {
			return cam.is_canZoom();
		}

		public boolean getCanPan() {
			return cam.is_canPan();
		}

		public boolean getCanProvideTimeLocation() {
			return cam.is_canProvideTimeLocation();
		}

		public String getCurrentVideoFormat() {
			return cam.get_currentVideoFormat();
		}

		public String getCurrentTimeLocationFormat() {
			return cam.get_currentTimeLocationFormat();
		}

		public boolean isProvidingVideo() {
			return cam.is_nowProvidingVideo();
		}

		public boolean isProvidingTimeLocation() {
			return cam.is_nowProvidingTimeLocation();
		}

	}
    /**
     * Exposes one server feed; a null or non-feed object leaves feed null and marks the wrapper
     * null, and the getters read feed directly.
     */
    public class ICFeedObject extends ICObject {
		private CFeed feed;
		private Envelope env;
		protected CBoundBoxLatLong _boundBoxLatLong;

		ICFeedObject(CObject obj) {
			super(obj);
			if(obj instanceof CFeed) {
				this.feed = (CFeed) obj;
			} else {
				this.nulled = true;
			}
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			final StringBuffer buf = new StringBuffer();
			buf.append("Feed ");
			buf.append(this.getFeedId());
			buf.append("\n\t");
			buf.append(this.getFeedDescription());
			buf.append("\n\tEnv: ");
			buf.append(this.getEnvelope());
			buf.append("\n\tStart: ");
			buf.append(dateToString(this.getStartDateTime()));
			buf.append("\n\t\tas String: ");
			buf.append(this.getStartTimeString());
			buf.append("\n\tEnd: ");
			buf.append(dateToString(this.getEndDateTime()));
			buf.append("\n\t\tasString: ");
			buf.append(this.getEndTimeString());
			buf.append("\n\tIs Archived: ");
			buf.append(this.isArchived());
			buf.append("\n\tLocation: ");
			buf.append(this.getLocationURL());
			buf.append("\n\tSource: ");
			buf.append(this.getSource());
			return buf.toString();
		}

		public String getFeedDescription() {
			return feed.get_feedDescription();
		}

		public int getFeedId() {
			return feed.get_iFeedId();
		}

		/**
		 * Built on the first call from the feed's lat/long box and cached, so later changes to the
		 * feed's box are not seen. Longitudes become x and latitudes y, and the JTS Envelope sorts
		 * each pair itself, so longitudes -10 and 20 give minX -10 and maxX 20 in either order.
		 */
		public Envelope getEnvelope() {
			if(env == null) {
				final CBoundBoxLatLong box = feed.get_boundBoxLatLong();
				this.env = new Envelope(box.get_longitudeBotRight(),
				    box.get_longitudeTopLeft(), box.get_latitudeBotRight(),
				    box.get_latitudeTopLeft());
			}
			return env;
		}

		public String getLocationURL() {
			return feed.get_locationURL();
		}

		public boolean isArchived() {
			return feed.is_archived();
		}

		public boolean hasStreamOfLocationTime() {
			return feed.is_hasStreamOfLocationTime();
		}

		public boolean hasStreamOfVideo() {
			return feed.is_hasStreamOfVideo();
		}

		public String getStartTimeString() {
			return feed.get_startTimeStr();

		}

		public String getEndTimeString() {
			return feed.get_endTimeStr();

		}

		public String getFeedState() {
			return feed.get_feedState();

		}
		public String getSource() {
			return feed.get_source();

		}
		public Calendar getStartDateTime() {
			return feed.get_startDateTime();

		}
		public Calendar getEndDateTime() {
			return feed.get_endDateTime();

		}

	}


	/**
	 * Private so that instances come only from getInstance.
	 */
	private IntergraphConnector() {
	}
	/**
	 * Reports whether a port is available, creating it from a new Service_Impl when none exists
	 * yet. A ServiceException is logged and gives false while port stays null, so the next call
	 * tries again.
	 */
	private boolean hasPort() {
        final Service service = new Service_Impl();
        if(port == null) {
            try {
                this.port = service.getServiceSoap();
            } catch (final ServiceException e) {
                GeoVideoPlugin.log(ID, e);
                return false;
            }
        }
	    return true;
	}

	/**
	 * Points every later call at the given service address.
	 *
	 * @param url address of the service's SOAP endpoint
	 */
	public void setEndpoint(String url) {
		// Casts the port to the JAX-RPC Stub to set its endpoint property; when no port can be
		// created the address is dropped.
		if(hasPort()) {
			((javax.xml.rpc.Stub) port)._setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, url);
		}
	}

	/**
	 * Returns the singleton instance of IntergraphConnector, creating it on first use.
	 * 
	 * @return Singleton instance of IntergraphConnector
	 */
	public static IntergraphConnector getInstance() {
		if(instance == null) {
			IntergraphConnector.instance = new IntergraphConnector();
		}
		return instance;
	}
	/**
	 * Retrieves the server's service capabilities.
	 * 
	 * @return Server's service capabilities, or null if they could not be retrieved.
	 */
	public String getCapabilities() {
	    // Stays null unless the server answers, so null means no port or a remote failure.
	    String result = null;
        if(hasPort()) {
            String acceptVersions = "0.0.1";
            String sections = "";
            String updateSequence = "1";
            String acceptFormats = "soap";
            try {
                // The four request values above are sent as fixed strings; only the server's text
                // reply is returned.
                result = port.getCapabilities(acceptVersions, sections, updateSequence, acceptFormats);
            } catch (final RemoteException e) {
                GeoVideoPlugin.log(ID+".",e);
                GeoVideoPlugin.log(ID + ".getCapabilities\n" + e.getMessage());
            }
        }
	    return result;
	}
    /**
     * Fetches the server's object descriptions; with no port or on a RemoteException the array
     * stays null and the result is an empty iterator.
     */
    public Iterator<ICObjectDescriptor> getGVSObjectDescrs() {
        ArrayOfCObjectDescr array = null;
        if(hasPort()) {
            try {
                array =  port.getGVSObjectDescrs();
            } catch (final RemoteException e) {
                GeoVideoPlugin.log(ID + ".getGVSObjectDescrs\n" + e.getMessage());
            }
        }
        return convertArrayOfCObjectDescr(array);

    }
    /**
     * Wraps each description, in server order, into a fresh list; a null array gives an empty
     * iterator.
     */
    private Iterator<ICObjectDescriptor> convertArrayOfCObjectDescr(ArrayOfCObjectDescr array) {
        final List<ICObjectDescriptor> list = new LinkedList<ICObjectDescriptor>();
        if(array != null) {
            for(final CObjectDescr obj : array.getCObjectDescr()) {
                list.add(new ICObjectDescriptor(obj));
            }
        }
        return list.iterator();
    }

    /**
     * Converts the envelope with envToBBox, where null means the whole world, and passes the
     * criteria text unchanged. The server's string reply is returned, or null if there is no port
     * or the call fails.
     */
    public String getStrmCameraCoordsInRect(Envelope env, String criteria) {
        String result = null;
        if(hasPort()) {
            CBoundBoxLatLong b = envToBBox(env);
            try {
                result = port.getStrmCameraCoordsInRect(b, criteria);
            } catch(final RemoteException e) {
                // When no default GeoVideoPlugin exists, one is constructed before the log call
                // below.
                if(GeoVideoPlugin.getDefault() == null) {
                    new GeoVideoPlugin();
                }
                GeoVideoPlugin.log(ID + ".getStrmCameraCoordsInRect\n" + e.getMessage());
            }
        }
        return result;
    }
    /**
     * Values are narrowed to float and passed as maxY, minX, minY, maxX: an envelope with x from
     * -10 to 20 and y from 5 to 40 gives (40, -10, 5, 20). A null envelope gives (90, -180, -90,
     * 180), the full latitude and longitude range.
     */
    private CBoundBoxLatLong envToBBox(Envelope env) {
        return env == null?
                new CBoundBoxLatLong(90, -180, -90, 180) :
                    new CBoundBoxLatLong((float) env.getMaxY(),
                            (float) env.getMinX(), (float)env.getMinY(),
                            (float)env.getMaxX());
    }
    /**
     * Sends an empty CQueryObj, with no object name, criteria, limit or bounds, and wraps every
     * feed returned.
     */
    public Iterator<ICFeedObject> queryFeedObjs() {
        ArrayOfCFeed array = null;
        if(hasPort()) {
            CQueryObj queryObject = new CQueryObj();
            try {
                array = port.getFeedsFromQuery(queryObject);
            } catch (RemoteException e) {
                GeoVideoPlugin.log(ID + ".queryFeedObjs\n" + e.getMessage());
            }
        }
        return convertArrayOfCFeed(array);
    }
    /**
     * Queries the associated server for Feed objects that match the parameters provided and returns an Iterator of ICFeedObjects.
     *
     * @param query Search criteria for the Feed objects being returned; ignored if null or empty.
     * @param max Maximum number of objects to request.
     * @param env Envelope for location-based filter.
     * @param start Earliest date and time for feeds to be returned, or null.
     * @param end Latest date and time for feeds to be returned, or null.
     * @return Iterator over the matching feeds; empty if the query failed.
     */
    public Iterator<ICFeedObject> queryFeedObjs(String query, int max, Envelope env, Calendar start, Calendar end) {
        ArrayOfCFeed array = null;
        if(hasPort()) {
            // One bound, centred on the envelope and carrying the time flags, is wrapped in a
            // one-element array and sent under the object name "feed".
            final CSpaceTimeBounds bounds = envToSTBounds(env, start, end);
            final CQueryObj queryObject = strToQuery("feed", query, max, boundsToArray(bounds));
            try {
                array =  port.getFeedsFromQuery(queryObject);
            } catch(final SOAPFaultException e) {
                GeoVideoPlugin.log(ID + ".queryFeedObjs\n" + e.getMessage());
            } catch (final RemoteException e) {
                GeoVideoPlugin.log(ID + ".queryFeedObjs\n" + e.getMessage());
            }
        }
        return convertArrayOfCFeed(array);
    }
    /**
     * Shorthand with a limit of 100 objects and no time bounds.
     */
    public Iterator<ICFeedObject> queryFeedObjs(String query, Envelope env) {
        return queryFeedObjs(query, 100, env, null, null);
    }
    /**
     * Same steps as the full queryFeedObjs except that the object name is "stream"; the reply
     * still comes from getFeedsFromQuery and is wrapped as feeds.
     */
    public Iterator<ICFeedObject> queryStreamObjs(String query, int max, Envelope env, Calendar start, Calendar end) {
        ArrayOfCFeed array = null;
        if(hasPort()) {
            final CSpaceTimeBounds bounds = envToSTBounds(env, start, end);
            final CQueryObj queryObject = strToQuery("stream", query, max, boundsToArray(bounds));
            try {
                array =  port.getFeedsFromQuery(queryObject);
            } catch(final SOAPFaultException e) {
                GeoVideoPlugin.log(ID + ".queryFeedObjs\n" + e.getMessage());
            } catch (final RemoteException e) {
                GeoVideoPlugin.log(ID + ".queryFeedObjs\n" + e.getMessage());
            }
        }
        return convertArrayOfCFeed(array);
    }
    public Iterator<ICFeedObject> queryStreamObjs(String query, Envelope env) {
        return queryStreamObjs(query, 100, env, null, null);
    }
    /**
     * Sends the same empty query as the no-argument queryFeedObjs, so both return the same kind of
     * result.
     */
    public Iterator<ICFeedObject> queryStreamObjs() {
        ArrayOfCFeed array = null;
        if(hasPort()) {
            final CQueryObj queryObject = new CQueryObj();
            try {
                array =  port.getFeedsFromQuery(queryObject);
            } catch (final RemoteException e) {
                GeoVideoPlugin.log(ID + ".queryFeedObjs\n" + e.getMessage());
            }
        }
        return convertArrayOfCFeed(array);
    }
    /**
     * Sends an empty query to the camera lookup and wraps each camera returned; no port or a
     * RemoteException gives an empty iterator.
     */
    public Iterator<ICCameraObject> queryCameraObjs() {
        ArrayOfCCamera array = null;
        if(hasPort()) {
            final CQueryObj queryObject = new CQueryObj();
            try {
                array =  port.getCamerasFromQuery(queryObject);
            } catch (final RemoteException e) {
                GeoVideoPlugin.log(ID + ".queryFeedObjs\n" + e.getMessage());
            }
        }
        return convertArrayOfCCamera(array);
    }

    /**
     * A null array, from no port or a failed call, gives an empty iterator; otherwise each feed is
     * wrapped in server order.
     */
    private Iterator<ICFeedObject> convertArrayOfCFeed(ArrayOfCFeed array) {
        final List<ICFeedObject> list = new LinkedList<ICFeedObject>();
        if(array != null) {
            for(final CFeed obj : array.getCFeed()) {
                list.add(new ICFeedObject(obj));
            }
        }
        return list.iterator();
    }

    /**
     * Builds the request like the full queryFeedObjs but with the object name "camera", and sends
     * it to the camera lookup.
     */
    public Iterator<ICCameraObject> queryCameraObjs(String query, int max, Envelope env, Calendar start, Calendar end) {
        ArrayOfCCamera array = null;
        if(hasPort()) {
            final CSpaceTimeBounds bounds = envToSTBounds(env, start, end);
            final CQueryObj queryObject = strToQuery("camera", query, max, boundsToArray(bounds));

            try {
                array =  port.getCamerasFromQuery(queryObject);
            } catch (final RemoteException e) {
                GeoVideoPlugin.log(ID + ".queryCameraObjs\n" + e.getMessage());
            }
        }
        return convertArrayOfCCamera(array);
    }
    /**
     * A null array gives an empty iterator; each CCamera is wrapped, and only a null entry yields
     * a null wrapper.
     */
    private Iterator<ICCameraObject> convertArrayOfCCamera(ArrayOfCCamera array) {
        final List<ICCameraObject> list = new LinkedList<ICCameraObject>();
        if(array != null) {
            for(final CCamera obj : array.getCCamera()) {
                list.add(new ICCameraObject(obj));
            }
        }
        return list.iterator();
    }

    /**
     * The location is the envelope centre, for example x from 10 to 20 gives 15; a null envelope
     * is the whole world, as in envToBBox. Only the bound that is present decides which time flag
     * is set.
     */
    private CSpaceTimeBounds envToSTBounds(Envelope env, java.util.Calendar start, java.util.Calendar end) {
        // A null envelope becomes the whole world, so its centre is (0, 0).
        if(env == null) {
            env = new Envelope(-180, 180, -90, 90);
        }
        final CBoundBoxLatLong box = envToBBox(env);
        // Midpoint of the x range, computed in double and then narrowed.
        final float x = (float) ((env.getMaxX() - env.getMinX())/2d + env.getMinX());
        final float y = (float) ((env.getMaxY() - env.getMinY())/2d + env.getMinY());
        // The y value is passed first and x second.
        final CLatLong ll = new CLatLong(y,x);
        final CSpaceTimeBounds bounds = new CSpaceTimeBounds();
        bounds.set_boundBoxLatLong(box);
        bounds.set_location(ll);
        // With neither bound, none of the three time flags is set and no time strings are sent.
        if(start != null || end != null) {
            // With start missing, end's text goes into the start field alongside beforeStart; with
            // end missing, start's text goes into the end field alongside afterEnd.
            if(start == null) {
                bounds.set_beforeStart(true);
                bounds.set_startDateTimeUTCStr(dateToString(end));
            } else if(end == null) {
                bounds.set_afterEnd(true);
                bounds.set_endDateTimeUTCStr(dateToString(start));
            } else {
                bounds.set_betweenStartEndTimes(true);
                bounds.set_startDateTimeUTCStr(dateToString(start));
                bounds.set_endDateTimeUTCStr(dateToString(end));
            }
        }
        return bounds;
    }

    /**
     * The service takes an array of bounds; every query here sends exactly one.
     */
    private ArrayOfCSpaceTimeBounds boundsToArray(CSpaceTimeBounds bounds) {
        return new ArrayOfCSpaceTimeBounds(new CSpaceTimeBounds[] {bounds});
    }
    public String dateToString(java.util.Calendar date) {
        // formats the date in GMT as month/day/year hour:minute:second AM/PM
        if(date == null)  {
            return "";
        }
        // Sets GMT on the caller's Calendar itself, so the caller sees the changed zone
        // afterwards; the instant it holds stays the same.
        date.setTimeZone(new SimpleTimeZone(0,"GMT"));
        // Month is zero-padded while day and the 12-hour hour are not, and the AM/PM marker is
        // upper-case, so 14:07:09 prints as 2:07:09 PM and day 5 of month 3 as 03/5.
        return String.format("%1$tm/%1$te/%1$tY %1$tl:%1$tM:%1$tS %1$Tp",date);
    }

    /**
     * Sets the object name and passes max and the bounds through unchanged; criteria are set only
     * for non-empty text, so a null or zero-length query leaves them unset.
     */
    private CQueryObj strToQuery(String objectName, String query, int max, ArrayOfCSpaceTimeBounds bounds) {
        final CQueryObj queryObject =  new CQueryObj();
        queryObject.set_objectName(objectName);
        if(query != null && query.length() != 0) {
            queryObject.set_criteria(query);
        }

        queryObject.set_maxObjects(max);
        queryObject.set_spaceTimeBounds(bounds);
        return queryObject;
    }
    /**
     * Prints to standard output the cameras in a fixed lat/long box and, under each camera, the
     * feeds whose criteria name its id; a RemoteException prints a stack trace and ends the
     * listing.
     */
    public void retrieveAllFeeds() {
        try {

            if(!hasPort()) {
                return;
            }
            final CBoundBoxLatLong boundingBox = new CBoundBoxLatLong();
            boundingBox.set_latitudeBotRight(38.9f);
            boundingBox.set_longitudeBotRight(-77.03f);
            boundingBox.set_latitudeTopLeft(39.2f);
            boundingBox.set_longitudeTopLeft(-77.18f);

            final CQueryObj queryObj = new CQueryObj();
            final CSpaceTimeBounds[] bounds = new CSpaceTimeBounds[1];
            bounds[0] = new CSpaceTimeBounds();
            bounds[0].set_boundBoxLatLong(boundingBox);
            bounds[0].set_location(new CLatLong(39, -77));
            queryObj.set_spaceTimeBounds(new ArrayOfCSpaceTimeBounds(bounds));

            final CCamera[] camerasFromQuery = port.getCamerasFromQuery(queryObj).getCCamera();

            for(final CCamera camera : camerasFromQuery) {
                print(camera);
                final CQueryObj queryObj2 = new CQueryObj();
                // A camera id of 7 gives the criteria "cameraId = 7"; this second query carries no
                // bounds or object name.
                final String criteria = String.format("cameraId = %d", camera.get_cameraId());
                queryObj2.set_criteria(criteria);
                final CFeed[] feedsFromQuery = port.getFeedsFromQuery(queryObj2).getCFeed();
                for(final CFeed feed : feedsFromQuery) {
                    print(feed);
                }
            }
        } catch (final RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prints the feed id and description, then its location URL, each on its own indented line.
     */
    private void print(CFeed feed) {
        System.out.println("\t" + feed.get_iFeedId() + ":" + feed.get_feedDescription());
        System.out.println("\t\t" + feed.get_locationURL());
    }
    /**
     * Prints the camera id and descriptor, then its status and platform descriptions, one per
     * line.
     */
    private void print(CCamera cam) {
        System.out.println(cam.get_cameraId() + ":"  + cam.get_cameraDescriptor());
        System.out.println(cam.get_statusDescr());
        System.out.println(cam.get_platformDescr());

    }
}
