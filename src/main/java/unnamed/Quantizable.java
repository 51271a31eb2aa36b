/*
 * Adds no members of its own; it only extends Quantization.
 */
package unnamed;

public interface Quantizable extends Quantization {
}
