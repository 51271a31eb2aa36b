/*
 * A one-method interface, so a lambda returning a double can implement it.
 */
package unnamed;

/**
 * Where a level shape reads its level, from 0 to 1.
 */
public interface DataSource
{
   double getLevel();
}
