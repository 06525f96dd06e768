package pelsator;

import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.EOFException;
import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

public class PlayerFoundation implements Runnable, Serializable{

    // ------- properties -------
    
    public int playerNumber = -1;
    private String name = "Player";
    private String team = "Gamecocks"; 
    private String zone = "-52.5, -34, 105, 70"; 
    protected transient Rectangle2D.Double zoneArea;
    private Vector activities;
    private Vector matches;
    private Vector uninhibited;
    private Thread myThread;
    private String initialLocation = "-20, 10"; 
    protected transient Point2D.Double startLocation;
    protected double startDirection = 0.0; 
    private boolean display;
    private String debugFileName = ""; 
    private String configFileName = ".rcssserver-server.conf"; 
    private String hostName = ""; 
    private int portNumber = 6000; 
    private String version = "5.00"; 
    private boolean goalie = false; 
    private boolean online = false; 
    private boolean initialized = false; 
    
    // ------- WorldModel
    
    protected WorldModel wm;
    protected int age = 3;
    protected RobocupUtilities ru = new RobocupUtilities(this);
    protected ConfigurationData cfgData;
    protected PrintWriter debug; 
    protected DatagramWrapper dgWrapper; 

    private PriorityQueue pq;

    private long currentCycle;

    private long delay;

    public Event actEvent;
    
    
    // ------- PlayerFoundation Methods
    
    public PlayerFoundation(){
	activities = new Vector();
	pq = new PriorityQueue();
	currentCycle = 0;
    }
    
    private void startThread(){
	myThread = new Thread(this, "Player-"+playerNumber);
	myThread.start();
    }
    
    public int getPlayerNumber(){
	return playerNumber;
    }
    
    public void setPlayerNumber(int playerNumber){
	this.playerNumber = playerNumber;
    }
    
    public String getName(){
	return name;
    }
    
    public void setName(String name){
	this.name = name;
    }
    
    public String getTeam(){
	return team;
    }
    
    public void setTeam(String team){
	this.team = team;
    }
    
    public String getZone(){
	return zone;
    }
    
    public void setZone(String zone){
	this.zone = zone;
	setZoneArea(zone);
    }
    
    /**
     * Does nothing until wm exists. For the right side the rectangle is mirrored through the
     * origin: "0, 0, 10, 20" becomes x=-10, y=-20, 10 by 20.
     */
    public void setZoneArea(String zone){
	if(wm != null){
	    StringTokenizer st = new StringTokenizer(zone, ",");
	    if(st.countTokens() != 4){
		System.out.println("ERROR: The player's zone area not defined properly.");
	    }else{
		try{
		    double x = Double.parseDouble(st.nextToken().trim());
		    double y = Double.parseDouble(st.nextToken().trim());
		    double width = Double.parseDouble(st.nextToken().trim());
		    double length = Double.parseDouble(st.nextToken().trim());
		    if(wm.getSide() == 'l')
			zoneArea = new Rectangle2D.Double(x, y, width, length);
		    else
			zoneArea = new Rectangle2D.Double(-(x+width), -(y+length), width, length);
		}catch(NumberFormatException nfe){
		    nfe.printStackTrace();
		}
	    }
	}
    }
    
    /**
     * zoneArea is set only after going online.
     */
    public Boolean inPlayerZone(DynamicObjectInfo dobj){
	Point2D.Double p = dobj.getAbsoluteFieldPosition();
	Area a = new Area(zoneArea);
	return new Boolean(a.contains(p));
    }
    
    public String getInitialLocation(){
	return initialLocation;
    }
    
    public void setInitialLocation(String initialLocation){
	this.initialLocation = initialLocation;
	setStartLocation(initialLocation);
    }
    
    public void setStartLocation(String startLocation){
	StringTokenizer st = new StringTokenizer(startLocation, ",");
	if(st.countTokens() != 2){
	    System.out.println("ERROR: Starting location for the player not set properly.");
	}else{
	    try{
		double x =  Double.parseDouble(st.nextToken().trim());
		double y = Double.parseDouble(st.nextToken().trim());
		this.startLocation = new Point2D.Double(x, y);
	    }catch(NumberFormatException nfe){
		nfe.printStackTrace();
	    }
	}
    }
    
    
    
