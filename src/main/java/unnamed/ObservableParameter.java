/*
 * A one-method interface whose value is read as an untyped Object.
 */
package unnamed;

public interface ObservableParameter
{
   Object getValue();
}
