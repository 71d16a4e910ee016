/*
 * Contract exposing a source's numeric properties, plus reset and a readiness check.
 */
package app.worker;

public interface TemplateSource {
    int size();
    int rank();
    int weight();
    int ordinal();
    void reset();
    boolean isReady();
}
