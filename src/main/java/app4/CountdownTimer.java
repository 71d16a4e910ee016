package app4;

public final class CountdownTimer {

    public int seconds = 0;
    public int minutes;

    private boolean unlimited; // indefini
    public short effectId;
    private long currentMillis, lastTickMillis;
    private boolean running;
    private String name;

    // 2 listes de timers : GameCanvas.timers et MapCanvas.secondaryTimers
    
    public CountdownTimer( short num, int totalSeconds) {
    	effectId = num;
    	
        this.minutes = totalSeconds / 60;
        this.seconds = totalSeconds % 60;    	
        currentMillis = lastTickMillis = System.currentTimeMillis();
    }
    
    public CountdownTimer() {}
    
    /**
     * Linear scan of GameCanvas.timers by effectId; the int argument is compared against the short
     * field after widening.
     */
    public static boolean containsTimer(int num) {
        for( int i=0; i<GameCanvas.timers.size (); i++ ) {
            if( ((CountdownTimer) GameCanvas.timers.elementAt( i)).effectId == num ) return true;
        }
        return false;
    }
    
    public static boolean containsSecondaryTimer(int num) {
        for( int i=0; i<MapCanvas.secondaryTimers.size (); i++ ) {
            if( ((CountdownTimer) MapCanvas.secondaryTimers.elementAt( i)).effectId == num ) return true;
        }
        return false;
    }    
    
    /**
     * Returns the first timer in GameCanvas.timers whose effectId matches, or null if none does.
     */
    public static CountdownTimer findTimer( int num) {
        for( int i=0; i<GameCanvas.timers.size (); i++ ) {
            CountdownTimer t = (CountdownTimer) GameCanvas.timers.elementAt( i);
        	if( t.effectId == num) 
        		return t;
        }
        return null;
    }
    
    public static CountdownTimer findSecondaryTimer( int num) {
        for( int i=0; i<MapCanvas.secondaryTimers.size (); i++ ) {
            CountdownTimer t = (CountdownTimer) MapCanvas.secondaryTimers.elementAt( i);
        	if( t.effectId == num) 
        		return t;
        }
        return null;
    }
    
    // time == -1 : timer sans fin
    public final void init( byte num, String text, int time) {
        // With time -1, integer division gives minutes 0 and seconds -1, so the first tick wraps
        // it to minutes -1; the unlimited flag then keeps it from being removed.
        if( time == -1) unlimited = true;
        else unlimited = false;
    	running = true;
    	minutes = time / 60;
        seconds = time % 60;    	
        effectId = num;
        currentMillis = lastTickMillis = System.currentTimeMillis();
        name = text;
    }

    /**
     * Clearing running means that, once expired, update() removes this timer from
     * GameCanvas.timers rather than from MapCanvas.secondaryTimers.
     */
    public final void reset( int seconds) {
        this.minutes = seconds / 60;
        this.seconds = seconds % 60;    	
        currentMillis = lastTickMillis = System.currentTimeMillis();
        running = false;
    }     
    
    public final void draw( GraphicsContext g, int x, int y) { // affiche le nom suivi du temps restant
        // Shows whole minutes while any remain, then seconds, and shows nothing once expired or
        // unlimited.
        String temps = minutes +"'";
        if( minutes <= 0 ) temps = seconds+"s";
        if( minutes < 0 ) temps = "";
        if( unlimited ) temps = "";
        Hud.font.drawString( g, name+" "+temps, x, y, 0, Hud.textAnchor);
    }
    
    // decompte une seconde par seconde ecoulee, retire le timer de sa liste une fois expire
    public final void update() {
    	currentMillis = System.currentTimeMillis();
    	// At most one second is counted per call, and lastTickMillis is set to the current time
    	// rather than advanced by 1000.
    	if( currentMillis - lastTickMillis >= 1000L ) {
    		lastTickMillis = System.currentTimeMillis();
    		seconds--;
	        // Seconds wrap to 60 when they reach zero; for example, 65 seconds (1, 5) reaches (0,
	        // 60) after 5 ticks and (-1, 60) after 65.
	        if( seconds <= 0 ) {
	        	seconds = 60;	        
	        	minutes--;
	        }
    	}
    	
        // Timers that are not running leave GameCanvas.timers; running ones leave
        // MapCanvas.secondaryTimers unless they are unlimited.
        if( minutes < 0 ) {
        	if( !running) GameCanvas.timers.removeElement( this );
        }
        if( minutes < 0 ) {
        	if( running ) {
	        	if( !unlimited )
	                MapCanvas.secondaryTimers.removeElement( this );
        	}
        }
    }
    
}
