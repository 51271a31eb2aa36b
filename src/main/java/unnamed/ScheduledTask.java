package unnamed;

/**
 * Adds no members to Task; it only narrows the type.
 */
public interface ScheduledTask extends Task {}