    public Point2D.Double getStartLocation(){
	return startLocation;
    }
    
    public void setStartLocation(Point2D.Double startLocation){
	this.startLocation = startLocation;
    }
    
    public double getStartDirection(){
	return startDirection;
    }
    
    public void setStartDirection(double startDirection){
	this.startDirection = startDirection;
    }
    
    public void setStartDirection(){
	// Needs wm, so call only after going online.
	startDirection = (wm.self.getSide() == 'l' ? 0 : 180);
    }
    
    public boolean getDisplay(){
	return display;
    }
    
    public void setDisplay(boolean display){
	this.display = display;
    }
    
    public String getDebugFileName(){
	return debugFileName;
    }
    
    public void setDebugFileName(String debugFileName){
	this.debugFileName = debugFileName;
    }
    
    public String getConfigFileName(){
	return configFileName;
    }
    
    public void setConfigFileName(String configFileName){
	this.configFileName = configFileName;
    }
    
    public String getHostName(){
	return hostName;
    }
    
    public void setHostName(String hostName){
	this.hostName = hostName;
    }
    
    public int getPortNumber(){
	return portNumber;
    }
    
    public void setPortNumber(int portNumber){
	this.portNumber = portNumber;
    }
    
    public String getVersion(){
	return version;
    }
    
    public void setVersion(String version){	
	this.version = version;
    }
    
    public int getAge(){
	return age;
    }
    
    public void setAge(int age){
	this.age = age;
    }
    
    public boolean isGoalie(){
	return goalie;
    }
    
    public void setGoalie(boolean goalie){
	this.goalie = goalie;
    }
    
    public boolean isOnline(){
	return online;
    }
    
    /**
     * Order matters: config, debug writer, socket, handshake, then location and zone. The zone
     * needs wm for the side. Every call with true starts another thread; closing the previous
     * socket ends the previous one. A failure leaves the player offline.
     */
    public void setOnline(boolean online){
	this.online = online;
	if(this.online){
	    try{
		String initString;
		
		cfgData = new ConfigurationData(configFileName);
		if(this.debugFileName.length() != 0)
		    debug = new PrintWriter(new FileWriter(debugFileName));
		else
		    debug = null;
		if(dgWrapper != null)
		    dgWrapper.close();
		dgWrapper = new DatagramWrapper(hostName, portNumber, 4096, debug);
		
		if(!initialized){
		    
		    if(this.goalie)
			initString = "(init " + team + " (version " + version + ") (goalie))";
		    else
			initString = "(init " + team + " (version " + version + "))";
		    
		    dgWrapper.send(initString);
		    System.out.println(initString);
		    
		    
		    String referString = dgWrapper.receive();		
		    System.out.println("Server message: "+referString);
		    // The reply looks like "(init l 3 <playmode>)": side 'l', number 3, then the play
		    // mode.
		    StringTokenizer st = new StringTokenizer(referString.substring(1), " )");
		    String referCondition = st.nextToken();
		    if(referCondition.equals("init")){
			initialized = true;
			char side = st.nextToken().charAt(0);
			setPlayerNumber(Integer.parseInt(st.nextToken()));
			referCondition = st.nextToken(); 
			RefereeMessage rfm = new RefereeMessage(0, referCondition);
			wm = new WorldModel(cfgData, dgWrapper,this, 
					    display, age, team, playerNumber, side, rfm);
		    }else{
			System.err.println("Failure during server initialization process!");
			System.exit(0);
		    }
		}else
		{
		    // Once initialized, it reconnects with the player number it already has. The reply
		    // looks like "(reconnect l <playmode>)": the side, then the play mode.
		    initString = "(reconnect " + team + " " + playerNumber+")";
		    dgWrapper.send(initString);
		    System.out.println(initString);
		    
		    String referString = dgWrapper.receive();		
		    System.out.println("Server message: "+referString);
		    StringTokenizer st = new StringTokenizer(referString.substring(1), " )");
		    String referCondition = st.nextToken();
		    if(referCondition.equals("reconnect")){
			initialized = true;
			char side = st.nextToken().charAt(0);
			referCondition = st.nextToken(); 
			RefereeMessage rfm = new RefereeMessage(0, referCondition);
			wm = new WorldModel(cfgData, dgWrapper,this, 
					    display, age, team, playerNumber, side, rfm);
		    }else{
			System.err.println("Failure during server initialization process!");
			System.exit(0);
		    }
		}
	    }catch(Exception e){
		e.printStackTrace();
		this.online = false;
		return;
	    }
	    setStartLocation(initialLocation);
	    setZone(zone);
	    ru.move(startLocation);
	    startThread();
	}
    }
    
