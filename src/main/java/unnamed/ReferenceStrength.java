/*
 * Reference strengths as an enum; STRONG is the only constant.
 */
package unnamed;

public enum ReferenceStrength
{
   STRONG
}
