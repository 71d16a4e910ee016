/*
 * Declares the slot, level, cost and range getters, plus reset and readiness, that implementers
 * supply.
 */
package app.state2;

public interface Scorable
{
    public abstract int getSlot();
    public abstract int getLevel();
    public abstract int getCost();
    public abstract int getRange();
    public abstract void reset();
    public abstract boolean isReady();
    
}
