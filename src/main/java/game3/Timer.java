package game3;

// a timer. Used to track when effects expire.
public final class Timer{
	// the kind of effect this timer tracks
	public short type;
	public int seconds=0, minutes;
	// current time, refreshed on every tick
	private long startTime;
	// time of the last one-second step
	private long lastTick;
	private boolean running;
	private boolean untimed;
	// name of the timed event (used in drawing)
	private String label;
	
	public Timer(short type, int time){
		// creates active timer
		this.type=type;
		// For 125, minutes is 2 and seconds is 5.
		minutes=time/60;
		seconds=time%60;
		startTime=lastTick=System.currentTimeMillis();
	}
	public Timer(){
		// creates pending timer
	}
	public static boolean isActive(int effect){
		for (int i=0; i<ActiveEffects.activeTimers.size(); i++){
			if (((Timer)ActiveEffects.activeTimers.elementAt(i)).type==effect){
				return true;
			}
		}
		return false;
	}
	public static boolean isPending(int effect){
		for (int i=0; i<PendingEffects.pendingTimers.size(); i++){
			if (((Timer)PendingEffects.pendingTimers.elementAt(i)).type==effect){
				return true;
			}
		}
		return false;
	}
	public static Timer findActive(int effect){
		Timer t=null;
		for (int i=0; i<ActiveEffects.activeTimers.size(); i++){
			// Returns the first match; later timers of the same type are never reached.
			if ((t=(Timer)ActiveEffects.activeTimers.elementAt(i)).type==effect){
				return t;
			}
		}
		return null;
	}
	public static Timer findPending(int effect){
		Timer t=null;
		for (int i=0; i<PendingEffects.pendingTimers.size(); i++){
			if ((t=(Timer)PendingEffects.pendingTimers.elementAt(i)).type==effect){
				return t;
			}
		}
		return null;
	}
	// starts timer. Will reset time if already started.
	public final void set(byte type, String label, int time){
		// A time of -1 gives minutes 0 and seconds -1, so untimed events draw with no time shown.
		if(time==-1) // if duration is -1, event is untimed
			untimed=true;
		else
			untimed=false;
		running=true;
		minutes=time/60;
		seconds=time%60;
		this.type=type;
		startTime=lastTick=System.currentTimeMillis();
		this.label=label;
	}
	public final void reset(int time){
		minutes=time/60;
		seconds=time%60;
		startTime=lastTick=System.currentTimeMillis();
		running=false;
	}
	public final void draw(Surface drawto, int x, int y){
		String time=minutes+"'";
		if(minutes<=0)
			time=seconds+"s";
		if(seconds<0)
			time="";
		if(untimed)
			time="";
		Renderer.renderer.drawString(drawto, label+" "+time, x,y, 0, Renderer.font);
	}
	// tick time.
	public final void tick(){
		startTime=System.currentTimeMillis();
		// Counts down at most one second per call however long the gap, so a stalled caller loses
		// time rather than catching up.
		if(startTime-lastTick>=1000L){
			lastTick=System.currentTimeMillis();
			seconds--;
			// Reaching 0 wraps to 60 and takes a minute, so 1:00 shows 60s after the first step;
			// minutes goes negative one wrap after 0.
			if(seconds<=0){
				seconds=60;
				minutes--;
			}
		}
		// removes event from active if expired and is a timer that became active
		if(minutes<0 && !running){
			ActiveEffects.activeTimers.removeElement(this);
		}
		// removes from pending if it's a non-untimed timer that just expired
		if(minutes<0 && running && !untimed){
			PendingEffects.pendingTimers.removeElement(this);
		}
	}
}
