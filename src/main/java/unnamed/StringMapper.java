/*
 * Transforms one string into another.
 */
package unnamed;

public  interface StringMapper {
	public String map(String original);
}
