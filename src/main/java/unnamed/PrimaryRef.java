/*
 * Joins PrimaryModel and PrimaryView into one type without adding members.
 */
package unnamed;

public interface PrimaryRef extends PrimaryModel, PrimaryView
{
}
