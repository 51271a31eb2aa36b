/*
 * Turns point coordinates, or a width and height, into display text.
 */
package unnamed;

public interface CoordinateFormatter {
    public String formatPoint(double x, double y);

    public String formatSize(double width, double height);

}
