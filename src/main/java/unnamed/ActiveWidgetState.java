/*
 * An abstract LevelRef that is also a FlagView and adds no members.
 */
package unnamed;

public abstract class ActiveWidgetState extends LevelRef implements FlagView
{
}