    public void addActivity(Activity activity){
	activities.add(activity);
	activity.addActivity(new ActivityEvent(this));
    }
    
    public void removeActivity(Activity activity){
	activities.remove(activity);
    }
    
    /**
    * Compatible with beans
    * @param e Activity
    */
    public void addMatches(Activity e){
	matches.addElement(e);
    } 
    
    
    /**
    * Compatible with beans   
    * @param e Activity
    */
    public void removeMatches(Activity e){
	matches.removeElement(e);
    }
    
    /**
    * Compatible with beans
    * @return Vector
    */
    public Vector getMatches(){
	return matches;
    }
    
    
    /**
    * Compatible with beans
    * @param u Vector
    */
    public void setUninhibited(Vector u){
	uninhibited = u;
    }
    
    
    /**
    * Compatible with beans
    * @param e Activity
    */
    public void addUninhibited(Activity e){
	uninhibited.addElement(e);
    }
    
    
    /**
    * Compatible with beans
    * @param e Activity
    */
    public void removeUninhibited(Activity e){
	uninhibited.removeElement(e);
    }
    
    /**
    * Compatible with beans
    * @param l ActivityListener
    */
    public void addActivityListener(ActivityListener l){
	// handle casts every element of activities to ActivityListener, so anything added through
	// addActivity must be one too.
	activities.addElement(l);
	l.addActivity(new ActivityEvent(this));
    }
    
    
    
    /**
    * Compatible with beans
    * @param l ActivityListener
    */
    public void removeActivityListener(ActivityListener l){
	activities.removeElement(l);
    }
    
    
    
    /**
    * Select a matched Activity for execution
    * @param e Input
    * @return boolean
    */
    public  boolean handle(Input e) {
	matches = new Vector();
	uninhibited = new Vector();
	ActivityEvent evt = new ActivityEvent(this, e);
	for(int i=0; i<activities.size(); i++)
	    ((ActivityListener)activities.elementAt(i)).canHandle(evt);       
	if(uninhibited.size() == 0) {
	    System.out.println("ERROR: No Activity matches input:"+e);
	    return false;
	}
	int index = (int)(Math.random() * uninhibited.size());
	((ActivityListener)uninhibited.elementAt(index)).handle(evt);
	return true;
    }


    // binary heap of events ordered by time, stored from index 1
    private class PriorityQueue implements Serializable{


	Event[] events = new Event[1000];

	private int last=1;  
	
	private void add(Event it) {
	
	    int i = last;
	    // isBefore is strict, so a new event never moves above one with the same time.
	    while (i > 1 && it.isBefore(events[i/2])) { 
		events[i] = events[i/2]; i /= 2;
		}
	    events[i] = it; last++;
    }
    private Event top() {
	if(last <= 1)
	    return null;
	// Returns a copy; pop returns the stored instance.
	return new Event(events[1]);
    }
    private Event pop() {
	if(last <= 1)
	    return null;
	Event event = events[1];
	delete(1);
	return event;
    }
    /**
     * Fills slot i with the last event and sifts it up or down.
     */
    private void delete(int i) {
	if (i >= last || i < 1) return;
	Event it = events[--last];
	events[i] = it;
	while (i > 1 && it.isBefore(events[i/2])) {
	    events[i] = events[i/2]; i /= 2;
	}
	
	int j;
	while(i*2 < last) {
	    j = i * 2;
	    if (j + 1 < last && events[j + 1].isBefore(events[j]))
		j = j + 1;
	    if (!events[j].isBefore(it)) break;
	    events[i] = events[j];
	    events[j] = null;
	    i = j;
	}
	events[i] = it;
    }
    
