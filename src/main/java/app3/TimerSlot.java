package app3;

/**
 * A countdown timer slot identified by a code. Each slot tracks the remaining
 * minutes and seconds and the label drawn next to the remaining time.
 */
public final class TimerSlot
{
    public short code;
    public int seconds = 0;
    public int minutes;
    private long nowMillis;
    private long lastTickMillis;
    private boolean active;
    private String label;
    private boolean infinite;

    public TimerSlot( short A_Code,int A_Seconds ) 	       
    {
	code = A_Code;
	// Integer division splits the total, e.g. 125 seconds gives 2 minutes and 5 seconds.
	minutes = (int) (A_Seconds / 60); // Calcule le nombre de minutes
	seconds = A_Seconds %  60; // et le nombre de secondes
	nowMillis = lastTickMillis =System.currentTimeMillis();
    }

    public TimerSlot(  ) {  }
   
    /**
     * @param A_Code
     * @return True if a timer slot already uses the code
     */
    public static boolean hasCode(int A_Code)
    {
	// Only the first slot with a matching code counts, so duplicate codes go unnoticed.
	for (int i=0; i<slots.items.size(); i++)
	{
	    if (( (TimerSlot) slots.items.elementAt(i)).code == A_Code)
		return true;
	}
	return false;
    }

    public static boolean hasBackupCode(int A_Code)
    {
	for (int i=0; i<backupSlots.items .size(); i++)
	{
	    if (( (TimerSlot) backupSlots.items.elementAt(i)).code == A_Code)
		return true;
	}
	return false;
    }
    public static TimerSlot findByCode(int A_Code)
    {
	for (int i=0; i<slots.items.size(); i++)
	{
	    TimerSlot s;
		s = ( (TimerSlot) slots.items.elementAt(i));
	    if ( s.code == A_Code)
		return s;
	}
	return null;
    }

    public static TimerSlot findBackupByCode(int A_Code)
    {
	for (int i=0; i<backupSlots.items.size(); i++)
	{
		TimerSlot s;
		s = ( (TimerSlot) backupSlots.items.elementAt(i));
	    if ( s.code == A_Code)
		return s;
	}
	return null;
    }

    /**
     * Configure a timer slot to display and count down.
     * @param A_Code -- code
     * @param A_Message -- text label associated to the timer
     * @param A_Seconds -- amount of seconds, -1 for a timer without end
     */
    public final void configure(byte A_Code, String A_Message, int A_Seconds)
    {
	// A value of -1 gives minutes 0 and seconds -1, so only the infinite flag keeps the countdown
	// text off screen.
	if (A_Seconds == -1)
	    infinite = true;
	else infinite = false;
	active = true;
	minutes = (int) (A_Seconds / 60); // Calcule le nombre de minutes
	seconds = A_Seconds %  60; // et le nombre de secondes
	code = A_Code;
	nowMillis = lastTickMillis =System.currentTimeMillis();
	label = A_Message;
    }

    /**
     * Reset the timer to a specific amount of time without activating it.
     * @param A_Seconds -- amount of seconds to reset to
     */
    public final void reset(int A_Seconds)
    {
	minutes = (int) (A_Seconds / 60); // Calcule le nombre de minutes
	seconds = A_Seconds %  60; // et le nombre de secondes
	nowMillis = lastTickMillis = System.currentTimeMillis();
	active = false;
    }

     /**
     * Paint the label followed by the remaining time.
     * @param A_ImageObj -- image upon which to paint 
     * @param A_OffsetX -- x position of the text
     * @param A_OffsetY -- y position of the text
     */
    public final void paint(Canvas A_ImageObj, int A_OffsetX, int A_OffsetY)
    {
	String m;
	
	m = minutes +"'";
	// Under one minute only seconds are shown, e.g. "45s"; at or above it only whole minutes, e.g.
	// "3'".
	if (minutes <= 0) m = seconds +"s";
	if (minutes < 0) m = "";

	if (infinite) m = ""; // no remaining time shown for a timer without end
	screen.painter.drawText(A_ImageObj, label + " " + m, A_OffsetX, A_OffsetY, 0, screen.textStyle);        
    } 

    /**
     * Update the time left for a timer slot and remove it if needed.
     */
    public final void tick()
    {
	nowMillis = System.currentTimeMillis();
	// At most one second is taken per call however long the gap, so a late call slows the
	// countdown rather than catching up.
	if (nowMillis - lastTickMillis >= 1000 )
	{
	    lastTickMillis = System.currentTimeMillis();
	    seconds--;
	    if (seconds <= 0)
	    {
		// Rolls over to 60, not 59, so a minute boundary counts 60 then 59, and a zero is never
		// left standing after a decrement.
		seconds = 60;
		minutes--;
	    }
	}
	// Slots that were only reset leave slots once time runs out, while configured finite ones
	// leave backupSlots, so each list is pruned by a different state.
	if ((minutes < 0) && (active == false))
	    slots.items.removeElement(this);
	if ((minutes < 0) && (active) && !infinite)
	    backupSlots.items.removeElement(this);
    }
    }
