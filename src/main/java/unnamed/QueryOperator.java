/*
 * Comparisons a query can use; EQUALS is the only one defined.
 */
package unnamed;

public enum QueryOperator
{
   EQUALS
}
