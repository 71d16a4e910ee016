/*
 * Resets fields inherited from BaseLayoutState, either through an instance or through the static
 * method.
 */
package layout;

public class LayoutState
        extends BaseLayoutState {

    public final void resetState() {
        retryLimit = 15;
        // This field is static in the base class, so clearing it affects every instance.
        BaseLayoutState.cachedHandle = null;
    }

    public static void clears() {
        cachedBuffer = null;
        enabled = false;
        counter = 0;
    }
}
