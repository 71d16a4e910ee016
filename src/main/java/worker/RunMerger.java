/*
 * Attaches a source and, when it is near enough, moves the pivot one span beside its x, then tests
 * codes against a fixed set.
 */
package worker;

public final class RunMerger extends MergerBase {

    public final void reset() {
    }

    public final void setSource(Source other){
        this.source = other;
        this.count = 0;
        this.pass = 0;
        this.phase = 3;
        this.step = 0;
        // Computed from the pivot before any move, so it records which side the source started on.
        this.lower = (other.x > this.pivot) ? 1: -1;
        int lo = other.x;
        int hi = other.y;

        // Move the pivot beside the source only when it lies within twice the span on both axes
        if(
                     (MathUtil.abs(lo - this.pivot) < (this.spanX << 1))
                             && (MathUtil.abs(hi - this.pivotY) < (this.spanY << 1))
                        ){
            // For example, with pivot 10, spanX 4 and lo 12, the pivot becomes 8.
            if((this.pivot < lo)){
                this.pivot = lo - this.spanX;
            }else{
                this.pivot = lo + this.spanX;
            }
            this.done = 0;
        }else{
            this.done = 1;
        }
    }

    final boolean isListedCode() {
        // The range 58 to 65 is inclusive, and 66 is excluded.
        if (
            (code >= 58 && code <= 65) ||
            code == 67 || code == 68
           ) {
            return true;
        }
        return false;
    }
}
