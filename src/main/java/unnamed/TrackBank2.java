/*
 * A Binding subclass with no members; TrackDocument builds on it.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class TrackBank2 extends Binding
{
}
