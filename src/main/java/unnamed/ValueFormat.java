/*
 * Names value formats; text is its only constant.
 */
package unnamed;

public enum ValueFormat
{
   TEXT
}
