/*
 * Callback for building a path from automation parameters through move, line, curve and connect
 * steps; reset does nothing unless an implementation overrides it.
 */
package unnamed;

public interface PathBuilder {

    default void reset() {
    }

    void moveTo(AbstractAutomationParameter p, double x, double y);

    void connect(AbstractAutomationParameter p1, AbstractAutomationParameter p2, double rightX);

    void curveTo(AbstractAutomationParameter p1, AbstractAutomationParameter p2, double x, double y, double rightX);

    void lineTo(AbstractAutomationParameter p, double x, double y);
}