    private int getIndex(Event it) {
	for (int i=1; i < last; i++)
	    if (events[i].equals(it)) return i;
	// 0 means not found, because slot 0 is never used.
	return 0;
    }
    
    private void deleteEvent (Event e) { 
	int i = getIndex(e);
	if (i > 0) delete(i);
    }
    
    
    }
    public void addEventToQueue(Event e)
    {
	pq.add(e);
    }
    public void deleteEventFromQueue(Event e)
    {
	pq.deleteEvent(e);
    }
    
    /**
    *   Create a new event with the given name and time and add it to the event queue
    *    @param name the event name
    *    @param time the event time
    */
    void addEvent(String name,long time)
    {
	Event it = new Event(name,time);
	pq.add(it);
    }
    public long getCurrentCycle()
    {
	return currentCycle;
    }
    
    public void setCurrentCycle(long value)
    {
	currentCycle = value;
    }

    public long getDelay()
    {
	return delay;
    }
    
    public void setDelay(long value)
    {
	delay = value;
    }
    public void run(){
	
	Input i = null;
	// Waits up to 10000 ms for the first message.
	delay = 10000;
	currentCycle = 0;
	Event e;
	actEvent = new Event("act",0);
	long now = (new Date()).getTime();
	long lastTimeStamp = 0;

	
	

	while(true)
	{
	    try{
		
		
		// A receive timeout throws InterruptedIOException and falls through to the timer events.
		// EOF ends this thread.
		i = ProcessSensoryInput.parse(wm.dgWrapper.receive(delay));
		if(i != null){
		    now = i.getRealTime();
		    long timeStamp = i.getTimeStamp();
		    // The act event is due about 100 ms after this input (within 10 ms): the timer has just
		    // acted for this new cycle. For now=5000 and act at 5105, |5100-5105|=5, so it is moved
		    // to now+150, as below.
		    if(timeStamp > lastTimeStamp && Math.abs(now+100 - actEvent.time) < 10){
			
			pq.deleteEvent(actEvent);
			actEvent.time = now + 150;
			pq.add(actEvent);
		    }
		    
		    lastTimeStamp = timeStamp;
		    
		    // A new server cycle acts at once and then re-queues act at now+150, half a cycle after
		    // the next one is due, so the timer acts only when a cycle's messages do not come and
		    // the player acts once a cycle. A timestamp going backwards only resyncs currentCycle.
		    if(timeStamp > currentCycle){
			wm.updateAbsolutePositions();
			handle(actEvent);
			pq.deleteEvent(actEvent);
			actEvent.time=now+150;
			pq.add(actEvent);
			currentCycle = timeStamp;
		    }else if(timeStamp < currentCycle){
			
			currentCycle = timeStamp;
		    }
		    
		    handle(i);
		}
		wm.currentCycle = currentCycle;
		
	    }catch(EOFException eofe){ 
		System.out.println("Agent "+playerNumber+" quiting.");
		return; 
	    }catch(InterruptedIOException iioe){ 
	    }
	    
	    now = (new Date()).getTime(); 
	    

	    // Runs every queued event that is due. top returns a copy, so pop is used to get the
	    // stored act event back. That event is re-queued 100 ms after its own time, and the cycle
	    // count advances; any other event is popped and handled once.
	    while((e = pq.top()) != null && e.time <= now){
		if(e.name.equals("act")){
		    wm.updateAbsolutePositions();
		    
		    actEvent=pq.pop();

		    actEvent.time=e.time+100;
		    pq.add(actEvent);
		    currentCycle++;
		}else
		    pq.pop();
		handle(e);
	    }
	    long end = (new Date()).getTime();
	    
	    
	    
	    // Waits until the next queued event, or 10 ms if the queue is empty. A negative delay is
	    // clamped to 0.
	    if (e != null)
		delay = e.time - end;
	    else delay=10;
	    if(delay<0)delay=0;
	    
	}
	
    }

    
}
